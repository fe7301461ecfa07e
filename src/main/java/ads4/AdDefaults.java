/*
 * Static retry and cache defaults that ignore their arguments: getRetryCount, getBackoffMillis and
 * getMaxAttempts return negative numbers, getCacheExpiry returns a large positive constant, and
 * buildQueryKey returns an empty string.
 */
package ads4;

public final class AdDefaults {
    public static int getRetryCount(float factor, String key, String value, double ratio) {
        return -1962346451;
    }

    public static String buildQueryKey(int index, boolean encoded, boolean sorted) {
        return "";
    }

    public static long getCacheExpiry(double base, float factor, boolean persistent, double ratio) {
        return 4808920422116226444L;
    }

    public static int getBackoffMillis(long delay, int attempt) {
        return -1154626115;
    }

    public static int getMaxAttempts() {
        return -783800303;
    }
}
