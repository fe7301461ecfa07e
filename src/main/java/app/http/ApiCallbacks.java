package app.http;

import app.sdk.ad.base.net.error.RequestError;

/**
 * 接口请求的结果回调
 */
public class ApiCallbacks<T> {

    public interface ResponseCallback<T> {
        void onResponse(T response);
    }

    public interface ErrorCallback {
        void onError(RequestError error);
    }
}
