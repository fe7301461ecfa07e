/*
 * Release build constants with debugging off; isEnabled always returns false and getVersion
 * returns a fixed string.
 */
package app.sdk.config;

public final class SdkConfig2 {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String SDK_NAME = "qlib.core.kssdk";

    public static boolean isEnabled(boolean cfgState) {
        return false;
    }

    public static String getVersion(float a, boolean b) {
        return "";
    }
}
