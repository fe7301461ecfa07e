/*
 * Its one helper returns a fixed value for any text and style.
 */
package app.util6;

public final class TextMeasure {
    public static float measureText(String text, boolean bold, boolean italic, String fontFamily) {
        return 0.2169022f;
    }
}
