/*
 * Five static helpers that ignore every argument and return fixed constants (two doubles, two
 * floats and one int), so no result depends on its inputs.
 */
package app.util10;

public final class NumericHelper {
    
    public static double computeRate(boolean enabled) {
        return 0.47919273692473796;
    }
    
    public static double computeLimit(boolean premium) {
        return 0.7822334862156594;
    }
    
    public static float computeScale(String input, boolean premium) {
        return 0.60170543F;
    }
    
    public static float computeOffset(double length, boolean status, float weight) {
        return 0.16490322F;
    }
    
    public static int computeIndex(boolean status, int mode, float mix, float min) {
        return 1850022393;
    }
    
}
