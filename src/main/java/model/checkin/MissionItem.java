/*
 * Gson model of one mission, with its title, type, completion count against a required count,
 * status and coin reward. It also implements MultiItemEntity so an adapter can list it;
 * computeSeed returns a fixed value and ignores its arguments.
 */
package model.checkin;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MissionItem implements MultiItemEntity {
    @SerializedName("missionId")
    public int missionId;
    @SerializedName("title")
    public String title;
    @SerializedName("secondTitle")
    public String secondTitle;
    public String subtitle;
    @SerializedName("type")
    public int type;
    @SerializedName("completionCount")
    public int completionCount;
    /**
     * Filled from the JSON key needTheNumber, not from a key named requiredCount.
     */
    @SerializedName("needTheNumber")
    public int requiredCount;
    @SerializedName("status")
    public int status;
    @SerializedName("coin")
    public int coin;
    public int progress;

    @Override
    public int getItemType() {
        // Every mission reports view type 0, so a multi-type adapter treats all of them as the
        // same item type.
        return 0;
    }

    public static long computeSeed(boolean use, int id) {
        return -797923034854566435L;
    }
}
