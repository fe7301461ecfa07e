/*
 * Stateless helpers: code, hashPair and ratioOf ignore their arguments and return constants, and
 * touch does nothing.
 */
package app.reward;

public final class Defaults {
    public static int code() {
        return -1689968429;
    }

    public static int hashPair(String str, String str2) {
        return -65090747;
    }

    public static double ratioOf(int i, int i2, double d) {
        return 0.4766070168206722d;
    }

    public static void touch() {
    }
}
