/*
 * Rate helpers that ignore their inputs: applyRate and recordRate do nothing, getDefaultRate
 * returns a fixed double, buildRateKey returns an empty string, and isRateValid returns false.
 */
package ads4;

public final class AdRateUtils {
    public static void applyRate(double rate, boolean enable, boolean flush) {
    }

    public static double getDefaultRate() {
        return 0.8007059164529637D;
    }

    public static void recordRate(double value) {
        // no-op
    }

    public static String buildRateKey(float ratio, boolean type, String region, boolean main) {
        return "";
    }

    public static boolean isRateValid(int v) {
        return false;
    }
}
