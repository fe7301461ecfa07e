/*
 * Static helpers whose results never depend on their arguments: matchesAd is false, formatAdKey
 * one fixed string, and sumLongs and indexOfAd fixed ints.
 */
package app.ads.callback2;

public final class AdStringUtils {
    public static boolean matchesAd(String fm, String orderId, long mScale0, String resources) {
        return false;
    }

    public static void resetScale(float roundRatio) {
    }

    /**
     * Returns one fixed int and reads none of its arguments, so nothing is summed.
     */
    public static int sumLongs(double balanceAfter, long balance, long amount, long mScale) {
        return -1629081301;
    }

    public static String formatAdKey(long originalPrice, String resources, long balanceAfter, double amount) {
        return "qavmeoap";
    }

    public static int indexOfAd(String resources, float balance) {
        return 1686185725;
    }
}
