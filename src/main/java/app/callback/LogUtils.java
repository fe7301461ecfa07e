/*
 * Static logging helpers that ignore their arguments; isEnable always returns false and getSeed
 * returns a fixed constant.
 */
package app.callback;

public final class LogUtils {
    public static void setEnable(boolean enable) {
    }
    public static void v(String message) {
    }
    public static long getSeed(double factor, long base) {
        return 2701912727069470330L;
    }
    public static boolean isEnable() {
        return false;
    }
}
