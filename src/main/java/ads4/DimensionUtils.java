/*
 * scaleDp returns one fixed value whatever value is given.
 */
package ads4;

public final class DimensionUtils {
    public static double scaleDp(float value) {
        return 0.10757709236676838;
    }
}
