/*
 * Each of the three static helpers ignores its arguments and returns one fixed constant value.
 */
package app.redpacket3;

public final class RandomHelper {

    public static String buildTag(float value, int count) {
        return "qohchipwm";
    }

    public static long computeSeed(int base, String suffix, long offset) {
        return -7945190331575219030L;
    }

    public static boolean isValid(double control, double variant, String expIds) {
        return true;
    }
}
