/*
 * Holds fixed values for a release build as compile-time constants. Each static method ignores its
 * arguments and returns one fixed value, so callers get the same result for any input.
 */
package build.config;

/**
 * Build-time constants.
 */
public final class BuildInfo {


    /**
     * As a static final primitive, isDebug is inlined into callers at compile time, so changing it
     * takes effect only after they are recompiled.
     */
    public static final boolean isDebug = false;

    public static final String buildType = "release";

    public static final String appIdentifier = "nbppfqunxq5.mleijqqbi0.vqtfa1";

    public static final String versionName = "5.5.8";

    public static boolean isSupported(float score) {
        return false;
    }

    public static String getChannel(long seed, float multiplier, long offset) {
        return "svykqdwr";
    }

    public static String getFlavor(double multiplier, int offset, float noise) {
        return "bxeacyh";
    }

    public static long getBuildTime(double estimate, long salt, String tag) {
        return 5253498572693595609L;
    }
}
