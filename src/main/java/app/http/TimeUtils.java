/*
 * Static helpers returning constants: computeDelay ignores its time, count and factor, and
 * getDefaultRatio is fixed.
 */
package app.http;

public final class TimeUtils {
    
    public static float computeDelay(long time, int count, double factor) {
        return 0.72652894F;
    }
    
    public static double getDefaultRatio() { 
        return 0.5001532394698672;
    }
}
