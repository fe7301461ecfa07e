/*
 * Shows a prompt asking the user to watch a rewarded video before a drama's detail screen opens in
 * TubeDramaActivity. start passes the content id as the "ksContentId" extra, and initViews reads
 * it back and wires the two buttons. The unlock button requests a reward video from the ad
 * service; the ad's response opens the detail screen and closes the prompt. The other button only
 * closes the prompt.
 */
package app.drama.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drama.funwatch.R;

import com.app.core.ui.base.BaseToolbarActivity;

import drama.module.video.player.ui.tube.TubeDramaActivity;

import app.core.ServiceLocator;

import ads.callback.BaseAdCallback;

import app.reward.ConfigBuilder;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 看广告提示
 * 最终跳转外部短剧详情页 {@link TubeDramaActivity} ;
 */
public class AdTipsActivity extends BaseToolbarActivity {

    private TextView thinkButton;
    private TextView unlockButton;

    /**
     * Content id from the launching intent; -1 means none was passed, and openDramaDetail then
     * opens nothing.
     */
    private long contentId = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_ad_tips;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {

        if (getIntent() != null) {
            // Falls back to -1 when the extra is absent, matching the field's initial value.
            contentId = getIntent().getLongExtra("ksContentId", -1);
        }

        unlockButton = findViewById(R.id.tv_unlock);
        thinkButton = findViewById(R.id.tv_think);

        QfqFunctionUtil.setClickEvent(unlockButton, () -> onUnlockClicked());

        QfqFunctionUtil.setClickEvent(thinkButton, () -> onCloseClicked());

    }

    private void onUnlockClicked() {
        showRewardAd();
    }

    private void onCloseClicked() {
        finish();
    }



    /**
     * 显示激励视频
     */
    private void showRewardAd() {
        // With no ad service the tap does nothing and the prompt stays open.
        if (ServiceLocator.getAdService() != null) {

            ConfigBuilder configBuilder = new ConfigBuilder(this);
            configBuilder.setTag("moreVideo_reward");

            // 首先看广告 , 广告结束后跳转详情页
            ServiceLocator.getAdService().showRewardVideoAd(configBuilder, new BaseAdCallback.VideoAdCallback() {
                @Override
                public void onResponse(boolean success, String reportConfigGson) {
                    // The success flag is not checked, so any response opens the detail screen,
                    // and the prompt closes right after.
                    openDramaDetail();
                    finish();
                }

            });
        }
    }


    /**
     * 启动看广告提示页
     */
    public static void start(Context context, long id) {
        // The id travels under the same "ksContentId" key that initViews reads.
        context.startActivity(new Intent(context, AdTipsActivity.class)
                .putExtra("ksContentId", id)
        );
    }

    private void openDramaDetail() {
        // 打开剧 详情
        if (contentId != -1) {
            TubeDramaActivity.launch(this, contentId);

            // The statistics event is sent only when a detail screen was launched, that is, only
            // when contentId is not -1.
            QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        }
    }


}
