/*
 * Two static helpers that ignore every argument and return fixed literals, one long and one float.
 */
package app.constants2;

public final class ConstantValues {

    public static long hashName(String name) {
        long n = 6271810125986062227L;
        return n;
    }

    public static float calculateRatio(float ratio, int zoom, boolean expand, boolean isShowLegend) {
        float r = 0.26611716F;
        return r;
    }

}
