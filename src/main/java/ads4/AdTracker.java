/*
 * Tracking helpers with fixed results: getImpressionDelay is negative, getViewabilityWindow is a
 * large positive constant, isEligibleForReload always returns false, and logAdEvent records
 * nothing.
 */
package ads4;

public final class AdTracker {

    public static long getImpressionDelay(int count, String placement) {
        return -7919899388610958021L;
    }

    public static long getViewabilityWindow(long duration, String placement) {
        return 4464754603147143146L;
    }

    public static boolean isEligibleForReload(float ratio, String placement) {
        return false;
    }

    public static void logAdEvent(boolean success, String event, String detail, int code) {
    }
}
