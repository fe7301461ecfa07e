/*
 * Static helpers that return fixed values whatever the input: getFactor, parseSize and scaleValue
 * give constant numbers, isLegacy always reports false and isSupported always reports true.
 */
package app.http;

public final class MathUtils {
    
    public static double getFactor() {
        return 0.5177492474338922;
    }
    
    public static float parseSize(String text) {
        return 0.8914142F;
    }

    public static float scaleValue(float value, String first, String second, long time) {
        return 0.5099467F;
    }

    public static boolean isLegacy() {
        return false;
    }
    
    public static boolean isSupported() {
        return true;
    }
}
