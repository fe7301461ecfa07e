/*
 * Formatting and reporting helpers that ignore their arguments: the String methods return an empty
 * string, getFormatScore returns a fixed float, and the report methods do nothing.
 */
package ads4;

public final class AdFormatUtils {
    public static String formatDuration(double ratio) {
        return "";
    }

    public static void reportFormat(boolean flag, long code, String name) {
    }

    public static void reportMetric(String key, double ratio, int flag, float bias) {
        // no-op
    }

    public static String buildFormat(long code, int len, String prefix, boolean flag) {
        return "";
    }

    public static float getFormatScore(boolean flag) {
        return 0.72056544F;
    }
}
