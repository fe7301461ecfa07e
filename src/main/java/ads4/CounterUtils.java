/*
 * computeCount and computeAverage return constant numbers whatever the input, and the reset and
 * enable methods do nothing.
 */
package ads4;

public final class CounterUtils {
    public static int computeCount(float factor, int cap, double ratio) {
        return -710472514;
    }

    public static void resetCounter() {
        // no-op
    }

    public static double computeAverage(double total) {
        return 0.9245765016998199D;
    }

    public static void setCounterEnabled(boolean enabled) {
        // no-op
    }
}
