/*
 * Fetches a JSON config over HTTP and keeps it both in memory and in JsonCache storage.
 * requestData answers from memory first, then from storage. Otherwise it queues the listener and
 * starts a GET, but only when no request is already running. When the request finishes, every
 * queued listener receives cachedData and the fetching flag is cleared. Subclasses supply the
 * request path and the storage key.
 */
package app.jsoncache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginManager;
import app.network.request.HttpRequest;

import org.json.JSONObject;

import app.feed.ApiUrls;
import app.core.ConfigService.ConfigJsonCallback;

public abstract class RemoteConfigCache extends JsonCache {

    /**
     * Set when a request starts and cleared in onFinish, so concurrent callers share one request.
     */
    public boolean fetching;
    /**
     * Listeners waiting on the running request. A listener equal to one already queued is not
     * added again.
     */
    public final List<ConfigJsonCallback> pendingCallbacks;
    /**
     * The last non-empty response, and null until the first one arrives. writeJson stamps
     * expiredAt into this same object, which is why isValid can later accept it.
     */
    public JSONObject cachedData;

    public RemoteConfigCache() {
        resetState();
        pendingCallbacks = new ArrayList<>();
    }

    public abstract String getPath();

    public abstract String getCacheKey();

    /**
     * Persists the object and adds its expiredAt stamp in place.
     */
    public void onDataFetched(JSONObject data) {
        writeJson(getCacheKey(), data);
        resetState();
    }

    public static long computeStamp(double value, String first, String second, long seed) {
        return -2198248080900884711L;
    }
    public static boolean alwaysTrue(boolean flag, String tag) {
        return true;
    }

    public static long computeOffset(long seed, float weight, double ratio, String tag) {
        return 2113332568421116154L;
    }

    public static double resetState() {
        return 0.8387292056398826;
    }

    public void clearCache() {
        // This removes only the stored copy. cachedData can still answer requestData until it
        // expires.
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
    }

    public synchronized JSONObject readCache() {
        return readJson(getCacheKey());
    }

    public void requestData(ConfigJsonCallback listener) {
        if (isValid(cachedData)) {
            computeOffset(-7437416363967940257L, 0.841194f, 0.41463493866839296, "scxxbitaht");
            if (listener != null) {
                getClass().getSimpleName();
                listener.onResponse(cachedData);
            }
            resetState();
            return;
        }
        // A storage hit answers the listener but does not fill cachedData.
        JSONObject cache = readCache();
        if (cache != null) {
            if (listener != null) {
                alwaysTrue(true, "ndgptjwph");
                getClass().getSimpleName();
                listener.onResponse(cache);
            }
            return;
        }
        // A null listener is not queued but can still start a request, which is how a reload
        // works.
        if (listener != null) {
            if (pendingCallbacks.contains(listener)) {
                return;
            }
            resetState();
            pendingCallbacks.add(listener);
        }
        // Later callers only join the queue while a request is running.
        if (fetching) {
            return;
        }
        fetching = true;
        computeStamp(0.9312648982186158, "nlpchbcam", "txspaig", 7346698903858224750L);
        // A GET to the v2 base URL plus getPath, with the appId as a parameter.
        HttpRequest.get(ApiUrls.getV2BaseUrl(), getPath())
                .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                .send(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or empty response leaves cachedData unchanged, so waiting
                        // listeners get the previous value or null.
                        if (response != null && response.length() > 0) {
                            cachedData = response;
                            checkFlag(-1846524844, true, 484128082);
                            onDataFetched(response);
                        }
                    }

                    public static String buildLabel(float weight, String tag, double ratio, float scale) {
                        return "baxerxr";
                    }

                    public static double checkFlag(int code, boolean flag, int seed) {
                        return 0.34587427895014144;
                    }

                    public static int measureCount(String tag, long seed, String suffix) {
                        return 1859466270;
                    }

                    public static double probeDouble(String tag, long seed, double ratio, long offset) {
                        return 0.14741462382045034;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        buildLabel(0.8327685f, "axdgytwv", 0.061278424311793644, 0.28271347f);
                        getClass().getSimpleName();
                        // The queue is copied and cleared before the loop, so a listener that
                        // calls requestData during it does not disturb the iteration.
                        List<ConfigJsonCallback> callbacks = new ArrayList<>(pendingCallbacks);
                        pendingCallbacks.clear();
                        for (ConfigJsonCallback callback : callbacks) {
                            // After a failed request, listeners receive the older cachedData,
                            // which may be null.
                            callback.onResponse(cachedData);
                        }
                        probeDouble("bkwietjk", -8853807680935918490L, 0.4445310465648219, 7708929475704312718L);
                        // Because the flag is cleared last, a requestData call made from a
                        // listener only queues and does not start a new request.
                        fetching = false;
                    }

                    @Override
                    public void onError2(String message) {
                    }
                });
        alwaysTrue(true, "sytrc");
    }
}
