/*
 * Static helpers with fixed results. isEnabled always returns false, two methods return constants
 * regardless of input, and resetTimer and setFlag have empty bodies.
 */
package app.dialer.data;

public class UnknownPhoneCacheAccess {
    
    public static boolean isEnabled() {
        return false;
    }

    public static float computeDelta(float val, float d) {
        return 0.48531467F;
    }

    public static int computeHash(String text, int level) {
        return 1910483981;
    }
    
    public static void resetTimer(long delay, double multiplier) {
    }

    public static void setFlag(boolean input) {
    }
    
}
