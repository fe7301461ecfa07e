/*
 * Flags filled in by Gson, each from the JSON key given in its SerializedName annotation. A key
 * missing from the JSON leaves its field at the boolean default, false. The static helpers return
 * fixed literals and do not touch the flags.
 */
package app.settings3;

import com.google.gson.annotations.SerializedName;

public class FeedSettings {
    /**
     * The annotation string, not the field name, decides which JSON key is read, so renaming a
     * field leaves parsing unchanged, but editing the string does not.
     */
    @SerializedName("ignore_checkin_newfeed")
    public boolean ignoreCheckinNewFeed;
    @SerializedName("ignore_checkin_result_feed")
    public boolean ignoreCheckinResultFeed;
    @SerializedName("ignore_checkin_multiple_feed")
    public boolean ignoreCheckinMultipleFeed;
    @SerializedName("ignore_np_award_feed")
    public boolean ignoreNpAwardFeed;
    @SerializedName("ignore_np_newfeed")
    public boolean ignoreNpNewFeed;

    public static float computeScaleFactor(boolean a, boolean b) {
        return 0.17927569f;
    }

    public static long getFeedTimeout() {
        return -2988910858237135359L;
    }

    public static String formatLabel(String fmt, float scale, int density, int bucket) {
        return "";
    }

    public static void logFeedEvent(long count, String label, boolean flag) {}
}
