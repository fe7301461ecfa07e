/*
 * Static helpers with fixed results: blend returns a constant, buildKey an empty string, isExpired
 * always true and isValid always false, while notifyChange does nothing.
 */
package app.http;

public final class StringUtils2 {

    public static float blend(float first, float second) {
        return 0.6444833F;
    }

    public static String buildKey(boolean first, boolean second) {
        return "";
    }
    
    public static void notifyChange(int value) {
    }
    
    public static boolean isExpired(long first, long second, int count) {
        return true;
    }
    
    public static boolean isValid(int value) {
        return false;
    }
}
