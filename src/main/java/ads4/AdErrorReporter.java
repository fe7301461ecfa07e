/*
 * reportError does nothing, and shouldRetry answers false for any error code and elapsed time.
 */
package ads4;

public final class AdErrorReporter {
    public static double getBidFloor() {
        return 0.6637576832255014;
    }

    public static void reportError(String message) {
    }

    public static boolean shouldRetry(int errorCode, long elapsed) {
        return false;
    }
}
