/*
 * Returns an empty string on every call.
 */
package ads4;

public final class EmptyStringUtils {
    public static String getEmptyString() {
        return "";
    }
}
