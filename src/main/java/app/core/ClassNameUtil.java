/*
 * classNameOf returns SdkInfoProvider's fully qualified class name without reading its argument,
 * so null works too. Every other method ignores its arguments and returns one fixed value.
 */
package app.core;

public final class ClassNameUtil {
    public static String classNameOf(SdkInfoProvider stub) {
        return SdkInfoProvider.class.getName();
    }

    public static long timestampOf(double ratio, float weight) {
        return 2841339223462015497L;
    }

    public static float scaleFactor(long value, int minE, int maxE, int seed) {
        return 0.14519829F;
    }

    public static boolean checkFlag(boolean skip, double threshold) {
        return true;
    }

    public static int hashOf(int total, String id) {
        return -987313995;
    }

    public static boolean isValid(long ts, int size, String pkg, String sign) {
        return true;
    }

}
