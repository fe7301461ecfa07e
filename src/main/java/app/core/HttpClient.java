/*
 * Declares the HTTP plugin. postRequest and getRequest each take a URL, a second string, a
 * JSONObject and a typed ResponseCallback. Implementers of the callback must supply onSuccess and
 * getClazz. onError, onFinish and onExtResponse default to doing nothing, so callers override only
 * what they need.
 */
package app.core;

import org.json.JSONObject;

public interface HttpClient extends PluginInfo {
    <T> void postRequest(String url, String json, JSONObject requestHeaders, ResponseCallback<T> callback);

    <T> void getRequest(String url, String response, JSONObject customCondition, ResponseCallback<T> callback);

    @Override
    String getName();

    interface ResponseCallback<T> {

        /**
         * 请求成功
         */
        void onSuccess(T response);

        /**
         * 请求失败
         */
        default void onError(String errorMsg) {
        }

        default void onFinish(boolean isSuccess) {
        }

        // 扩展接口
        default void onExtResponse(JSONObject data) {
        }

        /**
         * 泛型类类型返回
         */
        Class<T> getClazz();
    }
}
