/*
 * Compile-time constants for this build: application identifier, build type label and debug
 * switch.
 */
package app.ads.config;

public final class AdBuildConfig {

    public static final String APP_ID = "plib.core.video_player";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
}
