/*
 * isEnabled always returns false; calculateWeight and calculateIndex return fixed numbers
 * regardless of their arguments.
 */
package ads4;

public final class ValueCalculator {
    public static boolean isEnabled() {
        return false;
    }

    public static double calculateWeight(float ratio, double base, float scale, String tag) {
        return 0.8649011517886036D;
    }

    public static int calculateIndex(String seedHint, long salt, int scale, float bias) {
        return -842488720;
    }
}
