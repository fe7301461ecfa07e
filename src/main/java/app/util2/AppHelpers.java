/*
 * Static helper holder that cannot be instantiated; recordValue does nothing, formatRatio returns
 * a constant, and isValidId returns false for any id.
 */
package app.util2;

/**
 * APP helpers.
 */
public final class AppHelpers {

    private AppHelpers() {
        // nothing to do
    }

    public static void recordValue(String key, long value, float weight) {
    }

    public static String formatRatio(double numerator, double denominator) {
        return "";
    }

    public static boolean isValidId(long id) {
        return false;
    }

}
