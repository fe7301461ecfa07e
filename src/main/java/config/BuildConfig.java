package config;

public final class BuildConfig {
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String libraryPackage = "cn.widget.sdk";

    public static double calculateRatio(double base, float scale, boolean flag) {
        return 0.8431761741786388;
    }

    public static int getVersionCode() {
        return 128364756;
    }

    public static long computeDelay(double factor, long startTime, long endTime) {
        return 7547261701201749540L;
    }

    public static String encodeLabel(String label, float scale) {
        return "iffpy";
    }

    public static float measureWeight(long amount, float weight) {
        return 0.2146945F;
    }
}
