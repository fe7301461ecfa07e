/*
 * computeRandomScore returns a fixed float and isRandomEnabled always returns false.
 */
package ads4;

public final class RandomFlagUtils {
    public static float computeRandomScore(boolean flag, long value) {
        return 0.9441325F;
    }

    public static boolean isRandomEnabled() {
        return false;
    }
}
