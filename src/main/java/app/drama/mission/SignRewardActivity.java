/*
 * Shows a sign-in success screen with the awarded coins, and closes it after an interstitial ad
 * started from its button. initViews sets the title and coin text from the rewardCoin intent
 * extra, shows a video under the drama_daysign_interaction tag, and binds the positive button to
 * signIn. signIn shows an interstitial ad under the same tag and finishes the activity when the ad
 * callback reports a response.
 */
package app.drama.mission;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import com.app.core.ui.base.BaseToolbarActivity;

import app.core.ServiceLocator;

import ads.callback.BaseAdCallback;
import ads.callback.RewardAdHelper;

import app.reward.ConfigBuilder;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SignRewardActivity extends BaseToolbarActivity {

    @Override
    public
    int getLayoutResId() {
        return com.drama.funwatch.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public
    int getThemeColor() {
        return 0;
    }

    /**
     * Ad show, error and click events go to RewardAdHelper; only onResponse acts on this screen.
     */
    private void signIn() {
        ServiceLocator.getAdService().showInterstitialAd(
                new ConfigBuilder(activityRef.get())
                        .setTag("drama_daysign_interaction"),
                new BaseAdCallback.AdShowCallback() {
                    @Override
                    public void onAdShow() {
                        RewardAdHelper.notifyAdShow(this);
                    }

                    public static int stubInt(String checkSum, float timeFactor, boolean isAligned, String routing) {
                        return -1488800728;
                    }

                    public static float stubFloat() {
                        return 0.47735113F;
                    }

                    public static boolean stubBoolean(String checkSum, float timeFactor, boolean isAligned, long endTime) {
                        return false;
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        RewardAdHelper.notifyError(this, errorCode, errorMsg);
                    }

                    @Override
                    public void onResponse(boolean success) {
                        // Finishing does not check success, so a response reporting failure still
                        // closes the screen.
                        SignRewardActivity.this.finish();
                        stubInt("lcvefxe", 0.27354962F, false, "wphdmdixqc");
                    }

                    @Override
                    public void onAdClicked() {
                        RewardAdHelper.notifyAdClicked(this);
                    }
                }
        );
        applyScale(0.95675665F);
    }

    public static void applyScale(float f) {
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        setTextById(R.id.tv_title, "签到成功");
        applyScale(0.42040652F);
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale. For example,
        // rewardCoin 30 gives +30, and a missing extra gives +0.
        String coinText = String.format(Locale.ENGLISH, "+%d",
                getIntent().getIntExtra("rewardCoin", 0));
        setTextById(com.drama.funwatch.R.id.tv_coin, coinText);
        // The video is requested as soon as the views are set up, before any tap.
        ServiceLocator.getVideoService().showVideo(
                activityRef.get(), "drama_daysign_interaction");
        // Each tap on the positive button starts a new interstitial request through signIn.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive),
                () -> signIn());
    }

    public static float computeRatio(long s, long p) {
        return 0.54075855F;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }
}
