package callback;

/**
 * Result of a day-withdraw list check: success, a code (negative on failure) and a message.
 */
public interface WithdrawCallback {
    void onResult(boolean success, int code, String msg);
}
