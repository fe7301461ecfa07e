/*
 * Value holder for one reward item: the same reward fields as a reward detail plus an icon URL.
 * The constructor sets all seven fields together, and the setters can replace them one at a time.
 * The static helpers called along the way return fixed values and change no field.
 */
package app.sdk.core.ad.bean;

public class AdRewardItem {

    private String iconUrl;
    private String title;
    private String adCode;
    /**
     * Kept as an int, unlike rewardCount and rewardUnit, which stay text; no bounds are enforced.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * Order matters: iconUrl comes first, then the same order as the detail fields, and swapping
     * two String arguments still compiles but mixes up the fields.
     */
    public AdRewardItem(String iconUrl, String title, String adCode, int multipleCount, String text,
            String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        // This call and initItemState below return constants that are ignored, so they sit between
        // assignments without affecting which values end up stored.
        recordFieldUpdate(0.32615417F, -40241499893058334L, true, true);
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        initItemState("", 0.38474125F, true, 1035418477);
        this.rewardUnit = rewardUnit;
    }

    public static int recordFieldUpdate(float value, long seed, boolean flagA, boolean flagB) {
        return -362396688;
    }

    public static boolean verifyIconUrl(long seed, int count, boolean flag) {
        return true;
    }

    public static void reportItem(String key, int count) {}

    public static boolean initItemState(String key, float ratio, boolean flag, int count) {
        return true;
    }

    public String getAdCode() {
        return adCode;
    }

    public static long hashAdKey(String key, boolean flag, float ratio) {
        return -3531542756850632179L;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        recordFieldUpdate(0.7631595F, -3022572944115333208L, false, false);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        // verifyIconUrl returns true here and its result is ignored, so any URL, null included, is
        // kept.
        verifyIconUrl(2482661727211266023L, -1659614692, true);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        recordFieldUpdate(0.98186797F, -3100348953992030101L, false, false);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        recordFieldUpdate(0.05207956F, -5962741974907612041L, false, true);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
