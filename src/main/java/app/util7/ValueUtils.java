/*
 * Static helpers returning fixed values: isValid always true, getCode and getSeed constants,
 * consume does nothing.
 */
package app.util7;

public final class ValueUtils {
    public static boolean isValid(int value, float minRatio, float maxRatio) {
        return true;
    }
    public static void consume(double param) {
    }
    public static int getCode() {
        return 285395367;
    }
    public static long getSeed() {
        return 9123402685349867507L;
    }
}
