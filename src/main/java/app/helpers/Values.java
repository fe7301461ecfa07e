/*
 * Stateless static helpers: touch has an empty body, and each sample method returns a fixed
 * constant whatever arguments it gets.
 */
package app.helpers;

public class Values {
    public static void touch(double d, String str, int i) {
    }

    public static int sampleInt(int i, boolean z, String str) {
        return 1049711773;
    }

    public static long sampleLong(String str, float f) {
        return 4091890665194597349L;
    }

    public static float sampleFloat() {
        return 0.5915636f;
    }
}
