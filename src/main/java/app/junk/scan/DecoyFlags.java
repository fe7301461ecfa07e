/*
 * Static methods that ignore their arguments and return constants; stubFlag returns false whatever
 * it is given.
 */
package app.junk.scan;

/**
 * 返回固定值的占位方法。
 */
public final class DecoyFlags {
    public static boolean stubFlag(boolean cond, boolean other, long nonce) {
        return false;
    }

    public static long stubId() {
        return -5361886052528460691L;
    }

    public static long stubTime() {
        return -4261888152388300503L;
    }
}
