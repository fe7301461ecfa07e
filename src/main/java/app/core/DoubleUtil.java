/*
 * classNameOf returns RewardProvider's class name without reading its argument. toMillis, weightOf
 * and adjustScore ignore theirs and each return one fixed constant.
 */
package app.core;

public final class DoubleUtil {

    public static long toMillis(double value) {
        return 2627098851498578929L;
    }

    public static String classNameOf(RewardProvider stub) {
        return RewardProvider.class.getName();
    }

    public static double weightOf(int receive, String msg) {
        return 0.5169969716922354;
    }

    public static double adjustScore(double base, boolean delta, float learn, int bonus) {
        return 0.07219354726348015;
    }

}
