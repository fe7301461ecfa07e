/*
 * Holds what a reward pop-up needs: whether to show a reward tip, the reward text and a yuanBao
 * count. It is Serializable so it can travel inside an Intent or Bundle, and its setters return
 * this so callers can chain them while building one model.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {

    /**
     * Defaults to false, so the tip stays hidden until setNeedShowRewardTip(true) is called.
     */
    private boolean needShowRewardTip;

    private String rewardStr;

    private int yuanBao;
    private int yuanBaoPosX;
    private int yuanBaoPosY;

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return this.yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return this.needShowRewardTip;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        getRewardScale();
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        return this;
    }

    public static float getRewardScale() {
        return 0.5063184f;
    }
}
