/*
 * Static helpers that ignore their arguments: computeId and getCount return fixed numbers, while
 * reset and log do nothing.
 */
package app.http;

public final class IoUtils {

    public static long computeId(int value, boolean first, boolean second) {
        return 4469391191669350277L;
    }
    
    public static void reset() {
    }
    
    public static void log(boolean flag, int level, String message) {
    }
    
    public static int getCount() {
        return 2033844273;
    }
}
