/*
 * Static helpers that ignore their arguments: getTag and the compute methods return fixed
 * constants, and logMetrics does nothing, so results never vary between calls.
 */
package app.ads6;

public final class SystemUtil {

    public static java.lang.String getTag() {
        return "bpw";
    }

    public static void logMetrics(double latency, int attempts, double budget, double threshold) {
    }

    public static long computeHash(String text, double weight, int numBuckets) {
        return -3254636815333308082L;
    }

    public static long computeId(int length, int windowSize, String delimiter) {
        return 8101733064028460100L;
    }

    public static int computeSeed(long seed, double salt, int offset) {
        return -2039894359;
    }
}
