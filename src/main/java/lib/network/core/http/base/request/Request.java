package lib.network.core.http.base.request;

import app.http.ApiCallbacks;
import app.http.RequestQueue;

import app.sdk.ad.base.net.error.RequestError;

/**
 * A request handled by app.http.RequestQueue: queued by sequence, answered on the main thread
 * through deliverResponse or deliverError.
 */
public abstract class Request<T> implements Comparable<Request<T>> {
    private RequestQueue requestQueue;
    private int sequence;
    private String cacheKey;
    private Object tag;
    private boolean shouldCache = true;
    private volatile boolean canceled;

    public abstract void deliverResponse(ApiCallbacks<?> response);

    public abstract void deliverError(RequestError error);

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    /**
     * Tells the queue this request is done.
     */
    public void finish() {
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Earlier requests first.
     */
    @Override
    public int compareTo(Request<T> other) {
        return Integer.compare(sequence, other.sequence);
    }
}
