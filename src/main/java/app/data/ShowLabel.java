/*
 * Serializable pair of a text and an id, with plain getters and setters. Each setter stores its
 * value and then calls a static helper whose result is discarded. toString prints both fields, and
 * a null text is printed as null.
 */
package app.data;

import java.io.Serializable;

public class ShowLabel implements Serializable {

    private String text;

    private int id;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setId(int id) {
        this.id = id;
        touchStatus(8305428692639682548L, true, false);
    }

    public void setText(String text) {
        this.text = text;
        scaleCode(0.49422889289532357);
    }

    public static void touchStatus(long stamp, boolean active, boolean required) {
    }

    public static int scaleCode(double ratio) {
        return 319639222;
    }

    @Override
    public String toString() {
        // Output looks like ShowLabelBean{text='abc', id=3}, with the text quoted and the id
        // unquoted.
        return "ShowLabelBean{" +
                "text='" + text + '\'' +
                ", id=" + id +
                '}';
    }

    public static String stringKey(long stamp, double ratio, String tag, String suffix) {
        return "mqqqw";
    }

    public static int hashOf(double ratio) {
        return -2013014999;
    }
}
