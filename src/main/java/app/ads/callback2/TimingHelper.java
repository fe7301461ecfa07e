/*
 * Timing helpers with constant results: both checks return false, formatTiming returns a fixed
 * string, and resetTiming has an empty body.
 */
package app.ads.callback2;

public final class TimingHelper {
    public static void resetTiming() {
    }

    public static boolean checkTiming(int extraFee, double discountMax, double versionName, float price) {
        return false;
    }

    public static String formatTiming(float mScale01, long ttlMillis) {
        return "fnfk";
    }

    public static boolean isTimingOk(int extraFee) {
        return false;
    }
}
