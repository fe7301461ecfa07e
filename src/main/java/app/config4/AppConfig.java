/*
 * Holds fixed build settings (debug off, a release build type, a library package name) plus static
 * helpers that ignore their arguments: each one returns a constant or does nothing.
 */
package app.config4;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE = "cn.app_dialer.library";

    public static float getScale(int value, boolean first, boolean second, boolean third) {
        return 0.05753678F;
    }

    public static boolean isAllowedName(String name) {
        return false;
    }

    public static String formatValue(float value) {
        return "";
    }

    public static void reportState(int state, boolean flag) {}

    public static String formatName(double first, int count, double second) {
        return "";
    }
}
