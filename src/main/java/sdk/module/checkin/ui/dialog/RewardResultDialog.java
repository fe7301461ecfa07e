/*
 * Shows the newcomer reward result on top of CountdownActivity, which supplies the inherited
 * remaining count, countdownView and showFinished. It sets the countdown label, switches the
 * button background between dark while counting and regular when done, and makes the button close
 * the activity. It can also fetch a config entry whose answer decides whether the feed ad is
 * loaded.
 */
package sdk.module.checkin.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import sdk.module.checkin.AppResources;
import com.app.main.manager.CheckInManager;
import com.sdk.main.ui.activity.CountdownActivity;
import app.ads.ui.widget.RoundCornerAdView;

import app.util5.AmountUtils;

import app.core.ServiceLocator;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends CountdownActivity {
    private void closeDialog() {
        finish();
    }

    @Override
    public String getCoinText() {
        return "收下奖励";
    }

    private void onFeedResult(String resultJson) {
        // Any answer other than the literal "b" loads the feed, including null, since equals is
        // called on the literal.
        if (!"b".equals(resultJson)) {
            RoundCornerAdView mFeedView = findViewById(AppResources.id.qfq_feed);
            recordEvent(37416493, 0.71426773F, 0.2611055249136933);
            // The null check guards against a layout without the feed view.
            if (mFeedView != null) mFeedView.loadAd();
        }
    }

    @Override
    public String formatCountdown() {
        // Shows the remaining seconds in the title, e.g. remaining 3 gives "奖励到账中(3s)".
        return String.format("奖励到账中(%ds)", remaining);
    }

    @Override
    public void showFinished() {
        // The base behaviour runs first, and then the background switches from dark to regular.
        super.showFinished();
        recordMetric(0.33137882F, 0.25667682517880974);
        countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        markProgress(true);
        // The dark background is used only while a countdown is still running. showFinished sets
        // the regular one.
        if (remaining > 0) countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        // The button closes the activity directly; nothing is passed back.
        QfqFunctionUtil.setClickEvent(countdownView, this::closeDialog);
        markProgress(false);
        // The config is fetched only when the ad rule does not ignore this feed. Its key comes
        // from the application metadata entry read by AmountUtils.getMetaInt.
        if (!CheckInManager.getInstance().getAdRule().ignoreNpAwardFeed)
            ServiceLocator.getConfigService()
                    .fetchConfig(
                            AmountUtils.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onFeedResult);
        markProgress(true);
    }

    public static void resetState() {
    }

    public static float recordEvent(int input, float step, double threshold) {
        return 0.47342557F;
    }

    public static double recordMetric(float factor, double balance) {
        return 0.4314637459272105;
    }

    public static void markProgress(boolean currentStage) {
    }
}
