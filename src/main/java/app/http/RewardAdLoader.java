package app.http;

import java.util.concurrent.BlockingQueue;

import app.sdk.ad.base.net.error.RequestError;

import lib.network.core.http.base.request.Request;

/**
 * Network thread of a RequestQueue: runs each request, stores a cacheable answer and delivers the
 * result.
 */
public class RewardAdLoader extends Thread {
    private final BlockingQueue<Request<?>> queue;
    private final Network network;
    private final AdManager2 cache;
    private final ResponseDelivery delivery;
    private volatile boolean quit;

    public RewardAdLoader(BlockingQueue<Request<?>> queue, Network network, AdManager2 cache, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            if (request.isCanceled()) {
                request.finish();
                continue;
            }
            try {
                ApiCallbacks<?> response = network.performRequest(request);
                if (request.shouldCache() && cache != null) {
                    cache.put(request.getCacheKey(), response);
                }
                delivery.postResponse(request, response);
            } catch (RequestError error) {
                delivery.postError(request, error);
            }
        }
    }
}
