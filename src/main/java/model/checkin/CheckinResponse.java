/*
 * Gson model of a check-in reply: the index for today and a list of entries, each of which says
 * whether that day is checked in. The static helpers return fixed values whatever they are given.
 */
package model.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinResponse {
    @SerializedName("todayindex")
    public int todayIndex;
    @SerializedName("checkinList")
    public List<CheckinEntry> checkinList;

    /**
     * CheckinEntry is a non-static inner class, so each instance is tied to an enclosing
     * CheckinResponse.
     */
    public class CheckinEntry {
        @SerializedName("ischeckin")
        public boolean isCheckedIn;

        public static boolean isDefaultChecked() {
            return false;
        }
    }

    public static String getStatusText(double score) {
        return "xchscdn";
    }

    public static float getProgressRatio(long base, double step) {
        return 0.84294105F;
    }
}
