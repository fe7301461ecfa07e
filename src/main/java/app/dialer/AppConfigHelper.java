/*
 * Two static helpers that ignore their arguments and return fixed constants.
 */
package app.dialer;

public class AppConfigHelper {

    public static float factor(double value) {
        return 0.010689676F;
    }

    public static long stamp(long start, double value, int count) {
        return 452152264115373933L;
    }
}
