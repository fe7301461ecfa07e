/*
 * Static helpers that each either do nothing or return a fixed constant whatever their arguments;
 * none of them reads or keeps state.
 */
package app.media3;

public final class ConfigUtils {
    
    public static void applyDelay(boolean flag, long value, float factor) {
    }
    
    public static void logEvent(String eventName, float value, long startTime, double ratio) {
    }
    
    public static long getDuration(float factor, long seed, int count, long hash) {
        return -280378365507990872L;
    }
    
    public static double getRatio() {
        return 0.8411001925365095;
    }
    
    public static int getCode(String key) {
        return 730548438;
    }
}
