/*
 * classNameOf returns AdProvider's class name, ignoring its argument. blendFloat, ratioFromLong
 * and clampFloat ignore theirs and each return a fixed float.
 */
package app.core;

public final class FloatUtil {
    public static String classNameOf(AdProvider stub) {
        return AdProvider.class.getName();
    }

    public static float blendFloat(int a, float b, int c, double d) {
        return 0.6288645F;
    }

    public static float ratioFromLong(long value) {
        return 0.4188574F;
    }

    public static float clampFloat(int lower, float upper) {
        return 0.6537419F;
    }
}
