/*
 * Runs the newcomer reward popup as an activity that the back key cannot dismiss. initViews reads
 * the check-in setting and shows the reward amount. It then either counts down and claims by
 * itself, or waits for a tap, while a feed ad loads alongside. A claim clears pending handler work
 * and either grants at once or opens SpinRewardActivity and plays a video ad two seconds later. On
 * success it calls the server and opens a result page. The close button appears after two seconds
 * and shows an interstitial before finishing. The feedShown flag, set by the feed ad callbacks, is
 * what cuts the countdown short.
 */
package com.sdk.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.module.newcomer.R;
import com.app.main.manager.CheckInManager;
import sdk.module.checkin.ui.dialog.RewardResultDialog;
import com.app.core.ui.base.BaseToolbarActivity;
import app.ads.ui.widget.NativeFeedAdView;
import app.ads.ui.widget.RoundCornerAdView;

import app.util5.NetRequest;
import app.util5.AmountUtils;
import app.util5.ToastUtil;

import app.checkin2.CheckinConfig;

import app.core.ServiceLocator;
import app.core.HttpClient;

import ads.callback.BaseAdCallback;

import app.reward.ConfigBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼弹窗
 */
public class NewcomerRewardDialog extends BaseToolbarActivity {

    /**
     * Setting loaded once in initViews; every later method reads it without a null check, which
     * only holds because initViews finishes early when it is null.
     */
    private CheckinConfig rewardConfig;
    private LinearLayout countdownLayout;
    private ImageView closeButton;
    /**
     * Seconds left in the auto-claim countdown; the countdown runnable decrements it and
     * onClaimClick reads it to pick which click event to report.
     */
    private int countdownSeconds;

    /**
     * Whether this is the first time the popup is shown on this device; every statistics event
     * sends it as "first_time".
     */
    private boolean firstShow;
    /**
     * Set when a feed ad shows in auto-claim mode; the countdown runnable checks it on its next
     * tick and claims at once instead of counting further.
     */
    private boolean feedShown;

