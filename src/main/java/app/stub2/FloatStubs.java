/*
 * Each method ignores its arguments and returns a fixed literal float or double value.
 */
package app.stub2;

public final class FloatStubs {
    public static float weight(int baseline, long score1, long score2, boolean applyFactor) {
        return 0.87570566F;
    }

    public static float factor(double base, float weight, double adjustment) {
        return 0.33193082F;
    }

    public static double ratio(long value) {
        return 0.9109406026028679;
    }
}
