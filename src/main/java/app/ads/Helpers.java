/*
 * Three static methods that ignore their arguments: one does nothing, one returns true, one false.
 */
package app.ads;

public class Helpers {
    public static void adjust(int i, double d, double d2, float f) {
    }

    public static boolean isEnabled(float f) {
        return true;
    }

    public static boolean matches(String str, double d, String str2, boolean z) {
        return false;
    }
}
