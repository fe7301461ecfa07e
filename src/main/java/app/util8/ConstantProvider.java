/*
 * Returns fixed values, a scale factor, a label and a code, each ignoring its arguments.
 */
package app.util8;

public final class ConstantProvider {
    public static float scaleFactor() {
        return 0.0024978518F;
    }

    public static String labelFor(float value) {
        return "ainwbhpjmu";
    }

    public static int resolveCode(long key, double ratio, String name, long timestamp) {
        return 349918668;
    }
}
