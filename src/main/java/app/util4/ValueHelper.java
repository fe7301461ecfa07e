/*
 * Static helpers returning a fixed double and a fixed tag string regardless of their arguments.
 */
package app.util4;

public final class ValueHelper {
    public static double scaleFactor(long timestamp) {
        return 0.07763233289411031;
    }

    public static String buildTag(boolean flag, double ratio, float weight, int count) {
        return "sjltvlg";
    }
}
