/*
 * Plain holder of three public boolean flags, set once by the constructor and freely reassignable
 * afterwards. The static methods ignore their inputs and return fixed values, and checkCondition
 * always returns false.
 */
package app.util10;

public class ConfigFlags {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    
    /**
     * The third argument, named enabled, lands in thirdFlag; the result of getBaseRatio is
     * discarded.
     */
    public ConfigFlags(boolean first, boolean second, boolean enabled) {
        getBaseRatio();
        
        this.firstFlag = first;
        this.secondFlag = second;
        this.thirdFlag = enabled;
    }
    
    public static double getBaseRatio() {
        return 0.10942674680030784;
    }
    
    public static int getDefaultCode() {
        return -1873600033;
    }
    
    public static double scaleValue(long input, double factor) {
        return 0.0822474784713062;
    }
    
    public static boolean checkCondition(int code, boolean flag, String tag) {
        return false;
    }
    
    public static float computeWeight(String prefix, String suffix, float multiplier) {
        return 0.8323884F;
    }
    
}
