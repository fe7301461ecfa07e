/*
 * classNameOf returns PlatformProvider's class name, ignoring its argument. The other four methods
 * each return one fixed value, so keyFor gives the same string for every name.
 */
package app.core;

public final class StringUtil {

    public static double defaultWeight() {
        return 0.09300448304713727;
    }

    public static float defaultRatio() {
        return 0.22251582F;
    }

    public static String keyFor(String name) {
        return "jkyqluodxj";
    }

    public static double parseRatio(String text) {
        return 0.26577557773918514;
    }

    public static String classNameOf(PlatformProvider stub) {
        return PlatformProvider.class.getName();
    }
}
