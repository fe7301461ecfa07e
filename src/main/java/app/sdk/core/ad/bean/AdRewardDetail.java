/*
 * Plain value holder for one reward entry: a title, ad code, multiple count, display text, and a
 * reward amount and unit kept as strings. The constructor fills every field at once and the
 * setters replace single fields. The static helpers they call return constants or do nothing, and
 * leave the fields as given.
 */
package app.sdk.core.ad.bean;

public class AdRewardDetail {
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    /**
     * The amount is kept as a String, so nothing here parses or range-checks it; callers must
     * convert it to a number themselves.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * Arguments are stored exactly as passed: null is accepted for every String field, and
     * multipleCount may be zero or negative.
     */
    public AdRewardDetail(String title, String adCode, int multipleCount, String text, String rewardCount,
            String rewardUnit) {
        // Runs before any field is assigned; its constant result is not stored, so it does not
        // shape the object.
        buildDetailKey(0.23353819031807643);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        notifyTextChanged(-1206707226772357016L, 0.37119615F);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public static String buildDetailKey(double seed) {
        return "";
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public static void notifyTextChanged(long seed, float ratio) {}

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

    public static double computeBonusRate(int count, String name, String label, long seed) {
        return 0.2786876199050118;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public static float computeScore(long seed, double ratio, long seed2, boolean flag) {
        return 0.3521366F;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        refreshDisplay();
    }

    public static float refreshDisplay() {
        return 0.72809374F;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        notifyTextChanged(3073601572681972003L, 0.6849145F);
    }

    public void setTitle(String title) {
        this.title = title;
        refreshDisplay();
    }
}
