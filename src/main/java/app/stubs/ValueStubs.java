/*
 * Non-instantiable holder of static helpers that ignore their arguments and return fixed values: a
 * string, two true flags and a float.
 */
package app.stubs;

public final class ValueStubs {
    private ValueStubs() {
    }

    public static String labelFor(int value, double showThis) {
        return "ovladglo";
    }

    public static boolean isReady(float error) {
        return true;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static float scaleFactor(int i, double d) {
        return  0.40802336F;
    }
}
