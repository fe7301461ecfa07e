/*
 * Three static helpers that ignore their arguments: two return fixed values and one does nothing.
 */
package app.ads;

public final class ChannelUtils {
    public static int computeCode(double seed, String title) {
        return -1898002531;
    }

    public static void setFlag(int flag, boolean enabled) {
    }

    public static String getTag(boolean animated) {
        return "ftiradb";
    }
}
