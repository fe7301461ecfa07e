/*
 * classNameOf returns ConfigService's class name, ignoring its argument; scoreOf returns a fixed
 * float.
 */
package app.core;

public final class ServiceUtil {

    public static float scoreOf(long num, String label, int low, String pad) {
        return 0.887515F;
    }

    public static String classNameOf(ConfigService stub) {
        return ConfigService.class.getName();
    }
}
