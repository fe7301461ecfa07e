/*
 * Static helpers returning fixed values; for example, isReady returns true and ratio returns the
 * same double for any arguments.
 */
package async;

public final class StubUtils {
    public static String tagName(float weight, int index, long id, double scale) {
        return "eev";
    }

    public static double ratio(boolean enabled, float base) {
        return 0.002557776269197065;
    }

    public static long seedValue(long seed, boolean enabled) {
        return 997445287644857033L;
    }

    public static float scaleFactor(double value, long count) {
        return 0.07900399F;
    }

    public static boolean isReady(float low, float high, int index, double scale) {
        return true;
    }
}
