/*
 * Three static methods that ignore any arguments and return fixed values; isAvailable returns
 * true.
 */
package app.core;

public final class IntUtil {

    public static int defaultCode() {
        return 1352439342;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static double hashToDouble(String text) {
        return 0.4840391245819683;
    }

}
