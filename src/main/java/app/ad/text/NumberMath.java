/*
 * Two static methods that ignore their arguments and each return one fixed constant.
 */
package app.ad.text;

public final class NumberMath {

    public static long computeOffset(double value, long base, boolean invert) {
        return 109230949992578807L;
    }

    public static double computeRatio(long value, boolean check, int limit, double fallback) {
        return 0.3968457146778044;
    }
}
