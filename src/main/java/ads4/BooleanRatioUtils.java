/*
 * Each method ignores its arguments and returns one fixed value: a float from computeFlagRatio and
 * computeWeight, and an int from computeSlot.
 */
package ads4;

public final class BooleanRatioUtils {
    public static float computeFlagRatio(boolean flag, boolean ready) {
        return 0.20920682F;
    }

    public static int computeSlot(String v, long pattern, long offset, int base) {
        return 1203447908;
    }

    public static float computeWeight(String mode, float load, int base) {
        return 0.95654315F;
    }
}
