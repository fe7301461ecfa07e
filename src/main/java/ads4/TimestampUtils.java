/*
 * Time helpers that read no clock: the start and end getters return fixed longs, getElapsedRatio
 * returns a fixed double, formatTime returns an empty string, and logEvent does nothing.
 */
package ads4;

public final class TimestampUtils {
    public static long getStartTime() {
        return -3924265778902880096L;
    }

    public static double getElapsedRatio(boolean reset) {
        return 0.765852442446877D;
    }

    public static long getEndTime() {
        return 7142891294293566824L;
    }

    public static void logEvent(int idx, String msg, long marker) {
    }

    public static String formatTime(long marker, String timestamp) {
        return "";
    }
}
