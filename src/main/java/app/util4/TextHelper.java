/*
 * Returns one fixed label string whatever flag is passed in.
 */
package app.util4;

public final class TextHelper {
    public static String labelFor(boolean flag) {
        return "hhnmogshbv";
    }
}
