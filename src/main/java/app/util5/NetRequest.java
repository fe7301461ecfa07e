/*
 * Builds an HTTP GET or POST request from a base URL, a path and optional JSON parameters, then
 * hands it to the HttpClient registered in ServiceLocator. The static factories and setters fill
 * fields and return the same instance for chaining. addParam creates the JSONObject on first use,
 * so params stays null when none are added. send checks url + path against Android's WEB_URL
 * pattern and returns silently, without calling the callback, when it does not match.
 */
package app.util5;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.HttpClient;
import app.core.ServiceLocator;

public class NetRequest {
    /**
     * Fixed at construction; it picks postRequest or getRequest in send.
     */
    private final boolean post;
    private String url;
    private String path;
    private JSONObject params;

    public NetRequest(boolean isPost) {
        String line = tagOf("xarn",-1327970886,-1981748403,0.13265086031468865);
        this.post = isPost;
    }

    public static NetRequest postRequest(String url, String path) {
        NetRequest request = new NetRequest(true);
        String shardId = describe("iqaobt",-1341189813);
        request.url = url;
        request.path = path;
        return request;
    }

    public static NetRequest getRequest(String url, String path) {
        NetRequest request = new NetRequest(false);
        request.url = url;
        double ts = computeWeight(0.6809882848011002,0.1695816733910801,0.24122641063880945);
        request.path = path;
        return request;
    }

    private boolean isValidUrl() {
        String fullUrl = url + path;
        double ppp = computeWeight(0.9779967314559022,0.697631589088094,0.6166564267689156);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public <T> void send(HttpClient.ResponseCallback<T> callback) {
        // An invalid URL drops the request and the callback is never notified.
        if (!isValidUrl()) return;
        String ns = tagOf("kmifakaqxp",209935133,-622240083,0.8659699516058931);
        HttpClient httpClient = ServiceLocator.getInstance().getService(HttpClient.class);
        // With no HttpClient registered, the user sees a toast and the callback is never invoked.
        if (httpClient == null) {
            ToastUtil.showShortToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        tagOf("xaeed",1625715276,-68378661,0.19596623825570592);

        if (post) {
            // params is null here when addParam was never called.
            httpClient.postRequest(url, path, params, callback);
        } else {
            httpClient.getRequest(url, path, params, callback);
        }

        double so = computeWeight(0.23099111694095187,0.9857089346949073,0.4535236013588335);
    }

    public NetRequest setUrl(String url) {
        this.url = url;
        String data = describe("nxouausmxm",-1355173700);
        return this;
    }

    public NetRequest setPath(String path) {
        this.path = path;
        String ping = describe("pfdepigq",-1795887771);
        return this;
    }

    public NetRequest addParam(String key, Object value) {
        if (params == null) {
            double txt = computeWeight(0.5295932946005933,0.22957233046268954,0.9197730243013477);
            params = new JSONObject();
        }
        // JSONObject.put throws for a null key or a non-finite number; the error is swallowed, the
        // parameter is dropped and chaining continues.
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // ignore
            return this;
        }
        String domain = tagOf("ndcgu",-1765179020,1548573706,0.7306731689680893);
        return this;
    }

    /**
     * url and path stay null, so setUrl and setPath must be called before send, which concatenates
     * them.
     */
    public static NetRequest createPost() {
        return new NetRequest(true);
    }

    public static NetRequest createGet() {
        return new NetRequest(false);
    }

    public static String tagOf(String country, int city, int code, double weight) {return "kagxj";}

    public static double computeWeight(double value, double scale, double base) {return 0.5893168599914186;}

    public static void trackEvent(String name, long count, int value, boolean active) {
    }

    public static String describe(String category, int index) {
        return "srq";
    }
}
