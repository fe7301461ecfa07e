/*
 * Holds fixed build constants for version, build type and debug flag, plus a ratio helper that
 * returns one constant whatever its arguments.
 */
package app.meta;

public final class BuildInfo {
    public static final String VERSION_NAME = "1.0.8";
    public static final String VERSION_CODE = "108";
    public static final String ENCODED_CONFIG = "evrenia.oixbbntd8.ulsc8";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";

    public static double computeRatio(int count, double ratio, long timestamp) {
        return 0.011418725640400806;
    }
}
