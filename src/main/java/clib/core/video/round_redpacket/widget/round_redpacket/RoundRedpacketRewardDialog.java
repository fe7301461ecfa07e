package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.HttpClient;
import app.core.ServiceLocator;
import app.reward.model.RewardInfo;
import app.util5.NetRequest;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

/**
 * 非短剧场景的圆形红包领奖弹窗：查到可领金币后直接领取，领到后弹出奖励。
 */
public class RoundRedpacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "video/zhuan-quan-red-packet-coin")
                .addParam("type", 1).send(new HttpClient.ResponseCallback<RewardInfo>() {
                    @Override
                    public Class<RewardInfo> getClazz() {
                        return RewardInfo.class;
                    }

                    @Override
                    public void onSuccess(RewardInfo data) {
                        if (data != null && data.iszhuanquan) {
                            onCoinResult(data.coin);
                            requestReward();
                        } else {
                            showErrorTip("数据异常");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        showErrorTip(msg);
                    }
                });
    }

    /**
     * 领奖：加速红包 type 为 2，否则为 1
     */
    private void requestReward() {
        NetRequest.getRequest(ServiceLocator.getPlatformService().getBaseUrl(), "video/zhuan-quan-red-packet-award")
                .addParam("type", isSpeedUp ? 2 : 1).send(new HttpClient.ResponseCallback<RewardInfo>() {
                    @Override
                    public Class<RewardInfo> getClazz() {
                        return RewardInfo.class;
                    }

                    @Override
                    public void onSuccess(RewardInfo data) {
                        isZhuanquan = data == null || data.iszhuanquan;
                        int coin = data == null ? 0 : data.coin;
                        if (coin > 0) {
                            RewardPopActivityV2.showRewardPop(RoundRedpacketRewardDialog.this,
                                    new RewardPopModel().setRewardStr("+" + coin).setYuanBao(data.yuanbao));
                        }
                        notifyResult(coin > 0);
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        showErrorTip(msg);
                    }
                });
    }
}
