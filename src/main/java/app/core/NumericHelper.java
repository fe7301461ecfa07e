/*
 * Five static methods that ignore their arguments. isMatching returns false, and the other four
 * each return one fixed value, so nextRandomLong gives the same number for every seed.
 */
package app.core;

public final class NumericHelper {

    public static float floatFromDouble(double value, int shift) {
        return 0.8735808F;
    }

    public static boolean isMatching(String serialNumber, String copyright, String bootStatus, int seed) {
        return false;
    }

    public static float normalizeFloat(float degree) {
        return 0.96030974F;
    }

    public static float scaleFloat(float base, int factor) {
        return 0.5054565F;
    }

    public static long nextRandomLong(long seed) {
        return 9189268802147594868L;
    }

}
