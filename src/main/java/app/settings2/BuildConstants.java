/*
 * Build flags held as static final constants, plus two static methods that return fixed values
 * whatever their arguments.
 */
package app.settings2;

public final class BuildConstants {
    public static final boolean debugMode = false;
    public static final String buildType = "release";
    public static final String buglyAppId = "vch.qfq.bugly";

    public static int getVersionCode() {
        return 86196467;
    }

    public static String getStoreTag(long start, int count, long end) {
        return "gsk";
    }
}
