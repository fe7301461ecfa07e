package u2111;

/**
 * Listener handed to the call-show result popup.
 */
public interface ResultCallback {
}
