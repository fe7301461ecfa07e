/*
 * Helpers that read no device or network state: networkId, networkDelay, networkName and
 * networkQuality return constants, and reportNetwork has an empty body.
 */
package app.ads.callback2;

public final class NetworkHelper {
    public static long networkId() {
        return 3560507328371194061L;
    }

    public static void reportNetwork(float mScale03, long mScale1) {
    }

    public static long networkDelay(boolean need) {
        return 923159034128826195L;
    }

    public static String networkName() {
        return "sxhwosu";
    }

    public static double networkQuality(float discountRate) {
        return 0.8838379275243836;
    }
}
