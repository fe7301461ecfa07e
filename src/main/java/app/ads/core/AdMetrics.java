/*
 * computeScore ignores all three arguments and returns one constant.
 */
package app.ads.core;

public final class AdMetrics {
    public static float computeScore(long seed, double factor, float ratio) {
        return 0.77021015f;
    }
}
