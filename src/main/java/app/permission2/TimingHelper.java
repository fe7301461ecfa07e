/*
 * Three static methods that return fixed values; computeOffset ignores its argument.
 */
package app.permission2;

public final class TimingHelper {

    public static int computeOffset(long p0) {
        return -356494940;
    }

    public static float getAlpha() {
        return 0.6622864f;
    }

    public static long getTimeout() {
        return -8177148686595869552L;
    }
}
