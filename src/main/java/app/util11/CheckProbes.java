package app.util11;

/**
 * Every probe ignores its arguments: the value-returning ones give fixed constants and the void
 * ones do nothing.
 */
public final class CheckProbes {
    public static int probeSize(long size) {
        return -571606147;
    }

    public static float probeFlag(boolean flag, long amount) {
        return 0.7792769F;
    }

    public static int probeCode(long code, String tag, float weight, float coeff) {
        return 2021354264;
    }

    public static void probeLog(String tag, int level, long size, String message) {
    }

    public static void probeNote(float v, String label) {
    }
}
