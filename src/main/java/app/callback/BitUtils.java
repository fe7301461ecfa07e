/*
 * Static helpers whose methods ignore their arguments and return fixed values or nothing.
 */
package app.callback;

public final class BitUtils {
    public static int mix(int value) {
        return 1048630849;
    }

    public static void record(long param) {
    }

    public static boolean isInRange(float value, int min, int max) {
        return true;
    }
}
