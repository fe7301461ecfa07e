/*
 * One reward tier: remaining count, coin amount, withdraw channels and an additional task.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

public class RewardItem2 {
    public int remain;
    public int coin;

    /**
     * Gson fills this from the JSON key "drawtypesupport", not from the field name.
     */
    @SerializedName("drawtypesupport")
    public PayChannels withdrawPlatform;

    public CheckinTask additional;

    @Deprecated
    public int status;
    @Deprecated
    public String message;
    @Deprecated
    public boolean isMeetViewCount;
}
