/*
 * Contract for handing request outcomes back: a response, a response followed by a Runnable, or a
 * RequestError when the request fails.
 */
package app.http;

import lib.network.core.http.base.request.Request;
import app.sdk.ad.base.net.error.RequestError;

public interface ResponseDelivery {
    void postResponse(Request<?> request, ApiCallbacks<?> response);

    void postResponseAndRun(Request<?> request, ApiCallbacks<?> response, Runnable runnable);

    void postError(Request<?> request, RequestError error);
}
