/*
 * Holds two static methods that each return a fixed constant whatever argument is passed.
 */
package app.ads7;

public final class DefaultValues {

    public static int getDefaultCode() {
        return -2055512312;
    }

    public static long mixValue(long value) {
        return -4627222505934360429L;
    }
}
