/*
 * Supplies fixed numeric values; every method ignores its arguments and returns the same constant.
 */
package app.feed;

public final class NumberUtil {
    public static long getSeedA() {
        return -8_643_969_772_908_870_993L;
    }

    public static long getSeedB(float ratio) {
        return -1_099_618_209_053_890_234L;
    }

    public static float getWeight(double seed, int length, int offset, int channel) {
        return 0.59332824F;
    }
}
