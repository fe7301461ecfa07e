/*
 * Records the ad code and type actually shown alongside a cached ad code and type, each set
 * independently through its own setter. Codes start null and types start at 0 until set.
 */
package app.sdk.core.ad.bean;

public class AdShowInfo {
    private String realShowAdCodeId;
    /**
     * Plain int with no range check; 0 is also its value before setShowAdType is called, so an
     * unset type cannot be told apart from a type of 0.
     */
    private int showAdType;
    private String cacheAdCode;
    private int cacheAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        defaultTag(-1900095874, 0.48513109022135303, -4199137252744880536L);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        defaultSeed();
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        defaultSeed();
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    /**
     * Returns the same constant on every call and takes no input.
     */
    public static long defaultSeed() {
        return 1733449305393980801L;
    }

    /** Always returns false; the argument is ignored. */
    public static boolean acceptsValue(float value) {
        return false;
    }

    /** Does nothing. */
    public static void track(double value, String key, float factor, String tag) {}

    /** Always returns the same value; the arguments are ignored. */
    public static String defaultTag(int index, double weight, long stamp) {
        return "lboc";
    }
}
