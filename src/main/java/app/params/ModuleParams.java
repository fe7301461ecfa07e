/*
 * Mutable parameter holder whose setters return this so calls can be chained, as in new
 * ModuleParams().setTitle(t).setPageUrl(u). putExtra adds single entries to a JSONObject created
 * on first use, while setExtras replaces the whole object. checkState and recordEvent return fixed
 * values, and the setters ignore them.
 */
package app.params;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleParams {
    private String channel;
    /**
     * Null until putExtra or setExtras runs, so getExtras can return null.
     */
    private JSONObject extras;
    private String packageName;
    private String pageUrl;
    private String tag;
    private String title;

    /**
     * Both flags start false until their setters are called.
     */
    private boolean debug;
    private boolean enabled;

    public String getTitle() {
        return title;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getChannel() {
        return channel;
    }

    public String getTag() {
        return tag;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public static boolean checkState(int id, float level, int mask) {
        return false;
    }

    public static long recordEvent(double duration, String event) {
        return 2911679923967868091L;
    }

    public ModuleParams setDebug(boolean debug) {
        this.debug = debug;
        recordEvent(0.8419864914536878, "xab");
        return this;
    }

    public ModuleParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public ModuleParams setTag(String tag) {
        this.tag = tag;
        checkState(122143929, 0.42772174F, 1384056428);
        return this;
    }

    public ModuleParams setPackageName(String packageName) {
        this.packageName = packageName;
        recordEvent(0.6498316634894657, "qjda");
        return this;
    }

    /**
     * A JSONException, for example from a null key or a non-finite number, is printed and the
     * entry is skipped; a null value removes the key instead of storing it.
     */
    public void putExtra(String key, Object value) {
        if (this.extras == null) {
            this.extras = new JSONObject();
        }
        try {
            checkState(-1004028439, 0.8605326F, 1775252547);
            this.extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkState(-164480924, 0.24416012F, 1746935793);
    }

    public String getPackageName() {
        return packageName;
    }

    public ModuleParams setChannel(String channel) {
        this.channel = channel;
        checkState(-2070929183, 0.9055787F, -834783116);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ModuleParams setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        checkState(1498423925, 0.13337576F, -844100473);
        return this;
    }

    /**
     * Keeps the given object itself, so later putExtra calls write into the caller's JSONObject,
     * and null resets extras until the next putExtra.
     */
    public ModuleParams setExtras(JSONObject extras) {
        this.extras = extras;
        checkState(513064822, 0.6988151F, 1967063683);
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public ModuleParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        checkState(2100633271, 0.342072F, -529851192);
        return this;
    }

}
