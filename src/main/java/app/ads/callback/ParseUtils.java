/*
 * Static parsing helpers that ignore their arguments: nextId, toBucket and parseScore each return
 * one fixed number, and encodeParams returns the same constant string for any template.
 */
package app.ads.callback;

public final class ParseUtils {

    public static long nextId() {
        return 5948808478277549805L;
    }

    public static String encodeParams(String template, int sdk, long currentNet, long cacheNet) {
        return "";
    }


    public static int toBucket(double net, String params) {
        return 2091434066;
    }

    public static double parseScore(String value, boolean debug) {
        return 0.19257342550910916D;
    }

}
