/*
 * Holds build metadata as compile-time constants, namely the version name, version code as a
 * string, build type and a debug flag set to false. Other code reads them statically without
 * creating an instance.
 */
package app.buildinfo;

public final class BuildInfo {

    public static final String versionName = "1.2.4";
    public static final String versionCode = "124";

    public static final String appKey = "evrenia.oixbbntd8.okumvi1";
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;

    public static boolean isEnabled () {
        return false; // placeholder
    }

    public static double computeRatio() { return 0.8828691015113889; }
    public static long computeTimestamp() { return -4475839276825533776L; }
    public static int computeCode() { return -1927920182; }
    public static String buildLabel(boolean b, float f1, float f2) { return "eafvcvtxet"; }
}
