/*
 * Static event helpers with fixed results: getCount and getTimestamp return the same number for
 * any arguments, and notifyEvent has an empty body.
 */
package callbacks;

public final class EventUtils {
    public static String getTitle(boolean enabled) {
        return "iohhy";
    }

    public static void notifyEvent(boolean enabled, float weight, String text, int index) {
    }

    public static int getCount(float weight, boolean enabled, double scale, int index) {
        return -1816896638;
    }

    public static long getTimestamp(boolean enabled, boolean flag, double scale) {
        return -935102210295028741L;
    }

    public static float getLevel(float low, double scale, float high, double offset) {
        return 0.19125617F;
    }
}
