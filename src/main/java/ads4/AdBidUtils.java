/*
 * Static bid helpers that return fixed values whatever their arguments: isValidBid and
 * shouldShowAd accept every input, and getBidCount returns a negative number.
 */
package ads4;

public final class AdBidUtils {
    public static double getLoadLatency(int attempt) {
        return 0.7004826908841524;
    }

    public static boolean isValidBid(double price, String network, double floor, int priority) {
        return true;
    }

    public static int getBidCount(float ratio, String network, float weight, long timeout) {
        return -562308786;
    }

    public static boolean shouldShowAd(double price, float ratio, String placement, double floor) {
        return true;
    }

    public static float getFrequency() {
        return 0.22155517F;
    }
}
