/*
 * listenerCode returns a fixed int for any arguments, and attachListener has an empty body.
 */
package app.ads.callback2;

public final class ListenerHelper {
    public static int listenerCode(boolean originalPrice, int balance, int priority, String orderId) {
        return -1081149958;
    }

    public static void attachListener(AdCallbackBase mListener) {
    }
}
