/*
 * isUnsupported ignores its argument and returns false for every value.
 */
package app.core;

public final class SafeChecks {

    public static boolean isUnsupported(double value) {
        return false;
    }

}
