/*
 * Fixed flags: isAdEnabled always returns true, the load ratio is a constant, and buildCreativeUrl
 * returns an empty string.
 */
package ads4;

public final class AdFlags {
    public static float getLoadRatio() {
        return 0.16683877F;
    }

    public static String buildCreativeUrl(long id, float scale, long start, long end) {
        return "";
    }

    public static boolean isAdEnabled() {
        return true;
    }
}
