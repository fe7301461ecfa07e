package app.http;

/**
 * Response cache of a RequestQueue, keyed by the request's cache key.
 */
public interface AdManager2 {

    /**
     * The stored response, or null.
     */
    ApiCallbacks<?> get(String key);

    void put(String key, ApiCallbacks<?> response);
}
