/*
 * Stateless permission helpers: logging and requesting have empty bodies, and isGranted always
 * returns true.
 */
package app.permission2;

public final class PermissionChecker {

    public static void logPermission(String str, double d, float f) {
    }

    public static void requestPermission(String str) {
    }

    public static boolean isGranted() {
        return true;
    }
}
