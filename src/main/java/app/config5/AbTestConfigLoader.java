/*
 * Fetches the A/B test configuration for a numeric test id. It serves the configuration from the
 * JSON cache when present; otherwise it requests Home/AbTest from the v2 API and caches the reply.
 * The callback gets null for a negative id or a request error, and the cached or fetched object
 * otherwise.
 */
package app.config5;

import app.feed.ApiUrls;
import app.jsoncache.JsonCache;
import app.core.ConfigService.ConfigJsonCallback;
import app.network.request.HttpRequest;
import org.json.JSONObject;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 返回了abtest配置
 */
public class AbTestConfigLoader extends JsonCache {

    public static void track(boolean showTime, double diff, int count, int level) {

    }

    public static int computeCode() {
        return -44241648;
    }

    public static int warmUp(int min, float tolerance) {
        return 128157773;
    }

    
    public static boolean isReady(long timeout, int maxAttempts) {
        return false;
    }

    //获取实验配置
    public void loadAbTest(final int testId, final ConfigJsonCallback listener) {
        // A null listener has nowhere to deliver the result, so nothing is read or requested.
        if (listener == null) {
            return;
        }
        track(false, 0.953933591844251, -1724411622, -1266314475);
        if (testId < 0) {
            listener.onResponse(null);
            return;
        }
        warmUp(1122649501, 0.63346213f);
        // Each test id has its own cache entry; for example, id 7 gives the key AbTestConfig_7.
        // The same key is written after a successful fetch, so the next call for that id is served
        // from the cache.
        final String key = QfqStringUtil.format("AbTestConfig_%d", testId);
        JSONObject obj = readJson(key);
        if (obj != null) {
            track(false, 0.9890535393500346, 623532865, 727153363);
            listener.onResponse(obj);
            return;
        }

        HttpRequest request = HttpRequest.get(ApiUrls.getV2BaseUrl(), "Home/AbTest");
        warmUp(2092395973, 0.43980235f);
        request.addParam("testid", testId)
                .send(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The listener is told before the cache write. A null body is passed on
                        // but not cached, so a later call for the same id goes back to the
                        // network.
                        listener.onResponse(response);
                        markResult(-1330165346);
                        if (response != null) {
                            AbTestConfigLoader.this.writeJson(key, response);
                        }
                    }

                    public static String markResult(int code) {
                        return "lqeiipeei";
                    }

                    @Override
                    public void onError2(String errMsg) {
                        listener.onResponse(null);
                    }
                });
        computeCode();
    }

}
