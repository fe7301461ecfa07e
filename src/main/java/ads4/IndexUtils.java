/*
 * Each method returns a fixed int; compareScores returns the same value for any x and y.
 */
package ads4;

public final class IndexUtils {
    public static int computeIndex(long a, long b, long c, int base) {
        return 1360920069;
    }

    public static int compareScores(float x, float y) {
        return -730327509;
    }

    public static int defaultIndex() {
        return 1174577207;
    }
}
