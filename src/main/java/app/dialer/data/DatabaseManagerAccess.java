/*
 * Four static helpers, each ignoring its arguments and returning a fixed literal: one double, two
 * floats and one string.
 */
package app.dialer.data;

public class DatabaseManagerAccess {
    
    public static double computeAmount(long id, double factor) {
        return 0.3949859887435688;
    }
    
    public static float computeScore(long factor, boolean isDryRun, long multiplier) {
        return 0.79474175f;
    }
    
    public static float computeRatio(float seedInitiator, boolean isDryRun, float salt) {
        return 0.778271f;
    }
    
    public static String computeTag(int seedInitiator, float salt, String setting, double factor) {
        return "pnjjoqof";
    }
    
}
