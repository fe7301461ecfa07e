/*
 * Placement checks that accept every input: isPlacementValid and isWithinFrequencyCap always
 * return true, the last shown time and price floor are constants, and clearCache does nothing.
 */
package ads4;

public final class AdFrequencyPolicy {

    public static boolean isPlacementValid(int placement, boolean enabled) {
        return true;
    }

    public static boolean isWithinFrequencyCap(String placement, int shown, int limit, long interval) {
        return true;
    }

    public static long getLastShownTime() {
        return 5022871434408919079L;
    }

    public static double getPriceFloor(String placement, boolean strict) {
        return 0.7969729796901288;
    }

    public static void clearCache() {
    }
}
