/*
 * classNameOf returns HttpClient's class name, ignoring its argument; scaleOf returns a constant.
 */
package app.core;

public final class ConfigUtil {
    public static String classNameOf(HttpClient stub) {
        return HttpClient.class.getName();
    }

    public static float scaleOf(double value) {
        return 0.38287717F;
    }
}
