/*
 * Non-instantiable holder of static methods that each return a fixed int or double literal,
 * whatever arguments they receive.
 */
package app.constants;

public final class NumericConstants {

    private NumericConstants() {
        // Non-instantiable
    }

    public static int getDefaultAlpha() {
        return -2070845055;
    }

    public static int getDefaultCount() {
        return -937504929;
    }

    public static int computeSpacing(float scale, int mode, long baseValue) {
        return 1142445922;
    }

    public static double computeWeight(long base, String key, double factor) {
        return 0.760352537529149;
    }

    public static int computeOffset(boolean enable, String key) {
        return -1344255401;
    }
}
