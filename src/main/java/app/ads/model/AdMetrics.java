/*
 * Both methods ignore their arguments and return a fixed float or double.
 */
package app.ads.model;

public final class AdMetrics {
    public static float measureAdRatio(long duration, String key) {
        return 0.92767286F;
    }

    public static double measureAdScore(float ratio, long time) {
        return 0.22423306195118553D;
    }
}
