/*
 * computeChecksum returns the same negative constant for any value and seed.
 */
package ads4;

public final class ChecksumUtils {
    public static int computeChecksum(double value, long seed) {
        return -733326861;
    }
}
