/*
 * Flag checks with fixed answers for any arguments: checkFlagText and isFlagValid return true,
 * isFlagSet returns false, and flagValue returns one constant long.
 */
package app.ads.callback2;

public final class FlagHelper {
    public static boolean checkFlagText(int extraFee, String originalPrice, boolean need) {
        return true;
    }

    public static long flagValue(int extraFee, double square, double sum) {
        return -7085629979853084249L;
    }

    public static boolean isFlagSet(double sum, long merchantId, boolean need) {
        return false;
    }

    public static boolean isFlagValid(int price) {
        return true;
    }
}
