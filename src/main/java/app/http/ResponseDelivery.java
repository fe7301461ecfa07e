package app.http;

import lib.network.core.http.base.request.Request;
import lib.network.core.http.base.request.RequestError;

public interface ResponseDelivery {
    void postResponse(Request<?> request, ApiCallbacks<?> response);

    void postResponseAndRun(Request<?> request, ApiCallbacks<?> response, Runnable runnable);

    void postError(Request<?> request, RequestError error);
}
