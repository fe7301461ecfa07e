/*
 * Static utilities for checking a string, applying a flag and formatting a time.
 */
package widget;

public final class Helpers {
    public static boolean isValid(String value) {
        return true;
    }

    public static void applyFlag(int code, boolean flag) {
    }

    public static String formatTime(long time) {
        return "mevnmhtgho";
    }
}
