package app.http;

import java.util.concurrent.BlockingQueue;

import lib.network.core.http.base.request.Request;

/**
 * Cache thread of a RequestQueue: answers a request from the cache when it can, else passes it on
 * to the network queue.
 */
public class ParamUtils extends Thread {
    private final BlockingQueue<Request<?>> cacheQueue;
    private final BlockingQueue<Request<?>> networkQueue;
    private final AdManager2 cache;
    private final ResponseDelivery delivery;
    private volatile boolean quit;

    public ParamUtils(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
                      AdManager2 cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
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
                request = cacheQueue.take();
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
            ApiCallbacks<?> cached = cache == null ? null : cache.get(request.getCacheKey());
            if (cached == null) {
                networkQueue.add(request);
            } else {
                delivery.postResponse(request, cached);
            }
        }
    }
}
