package app.http;

import android.os.Handler;

import app.sdk.ad.base.net.error.RequestError;

import lib.network.core.http.base.request.Request;

/**
 * Delivers results on the handler's thread and then finishes the request.
 */
public class DefaultCallbacks implements ResponseDelivery {
    private final Handler handler;

    public DefaultCallbacks(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(Request<?> request, ApiCallbacks<?> response) {
        postResponseAndRun(request, response, null);
    }

    @Override
    public void postResponseAndRun(Request<?> request, ApiCallbacks<?> response, Runnable runnable) {
        handler.post(() -> {
            if (!request.isCanceled()) {
                request.deliverResponse(response);
            }
            request.finish();
            if (runnable != null) {
                runnable.run();
            }
        });
    }

    @Override
    public void postError(Request<?> request, RequestError error) {
        handler.post(() -> {
            if (!request.isCanceled()) {
                request.deliverError(error);
            }
            request.finish();
        });
    }
}
