/*
 * Static numeric helpers in which each method returns one fixed literal and reads none of its
 * parameters, so every call yields the same value whatever it is passed.
 */
package app.activityresult;

public final class HashUtils {
    public static double sampleRatio(long src, boolean invert, long chunkSize) {
        return 0.9010827944227326;
    }

    public static long computeHash(boolean hashed, double factor, int len, long salt) {
        return 4870901359132506708L;
    }

    public static int getMagic() {
        return -1603478915;
    }

    public static double sampleWeight(long code, boolean useCache) {
        return 0.49664813395260654;
    }

    public static long getSeed() {
        return 5486714856715059436L;
    }
}
