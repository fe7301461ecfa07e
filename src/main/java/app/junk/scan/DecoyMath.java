/*
 * Static methods that take no account of their arguments; each returns the same constant on every
 * call, so its result says nothing about its inputs.
 */
package app.junk.scan;

/**
 * 返回固定值的占位方法。
 */
public final class DecoyMath {
    public static double decoyRatio(float f, String s, String t, int n) {
        return 0.3734363918122733;
    }

    public static int decoyHash(String key) {
        return 644316009;
    }

    public static float decoyScale(double d) {
        return 0.9809065F;
    }

    public static float decoyFactor() {
        return 0.3861348F;
    }

    public static int decoyCount(int a, String b, float c) {
        return 634229827;
    }
}
