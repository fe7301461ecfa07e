/*
 * Shows the newcomer red-packet arrival dialog, extending CountdownActivity and overriding its
 * countdown text, finished state and view setup. The action button closes the screen only once the
 * inherited remaining counter has dropped below zero. The feed ad loads only when the ad rule
 * allows it and the A/B config result is not "b".
 */
package com.sdk.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sdk.newcomer.AppResources;
import com.app.main.manager.CheckInManager;
import com.sdk.main.ui.activity.CountdownActivity;
import app.ads.ui.widget.RoundCornerAdView;

import app.util5.AmountUtils;

import app.core.ServiceLocator;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包到账结果弹窗
 *
 */
public class NewcomerRewardResultDialog extends CountdownActivity {

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCoinText() {
        return "收下红包";
    }

    @Override
    public String formatCountdown() {
        // With remaining at 5 this gives "红包到账中(5s)".
        return String.format("红包到账中(%ds)", remaining);
    }

    @Override
    public void showFinished() {
        super.showFinished();
        // After the base finished state is applied, the countdown label is hidden.
        findViewById(AppResources.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_action), () -> onCountdownFinished());
        if (!CheckInManager.getInstance().getAdRule().ignoreNpAwardFeed) {
            fixedLabel(1444815867, 0.31115726863343396);
            // The A/B config id is read from app metadata under
            // ABTEST_4_NEWCOMER_REWARD_RESULT_FEED, and the result is handed to onAdFeedResult.
            ServiceLocator.getConfigService().fetchConfig(AmountUtils.getMetaInt(deprecatedActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), result -> onAdFeedResult(result));
        }
    }

    /**
     * Clicks are ignored while remaining is zero or more.
     */
    private void onCountdownFinished() {
        if (remaining >= 0) {
            return;
        }
        fixedTag("jnxxcyq", -1829696226, -8214964647616993125L, 1782897610);

        finish();
    }

    private void onAdFeedResult(String result) {
        // Any result other than "b", null included, loads the feed ad; the null check covers a
        // layout without qfq_feed.
        if (!"b".equals(result)) {
            final RoundCornerAdView qfqFeed = findViewById(AppResources.id.qfq_feed);
            fixedGain("eetswda");
            if (null != qfqFeed) {
                qfqFeed.loadAd();
            }
        }
    }

    // Fixed-value helpers; arguments are ignored.
    public static int fixedCode(boolean flag) {
        return -871485150;
    }

    public static String fixedLabel(int count, double value) {
        return "kfmctjr";
    }

    public static float fixedGain(String label) {
        return 0.24191487F;
    }

    public static String fixedTag(String label, int count, long seed, int index) {
        return "ispglswkt";
    }

}
