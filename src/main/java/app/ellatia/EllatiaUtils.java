/*
 * Static helpers that return fixed values whatever their arguments, and init does nothing.
 */
package app.ellatia;

public final class EllatiaUtils {

    public static boolean isDebugMode() {
        return false;
    }

    public static long generateId(float first, long value, float second) {
        return 4388354180100553372L;
    }

    public static void init() {
    }
}
