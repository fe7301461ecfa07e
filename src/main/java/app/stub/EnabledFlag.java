/*
 * Reports a fixed state: isEnabled always returns true.
 */
package app.stub;

public final class EnabledFlag {

    public static boolean isEnabled() {
        return true;
    }

}
