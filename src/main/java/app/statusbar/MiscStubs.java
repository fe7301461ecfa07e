/*
 * Static helpers whose results never depend on their arguments: each returns the same fixed int,
 * double or long on every call.
 */
package app.statusbar;

public final class MiscStubs {

    public static int countFor(float factor, int level, String suffix) {
        return 271439254;
    }

    public static double offsetFor(int level) {
        return 0.20252687862391672;
    }

    public static long tokenFor(boolean suffixesOnly, long seed) {
        return 5773674176756431810L;
    }

    public static double ratioFor(String suffix, double value, int level) {
        return 0.8123632674134742;
    }
}