    @Override
    public int getLayoutResId() {
        // The layout depends on whether the check-in manager reports the primary entry, and the
        // same check later picks the result page class.
        return CheckInManager.getInstance().isPrimaryEntry() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 新人礼弹窗不可通过返回键关闭
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key before the base class sees it, as a second guard beside the empty
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 获取新人礼配置
        rewardConfig = CheckInManager.getInstance().getCheckInSetting();
        // Without the setting nothing can be shown, so the popup shows a short toast and closes
        // instead of building the views.
        if (rewardConfig == null) {
            ToastUtil.showShortToast("数据初始化中");
            finish();
            return;
        }
        // 奖励金币数
        int coin = rewardConfig.firstReward;
        // 展示统计
        // 记录是否首次展示
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        // The stored default is true, so only the first showing reads true, and it writes false
        // straight away for later showings; this is read before the first report so that report
        // carries the right flag.
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        reportStatistics(coin, "新人礼弹窗展示");
        float coinF;
        String coinS;
        String awardUnit;
        // Amounts strictly above 10000 are shown in the larger unit divided by 10000, e.g. 25000
        // becomes "2.5" with 元; exactly 10000 stays "10000" 金币.
        if (coin > 10000) {
            coinF = coin * 1.0f / 10000;
            coinS = String.format(Locale.getDefault(), "%.1f", coinF);
            awardUnit = "元";
        } else {
            coinF = coin;
            coinS = String.format(Locale.getDefault(), "%d", coin);
            awardUnit = "金币";
        }
        setTextById(R.id.tv_money, coinS);
        setTextById(R.id.tv_unit, awardUnit);
        countdownLayout = findViewById(R.id.ll_countdown);
        // Final copies so the click lambda and the countdown runnable share the same amount and
        // unit.
        final float coinAmount = coinF;
        final String unitLabel = awardUnit;
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onClaimClick(coin, coinAmount, unitLabel));
        ImageView videoIcon = findViewById(R.id.iv_countdown_video);
        // 无视频模式下隐藏视频图标
        videoIcon.setVisibility(rewardConfig.isNpVideoTypeNone() ? View.GONE : View.VISIBLE);
        // In auto mode the countdown starts at once via handler.post; otherwise the button waits
        // for a tap.
        if (rewardConfig.isAutoGetVideo) {
            // 自动领取
            countdownSeconds = rewardConfig.getNpCountdown();
            // 执行倒计时
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Trace with a countdown of 3: it shows 3, 2, 1 one second apart, and on the
                    // tick where the counter is 0 it shows 0 and starts the claim; a shown feed ad
                    // jumps straight to that claim branch.
                    if (countdownSeconds > 0 && !feedShown) {
                        // 未展示过信息流
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        // 向下执行倒计时
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // 倒计时结束或信息流已展示，开始领取
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        loadVideo(coinAmount, unitLabel);
                    }
                }
            });
        } else {
            // 点击领取
            setTextById(R.id.tv_countdown, "领取奖励");
        }
        // 关闭按钮
        if (rewardConfig.isNpCloseBtn) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
            // The close button stays hidden for two seconds; this pending post is dropped if a
            // claim or close clears the handler first.
            handler.postDelayed(this::showCloseButton, 2000);
        }
        // 请求信息流
        ServiceLocator.getConfigService().requestConfig(this::loadFeed);
    }

    private void onClaimClick(int rewardCoin, float coinText, String awardUnit) {
        // 上报点击
        reportStatistics(rewardCoin, rewardConfig.isAutoGetVideo && countdownSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
        // 发起广告
        loadVideo(coinText, awardUnit);
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void onCloseClick() {
        // Stops the countdown and the pending close button post so they cannot fire while the
        // interstitial shows.
        handler.removeCallbacksAndMessages(null);
        ServiceLocator.getAdService().showInterstitialAd(new ConfigBuilder(activityRef.get()).setTag("np_close_newinteraction"), new BaseAdCallback.AdShowCallback() {
            @Override
            public void onResponse(boolean allow) {
                // The popup closes once the interstitial reports its response; closeDialog ignores
                // the flag it is given.
                closeDialog(allow);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    private void loadVideo(float coinS, String awardUnit) {
        // Removing pending callbacks here stops the countdown, so a tap made during the countdown
        // does not also start a second claim from the runnable.
        handler.removeCallbacksAndMessages(null);
        // Both the auto path and the tap path call through this throttle under one fixed key with
        // an 800 ms window.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> startReward(coinS, awardUnit), 800);
    }

    private void startReward(float coinS, String awardUnit) {
        // Turns off the claim button and hides the close button so the flow cannot be started
        // again or closed partway through.
        countdownLayout.setClickable(false);
        if (closeButton != null) closeButton.setVisibility(View.INVISIBLE);
        if (rewardConfig.isNpVideoTypeNone()) {
            // 直接领取
            requestReward(true, coinS, awardUnit);
        } else {
            // 视频领取
            // 两秒后加载视频，同时打开过渡页
            handler.postDelayed(() -> loadRewardVideo(coinS, awardUnit), 2000);
            // The transition page gets the amount with one decimal and the unit, e.g. 500 coins
            // gives "+500.0金币".
            Intent rewardIntent = new Intent(this, SpinRewardActivity.class);
            rewardIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            rewardIntent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", coinS, awardUnit));
            startActivity(rewardIntent);
        }
    }

    private void loadRewardVideo(float coinS, String awardUnit) {
        // The second video type uses the fullscreen tag in landscape; any other type uses the
        // reward tag.
        boolean isFullscreen = rewardConfig.isNpVideoTypeTwo();
        ServiceLocator.getAdService().showExpressAd(new ConfigBuilder(activityRef.get()).
                        setTag(isFullscreen ? "np_fullscreen" : "np_reward").setLandscape(isFullscreen).setAnimated(false),
                new BaseAdCallback.VideoAdCallback() {
            @Override
            public void onResponse(boolean isSuccess, String extraInfo) {
                // 根据视频结果领取奖励或关闭
                requestReward(isSuccess, coinS, awardUnit);
                ServiceLocator.getRewardService().reportMember("npVideo", extraInfo, null);
            }

            @Override
            public void onVideoShow(String extraInfo) {
                // Unless the ad rule says to ignore it, an A/B test result is fetched while the
                // video plays to decide on the award feed.
                if (!CheckInManager.getInstance().getAdRule().ignoreNpAwardFeed) {
                    // 视频播放时拉一条广告
                    ServiceLocator.getConfigService().fetchConfig(AmountUtils.getMetaInt(activityRef.get(),
                            "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onAbTestResult);
                }
            }

            private void onAbTestResult(String result) {
                // The award feed loads only when the test result is not "b" and the SDK reports
                // debug mode.
                if (!"b".equals(result) && ServiceLocator.getSdkInfoService().isDebug()) {
                    // 请求信息流
                    ServiceLocator.getVideoService().loadVideo(activityRef.get(), "np_award_feed");
                }

            }
        });
    }

    private void loadFeed(JSONObject configJson) {
        if (!CheckInManager.getInstance().getAdRule().ignoreNpNewFeed) {
            // When the config flags a native feed, the native view is used; otherwise the
            // round-corner view is used, including when the config is null.
            if (configJson != null && configJson.optBoolean("isNativefeed")) {
                final NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new BaseAdCallback.InterstitialCallback() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // Only auto-claim mode lets a shown feed ad end the countdown.
                            if (rewardConfig.isAutoGetVideo) feedShown = true;
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad hides its view, and feedShown stays false so the
                            // countdown keeps running.
                            nativeFeed.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDislike() {
                        }
                    });
                    nativeFeed.bindMainImage();
                }
            } else {
                final RoundCornerAdView roundCornerView = findViewById(R.id.qfq_feed);
                if (roundCornerView != null) {
                    // In tap mode no listener is set, so a shown banner does not change feedShown.
                    if (rewardConfig.isAutoGetVideo) {
                        roundCornerView.setListener(new BaseAdCallback.BannerAdCallback() {
                            @Override
                            public void onAdShow() {
                                feedShown = true;
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }

                            @Override
                            public void onAdClicked() {
                            }
                        });
                    }
                    roundCornerView.setVisibility(View.VISIBLE);
                    roundCornerView.loadAd();
                }
            }
        } else {
            // With feed ads ignored, the flag is reset so only the countdown can end auto mode.
            feedShown = false;
        }
        // Only the no-video type reaches this part, which handles the award feed or the video
        // service.
        if (rewardConfig.isNpVideoTypeNone()) {
            if (!CheckInManager.getInstance().getAdRule().ignoreNpAwardFeed) {
                // ABTEST: 展示信息流
                ServiceLocator.getConfigService().fetchConfig(AmountUtils.getMetaInt(activityRef.get(),
                        "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::showAwardFeed);
            } else {
                if (rewardConfig.isNpVideoTypeTwo()) {
                    ServiceLocator.getVideoService().pauseVideo(activityRef.get(), "np_fullscreen");
                } else {
                    ServiceLocator.getVideoService().playVideo(activityRef.get(), "np_reward");
                }
            }
        }
    }

    private void showAwardFeed(String abResult) {
        if (!"b".equals(abResult) && ServiceLocator.getSdkInfoService().isDebug()) {
            // 请求信息流
            ServiceLocator.getVideoService().loadVideo(activityRef.get(), "np_award_feed");
        }
    }

    private void requestReward(boolean isSuccess, float awardCount, String awardUnit) {
        // Config is fetched on both success and failure so the check-in feed is prepared either
        // way.
        ServiceLocator.getConfigService().requestConfig(this::loadCheckinFeed);
        if (isSuccess) {
            // Asks the server to grant the first-time reward under the platform app id.
            NetRequest.getRequest(ServiceLocator.getPlatformService().getAppId(), "Home/DoFirst").send(new HttpClient.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFinish(boolean success) {
                    // Runs after success or error, so the popup always closes once the request
                    // ends.
                    finish();
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // 跳转结果页
                    Class<?> target = CheckInManager.getInstance().isPrimaryEntry() ? RewardResultDialog.class : NewcomerRewardResultDialog.class;
                    Intent withdrawIntent = new Intent(activityRef.get(), target);
                    // The result page receives the amount formatted with one decimal and the unit
                    // as strings.
                    withdrawIntent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", awardCount)).putExtra("unit", awardUnit);
                    startActivity(withdrawIntent);
                    // The completion event reports the coin count from the server response, not
                    // the configured amount.
                    QfqStatistics.create("npWindows").params("gold_number", response.optInt("coin"))
                            .params("first_time", firstShow)
                            .params("np_event", "新人礼完成").send();
                }

                @Override
                public void onError(String message) {
                    releaseAd(false);
                }
            });
        } else {
            // Without a successful video there is no server call; the alarm is scheduled and the
            // popup closes.
            releaseAd(false);
            finish();
        }
    }

    private void loadCheckinFeed(JSONObject configJson) {
        // Preloads the native feed or loads the normal feed for the check-in screen, depending on
        // the config flag.
        if (configJson != null && configJson.optBoolean("isNativefeed")) {
            // 请求原生广告
            ServiceLocator.getVideoService().preloadVideo(activityRef.get(), "checkin_nativiefeed");
        } else {
            // 请求信息流
            ServiceLocator.getVideoService().loadVideo(activityRef.get(), "checkin_newfeed");
        }
    }

    private void releaseAd(boolean isSuccess) {
        // A false flag schedules the newcomer alarm; every call in this class passes false.
        if (!isSuccess) {
            CheckInManager.getInstance().scheduleNewcomerAlarm();
        }
        // Hands the current activity back to the check-in manager in every case.
        CheckInManager.getInstance().onActivityResumed(activityRef.get());
    }

    // 插屏关闭后结束弹窗，结果不影响处理
    public void closeDialog(boolean isSuccess) {
        releaseAd(false);
        finish();
    }

    /**
     * Sends one "npWindows" event with the amount, the first-show flag and the event name.
     */
    private void reportStatistics(int awardCount, String npEvent) {
        QfqStatistics.create("npWindows").params("gold_number", awardCount)
                .params("first_time", firstShow)
                .params("np_event", npEvent).send();
    }
}
