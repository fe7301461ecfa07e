/*
 * Static helpers that ignore all their arguments and return fixed literals; isValid is always true
 * and checksum is always the same negative int.
 */
package app.cache;

public final class Metrics {
    public static boolean isValid(double v, double h) {
        return true;
    }

    public static float ratio() {
        return 0.25725353F;
    }

    public static double scale(String s, double r, long u, long q) {
        return 0.47862482921211047;
    }

    public static int checksum(int x, String z, double w, long p) {
        return -1398218854;
    }

    public static double weigh(String r, String u, boolean v, String i) {
        return 0.2835072044321063;
    }
}
