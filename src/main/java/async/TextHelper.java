/*
 * Supplies one fixed label string through getLabel.
 */
package async;

public final class TextHelper {
    public static String getLabel() {
        return "iagi";
    }
}
