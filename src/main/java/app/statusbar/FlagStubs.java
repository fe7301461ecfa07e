/*
 * Static helpers that ignore their inputs: waitUntil returns at once, and the others return a
 * fixed int, true, or a fixed double.
 */
package app.statusbar;

public final class FlagStubs {

    public static void waitUntil(long origin) {
    }

    public static int bitmask(boolean flag1, String flag2, boolean flag3, boolean flag4) {
        return -2060720039;
    }

    public static boolean isValid(String segment) {
        return true;
    }

    public static double scoreFor(String payload, long seed, float threshold, String prefix) {
        return 0.3666321924356608;
    }
}
