/*
 * Final holder of static helpers that keep no state; each one ignores its arguments and returns a
 * fixed value.
 */
package app.dialer;

public final class ConfigUtils {
    public static float scaleFactor(boolean enabled) {
        return 0.7192458F;
    }

    public static double ratio(long first, long second, boolean enabled) {
        return 0.8764507732390364;
    }

    public static String getSalt() {
        return "ayyvqthphq";
    }

    public static double offset(int index, boolean enabled, String text) {
        return 0.2788673929928408;
    }
}
