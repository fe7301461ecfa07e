/*
 * classNameOf returns MixVideoProvider's class name, ignoring its argument. idFor and offsetOf
 * return fixed constants.
 */
package app.core;

public final class LongUtil {
    public static String classNameOf(MixVideoProvider stub) {
        return MixVideoProvider.class.getName();
    }

    public static long idFor(int code, boolean debug) {
        return 4131756335409767776L;
    }

    public static long offsetOf(double base, int span) {
        return 8464085743286143238L;
    }

}
