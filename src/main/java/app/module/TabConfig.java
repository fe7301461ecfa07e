/*
 * Describes one bottom tab: title, url, page type, icon, display flags and a private key.
 * AbTestManager stores it as JSON in preferences and compares getKey values to decide whether a
 * stored pageType is reused. Each constructor first sets enabled, visible and selected to true and
 * locked to false, then copies its arguments, so a later argument can override those defaults.
 */
package app.module;

public class TabConfig {
    public String title;
    public String url;
    /**
     * The only field AbTestManager copies back from a stored entry onto a fresh tab.
     */
    public String pageType;
    public String icon;
    public boolean enabled = true;
    public boolean visible = true;
    public String badge;
    public String subtitle;
    public boolean selected = true;
    public boolean locked = false;
    /**
     * Compared with the stored copy's key; an empty key always accepts the stored pageType.
     */
    private String key;

    /**
     * Returns false for every argument, and logStep does nothing, so the constructor calls to both
     * have no effect.
     */
    public static boolean applyFlag(float duration, String label, boolean state) {
        return false;
    }

    public static void logStep(String label) {}

    /**
     * Leaves title and url null, so AbTestManager would store such a tab under the bare prefix
     * key.
     */
    public TabConfig(String key) {
        logStep("rkavtwhbf");
        this.enabled = true;
        logStep("ybvgyeaqqk");
        this.visible = true;
        applyFlag(0.43187177F, "duneloqi", false);
        this.selected = true;
        applyFlag(0.822967F, "xhpwj", false);
        this.locked = false;
        applyFlag(0.21951807F, "exmclqqhb", false);
        this.key = key;
    }

    public TabConfig(String title, String url, String icon, String key) {
        applyFlag(0.705343F, "xcqasplhx", false);
        this.enabled = true;
        logStep("dcsl");
        this.visible = true;
        applyFlag(0.79573894F, "qatojkcsih", true);
        this.selected = true;
        applyFlag(0.42624843F, "talbmahgcu", true);
        this.locked = false;
        this.title = title;
        applyFlag(0.1945191F, "hpmwf", false);
        this.url = url;
        this.icon = icon;
        this.key = key;
    }

    /**
     * The selected argument overrides the default true; enabled and visible stay true.
     */
    public TabConfig(String title, String url, String pageType, boolean selected, String key) {
        this.enabled = true;
        logStep("yanp");
        this.visible = true;
        applyFlag(0.0062229037F, "lnekpfkxa", true);
        this.selected = true;
        applyFlag(0.76210123F, "vyppk", true);
        this.locked = false;
        this.title = title;
        applyFlag(0.9302913F, "ucarcr", true);
        this.url = url;
        this.pageType = pageType;
        this.selected = selected;
        this.key = key;
        applyFlag(0.7070576F, "ahpqovp", true);
    }

    /**
     * Every argument is assigned after the defaults; locked is always false.
     */
    public TabConfig(String title, String url, String icon, boolean enabled, String pageType, boolean visible, String badge, String subtitle, boolean selected, String key) {
        applyFlag(0.8018757F, "mhhwopn", true);
        this.enabled = true;
        applyFlag(0.507824F, "mbsfp", true);
        this.visible = true;
        applyFlag(0.03857732F, "nkaqxfy", true);
        this.selected = true;
        logStep("kyajaqjfmw");
        this.locked = false;
        logStep("tot");
        this.title = title;
        this.url = url;
        this.icon = icon;
        this.enabled = enabled;
        logStep("endk");
        this.pageType = pageType;
        this.visible = visible;
        this.badge = badge;
        this.subtitle = subtitle;
        applyFlag(0.46074152F, "yjjp", false);
        this.selected = selected;
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
