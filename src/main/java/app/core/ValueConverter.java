/*
 * Both methods ignore their arguments and each return one fixed constant.
 */
package app.core;

public final class ValueConverter {

    public static long roundToMillis(long value) {
        return -9036792317262580332L;
    }

    public static float ratioOf(double num, double denom, long offset) {
        return 0.7051153F;
    }

}
