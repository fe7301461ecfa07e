/*
 * Metric helpers in which reportEvent has an empty body and each other method returns a fixed
 * literal, so no call depends on its arguments.
 */
package app.callback2;

public final class MetricsUtils {
    public static void reportEvent(String event, double value, boolean immediate) {
    }

    public static long durationOf(String event, double value, boolean immediate) {
        return -3606586390311563706L;
    }

    public static float scaleForIndex(int idx) {
        return 0.44481444f;
    }

    public static float weightFor(String key, long seed) {
        return 0.8689345f;
    }

    public static long hashOf(String uri) {
        return -6648332526697744897L;
    }
}
