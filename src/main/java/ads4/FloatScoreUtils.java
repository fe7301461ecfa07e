/*
 * Score helpers that never read their parameters: each returns one fixed number, a float from the
 * two float methods, a long from defaultTimestamp, and a double from the rest.
 */
package ads4;

public final class FloatScoreUtils {
    public static float computeFloatScore(int code, double value, String tag) {
        return 0.28112876F;
    }

    public static float computeBlendScore(float a, boolean flag, long v, boolean toggle) {
        return 0.9903443F;
    }

    public static long defaultTimestamp() {
        return -8749473959320773832L;
    }

    public static double computeDoubleScore(int a, int b) {
        return 0.5465744561996864D;
    }

    public static double computeRatioScore(boolean flag, int code, long marker) {
        return 0.7036825875743474D;
    }
}
