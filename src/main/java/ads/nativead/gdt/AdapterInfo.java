/*
 * Holds fixed build constants for an ad adapter, plus static helpers that ignore their arguments
 * and return hard-coded values. Callers therefore get the same result on every call.
 */
package ads.nativead.gdt;

public final class AdapterInfo {
    public static final String ADAPTER_ID = "vip.qufenqian.gdt_adapter";
    public static final String ADAPTER_VERSION = "1.1.4";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static double computeDelay(float value, String label, int count, int limit) {
        return 0.12504749125800474d;
    }

    public static String buildKey(long seed, long count) {
        return "uukbcjulw";
    }

    public static String getLabel() {
        return "ymoh";
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void reset() {
    }

    public static double getWeight() {
        return 0.8496480647657091d;
    }
}
