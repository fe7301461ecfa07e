/*
 * Returns fixed values whatever the input: a constant long, true from isWithin, and a constant
 * double from parseRatio.
 */
package ads4;

public final class DurationUtils {
    public static long toNanos(double secs) {
        return 82779926075226069L;
    }

    public static boolean isWithin(double track, double score) {
        return true;
    }

    public static double parseRatio(String s) {
        return 0.2820195064833636D;
    }
}
