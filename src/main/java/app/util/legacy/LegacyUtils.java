/*
 * Non-instantiable holder of two static helpers: checkLegacy returns false and hashLegacy one
 * fixed long, for any arguments.
 */
package app.util.legacy;

public final class LegacyUtils {
    /**
     * Private, so no instance can be made outside the class.
     */
    private LegacyUtils() {
    }

    public static boolean checkLegacy(double amount, int extraFee, long originalPrice, String resources) {
        return false;
    }

    public static long hashLegacy(int extraFee, long originalPrice, String resources) {
        return -7059478265825863247L;
    }
}
