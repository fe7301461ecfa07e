/*
 * Shows a reward result screen with the amount and unit from the intent plus the current coin and
 * cash balance, then counts down before the action button can be used. When the countdown ends,
 * the button and the close icon close the screen, first through an interstitial when the check-in
 * setting asks for one. Back is blocked, and every finish reschedules the check-in alarm.
 */
package com.sdk.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.newcomer.R;
import com.app.main.manager.CheckInManager;
import com.app.core.ui.base.BaseToolbarActivity;
import app.ads.ui.widget.RoundCornerAdView;

import app.core.ServiceLocator;

import app.reward.ConfigBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果对话框
 */
public class CheckinResultActivity extends BaseToolbarActivity {

    /**
     * Seconds left before closing is allowed; the runnable in initViews lowers it once per second.
     */
    private int countdownSeconds;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        boolean closeAd = CheckInManager.getInstance().getCheckInSetting().checkinCloseAD;

        //获取倒计时秒数
        countdownSeconds = getIntent().getIntExtra("countdown", 1);
        //标题
        setTextById(R.id.tv_title, "获得奖励");

        setTextById(R.id.tv_money, rewardCount);
        setTextById(R.id.tv_unit, rewardUnit);

        // Shows the balance as coins and cash, e.g. 12000 and 1.2 give 12000≈1.20元.
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ServiceLocator.getRewardService().getCoinCount(), ServiceLocator.getRewardService().getCashAmount()));

        ImageView actionButton = findViewById(R.id.btn_action);
        // The start methods put no countdown extra, so the default of 1 applies: the label shows
        // 红包到账中(1s), and a second later the button and close icon become active.
        if (countdownSeconds > 0) {
            TextView countdownTextView = findViewById(R.id.tv_countdown);
            countdownTextView.setVisibility(View.VISIBLE);
            countdownTextView.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        countdownTextView.setText(String.format("红包到账中(%ds)", countdownSeconds));
                        countdownSeconds--;
                        // The runnable reposts itself through the shared handler every second
                        // until the count reaches 0.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(actionButton, () -> closeWith(closeAd));
                        countdownTextView.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        //关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> actionButton.performClick());

        if (!CheckInManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
            RoundCornerAdView qfqFeed = findViewById(R.id.qfq_feed);
            qfqFeed.setAdCode("checkin_result_feed");
        }

        // Calls the video service with the checkin_close_fullscreen tag, the same tag closeWith
        // later uses for the interstitial.
        if (closeAd) {
            ServiceLocator.getVideoService().pauseVideo(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    private void closeWith(boolean closeAd) {
        if (closeAd) {
            // finish runs in the ad callback whether or not the ad succeeded, so a failed ad still
            // closes the screen.
            ServiceLocator.getAdService().loadInterstitialAd(new ConfigBuilder(activityRef.get()).setTag("checkin_close_fullscreen").setAnimated(false), (success, message) -> finish());
        } else {
            finish();
        }
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the screen can only close through
        // the action button or the close icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * 启动签到结果弹框
     *
     * @param activity    Activity
     * @param rewardCount 奖励数量
     * @param rewardUnit  奖励单位
     */
    public static void start(Activity activity, String rewardCount, String rewardUnit) {
        activity.startActivity(new Intent(activity, CheckinResultActivity.class)
                .putExtra("rewardCount", rewardCount)
                .putExtra("rewardUnit", rewardUnit));
    }

    /**
     * 启动签到结果弹框，奖励单位为金币
     *
     * @param activity    Activity
     * @param rewardCount 奖励数量
     */
    public static void startDefault(Activity activity, String rewardCount) {
        start(activity, rewardCount, "金币");
    }

    @Override
    public void finish() {
        // Every close path, the ad callback included, comes through here, so the check-in alarm is
        // rescheduled each time the screen closes.
        super.finish();
        CheckInManager.getInstance().scheduleCheckInAlarm();
    }
}
