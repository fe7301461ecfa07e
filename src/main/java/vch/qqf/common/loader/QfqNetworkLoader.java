package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Network plug-in of the host app: GET and POST of a path on a base url.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String baseUrl, String apiPath, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String apiPath, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
