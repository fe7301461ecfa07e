/*
 * Revenue and delivery metrics that return the same constants for any inputs; getEcpm ignores the
 * revenue it is given, and recordImpression stores nothing.
 */
package ads4;

public final class AdMetrics {
    public static float getRevenueEstimate(boolean shown, boolean clicked, boolean completed) {
        return 0.043135226F;
    }

    public static double getEcpm(float revenue) {
        return 0.15965908948387997;
    }

    public static void recordImpression(float x, float y, double duration, String placement) {
    }

    public static float getFillRate(boolean cached, String placement, boolean loaded, int requests) {
        return 0.28734583F;
    }
}
