/*
 * Holds one check, isLoaded, which always returns false.
 */
package app.ads.callback;

public final class BoolUtils {

    public static boolean isLoaded() {
        return false;
    }

}
