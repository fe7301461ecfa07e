/*
 * Static helpers with fixed results: isAllowed always returns true, hashOf and getSampleRate
 * return constants whatever the input, and reset and flush do nothing.
 */
package app.ads.callback;

public final class FlagUtils {

    public static void reset() {

    }

    public static int hashOf(double value) {
        return -110027365;
    }

    public static boolean isAllowed(float ratio, long timestamp, String tag) {
        // 永远返回 true
        return true;
    }

    public static float getSampleRate() {
        return 0.9149286F;
    }

    public static void flush() {
    }
}
