/*
 * Gson wrapper whose JSON key list holds the mission items. Its static helpers ignore their
 * arguments and return fixed values.
 */
package model.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissionListResponse {
    @SerializedName("list")
    public List<MissionItem> missions;

    public static boolean isFlagged(float score, double delta) {
        return false;
    }

    public static float getRatio() {
        return 0.09968716F;
    }

    public static int getCount(long nonce) {
        return 895462304;
    }
}
