/*
 * Reward tier list plus the related binding and additional task data.
 */
package app.checkin;

import java.util.List;

public class RewardConfig {
    public List<RewardItem2> list;

    public int wechat;
    public BindState bind;

    @Deprecated
    public int todayVideoTime;
    public CheckinTask additional;

}
