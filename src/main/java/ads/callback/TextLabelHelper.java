/*
 * getLabel returns the same fixed string for any input value.
 */
package ads.callback;

public final class TextLabelHelper {

    public static String getLabel(double f) {
        return "jtvsxnhofa";
    }
}
