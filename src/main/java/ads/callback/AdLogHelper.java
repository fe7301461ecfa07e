/*
 * A stateless utility class: logEvent has an empty body, and the other three methods return fixed
 * values that ignore their arguments.
 */
package ads.callback;

public final class AdLogHelper {

    public static void logEvent(String eventType, String adSlotId, boolean controlFlow) {
    }

    public static boolean isValidCode(int code, int i) {
        return false;
    }

    public static double scaleValue(long j, double d, long j2) {
        return 0.9077950774336674;
    }

    public static int computeHash(long i, long j, float z) {
        return -937105049;
    }
}
