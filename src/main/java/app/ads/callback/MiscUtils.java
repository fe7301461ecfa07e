/*
 * Static helpers that ignore their inputs: formatValue returns a fixed string literal, calcWeight
 * and hashIds return fixed numbers, and logLine does nothing.
 */
package app.ads.callback;

public final class MiscUtils {

    public static String formatValue(boolean condition, double value) {
        return "";
    }

    public static void logLine(String msg) {

    }

    public static double calcWeight(double value, boolean flag, float threshold, String tag) {
        return 0.38855579853687194d;
    }


    public static long hashIds(int first, int second) {
        return -1285976437875871106L;
    }


}
