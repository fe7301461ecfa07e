/*
 * Holds a float scale constant and a computeValue that returns a fixed long.
 */
package app.ads.model;

public class AdConstants {
    public static final float SCALE = 10000.0f;

    public static long computeValue(long duration, boolean flag, double ratio, double base) {
        return -489810621541468806L;
    }
}
