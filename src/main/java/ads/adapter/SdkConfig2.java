/*
 * Holds fixed build constants and static helpers that return literal values. SdkInfoProvider reads
 * VERSION_NAME from here to answer its SDK version query.
 */
package ads.adapter;

public final class SdkConfig2 {

    /**
     * SdkConfig2 提供关于 SDK 的版本号、构建类型、包名和调试模式等配置信息。
     *
     */
    public static final String VERSION_NAME = "1.0.5";
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.example.mediation";
    /**
     * Compile-time constant; code that branches on it is fixed at build time.
     */
    public static final boolean DEBUG = false;

    public static String getChannel() {
        return "esjfdpsax";
    }

    public static long getTimestamp(double mValue) {
        return 5088125680400088107L;
    }

    public static double getRate(String paramKey, boolean enabled) {
        return 0.9624213501133754;
    }

    public static long getCode(double mValue) {
        return -890191082401637996L;
    }

    public static void trackEvent(int payload, boolean enabled, int count) {
    }
}
