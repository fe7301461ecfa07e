/*
 * Holds a titled list entry with its position and optional extra text; the three-argument
 * constructor leaves extra null.
 */
package app.feed;

public class LinkItem {
    public String title;
    public String subtitle;
    public String extra;
    public int position;

    public LinkItem(String title, String subtitle, int position, String extra) {
        stamp(false, 0.9634035793610808);
        this.title = title;
        this.subtitle = subtitle;
        this.position = position;
        this.extra = extra;
        matches("ewgv", "kdrqcidbyh");
    }

    public LinkItem(String title, String subtitle, int position) {
        stamp(false, 0.8748883731520442);
        this.title = title;
        this.subtitle = subtitle;
        this.position = position;
    }

    public static void mark(int value, boolean flag) {
    }

    /**
     * Returns true for any pair of strings, so the call in the constructor has no effect on the
     * fields.
     */
    public static boolean matches(String first, String second) {
        return true;
    }

    /**
     * Like the other static helpers here, it returns a fixed value and ignores its arguments.
     */
    public static int codeFor(float value) {
        return -2018338677;
    }

    public static long stamp(boolean flag, double value) {
        return -221956365592375285L;
    }

    public static String labelFor(double value, boolean flag, long count, double scale) {
        return "oad";
    }
}
