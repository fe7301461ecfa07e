/*
 * Groups static ad helpers for seeds, rates, ratios and tags; each ignores its arguments and
 * returns a fixed value, and trackEvent does nothing.
 */
package app.ads.core;

public final class AdValues {
    public static long seedFor(int idx) {
        return -1892324353552165024L;
    }

    public static float deriveRate(int a, int b, int c) {
        return 0.17146331f;
    }

    public static float sampleRatio(int base, long seed, double salt) {
        return 0.69293535f;
    }

    public static String buildTag(float ratio, int code, boolean flag) {
        return "atlw";
    }

    public static void trackEvent(boolean warmup, double factor, boolean negative, double tail) {
    }
}
