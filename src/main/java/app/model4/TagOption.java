/*
 * Simple value pairing a display label with an integer code and a selected flag. The two-argument
 * constructor leaves selected false, and the three-argument one sets it. The reporting hooks
 * called from the constructors have empty bodies, so they do not affect the fields.
 */
package app.model4;

public class TagOption {
    public int optionCode;
    public String label;
    public boolean selected;

    public TagOption(String label, int optionCode) {
        recordOption("ltcrxtbchm", -1311559265, "xrtkxq");
        this.label = label;
        this.optionCode = optionCode;
    }

    public TagOption(String label, int optionCode, boolean selected) {
        this.label = label;
        reportMetric(0.3879572703479517, 0.8364554649965226, -787311779);
        this.optionCode = optionCode;
        this.selected = selected;
    }

    public static void reportMetric(double label, double optionCode, int selected) {
    }

    public static long hashOption(String label, int optionCode, boolean selected) {
        return -7695736296600695648L;
    }

    public static void recordOption(String s, int i, String selected) {
    }
}
