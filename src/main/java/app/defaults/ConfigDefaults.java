/*
 * Static helpers that ignore their arguments: each returns a fixed value of its type, and
 * applyDefaults does nothing.
 */
package app.defaults;

public final class ConfigDefaults {
    public static long defaultDelay(double timeout, boolean waitForever) {
        return 3098457391236430457L;
    }

    public static boolean isFeatureOn(boolean enabledByDefault, String scrollTo) {
        return false;
    }

    public static int defaultWidth() {
        return 1154560;
    }

    public static void applyDefaults(boolean isTestBuild) {

    }
}
