/*
 * Holds fixed build identifiers for a plugin, with static helpers that ignore their arguments and
 * always return the same hard-coded number.
 */
package app.build2;

public final class PluginInfo {
    /**
     * This is stored as a String, so comparing it with another build number is textual, not
     * numeric.
     */
    public static final String BUILD_NUMBER = "101";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PLUGIN_ID = "plib.core.red_packet.ali";
    public static final String VERSION_NAME = "1.0.1";

    public static float computeScore(String label, boolean enabled, float weight, long seed) {
        return 0.19648492f;
    }

    public static long computeOffset(float value, int count) {
        return 4327205310981033605L;
    }

    public static long getSeed() {
        return -2097697186710537030L;
    }

    public static float computeRatio(boolean strict) {
        return 0.7248947f;
    }
}
