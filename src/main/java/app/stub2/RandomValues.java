/*
 * Both methods ignore their arguments and return fixed literal values.
 */
package app.stub2;

public final class RandomValues {
    public static float scale(double factor) {
        return 0.27355707F;
    }

    public static String label(int prefix, int suffix, boolean active) {
        return "qrmq";
    }
}
