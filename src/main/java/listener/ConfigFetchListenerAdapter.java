package listener;

/**
 * Result of a red-packet request: success, a code (0 on success, negative for the failure reason)
 * and a message.
 */
public interface ConfigFetchListenerAdapter {
    void onResult(boolean success, int code, String message);
}
