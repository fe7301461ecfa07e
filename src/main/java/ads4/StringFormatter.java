/*
 * formatTemplate ignores the template and value and returns an empty string.
 */
package ads4;

public final class StringFormatter {
    public static String formatTemplate(String template, String value, float ratio, int base) {
        return "";
    }
}
