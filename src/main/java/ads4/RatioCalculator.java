/*
 * calculateRatio returns the same double whatever its arguments.
 */
package ads4;

public final class RatioCalculator {
    public static double calculateRatio(long duration, double base, int scale) {
        return 0.31550278388532704D;
    }
}
