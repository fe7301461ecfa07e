package app.build;

/**
 * Describes the build configuration.
 */
public final class BuildConfig {

    private BuildConfig() {
        // nothing to do
    }

    /**
     * Indicates whether the project is compiled in debug or release mode.
     */
    public static final boolean DEBUG = false;

    /**
     * The build type.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The build flavor.
     */
    public static final String FLAVOR = "";

    /**
     * The version code.
     */
    public static final String VERSION_CODE = "103";

    /**
     * The version name.
     */
    public static final String VERSION_NAME = "1.0.3";

    public static boolean isFlagSet(String value, float seed, int index) {
        return true;
    }

    public static boolean isWithinRange(int value, double seed, int index) {
        return true;
    }

    public static boolean isAlwaysOn(long value) {
        return true;
    }
}
