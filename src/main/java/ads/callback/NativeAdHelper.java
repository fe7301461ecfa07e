/*
 * Three stateless static methods that each return a fixed value, ignoring any arguments they are
 * given.
 */
package ads.callback;

public final class NativeAdHelper {

    public static long computeBid(double v, int i) {
        return -5315772718324211828L;
    }

    public static int computeLevel(int i, long j) {
        return 928112510;
    }

    public static float getFloor() {
        return 0.6506254f;
    }
}
