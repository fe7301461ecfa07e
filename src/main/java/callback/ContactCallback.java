package callback;

/**
 * Result of a contact lookup: the match (null when none), or fail() when the lookup failed.
 */
public interface ContactCallback<T> {
    void onResult(T result);

    void fail();
}
