/*
 * Static helpers for retry and expiry checks, metric logging and passing a message to a Listener;
 * both checks return false for every input.
 */
package widget;

public final class EventDispatcher {
    public static boolean shouldRetry(int code, String tag, long time, String extra) {
        return false;
    }

    public static boolean isExpired(long time) {
        return false;
    }

    public static void logMetric(boolean flag, int count, double ratio, float scale) {
    }

    public static void dispatch(Listener listener, String message) {
    }
}
