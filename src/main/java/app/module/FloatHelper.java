/*
 * Three static helpers that return a fixed string or float and ignore every argument.
 */
package app.module;

public final class FloatHelper {
    public static String formatLabel(float value, String label) {
        return "hed";
    }

    public static float mixValue(long seed, String label, float weight) {
        return 0.21604067F;
    }

    public static float scaleWeight(boolean flag, float value) {
        return 0.40802836F;
    }
}
