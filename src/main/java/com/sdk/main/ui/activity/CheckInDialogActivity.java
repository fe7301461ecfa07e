/*
 * Shows a seven-day check-in dialog that the back key cannot dismiss. initViews either takes the
 * cached check-in config, when the intent marks it as latest, or fetches it, and bindConfig then
 * validates it, reveals a close button after a delay, binds each day's reward through the
 * subclass, requests ad config to load a feed ad and lets the subclass bind its buttons.
 * requestCheckin posts the check-in; a non-null response goes to onCheckinSuccess, while a null
 * response or an error schedules the next alarm and finishes. The static active flag is true from
 * onCreate until finish.
 */
package com.sdk.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import com.sdk.main.AppResources;
import com.app.main.manager.CheckInManager;
import com.app.core.ui.base.BaseToolbarActivity;
import app.ads.ui.widget.NativeFeedAdView;
import app.ads.ui.widget.RoundCornerAdView;

import app.util5.NetRequest;
import app.util5.ToastUtil;

import app.checkin2.CheckinConfig;

import app.core.HttpClient;
import app.core.ServiceLocator;

import ads.callback.BaseAdCallback;

import app.reward.ConfigBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the layout-specific parts: day reward binding, buttons, extra ads and the
 * success handling.
 */
public abstract class CheckInDialogActivity extends BaseToolbarActivity {

    /**
     * 当前是否有活动在展示
     */
    public static boolean active = false;


    /**
     * 签到配置数据
     */
    public CheckinConfig checkinData;

    public int remainingSeconds = 0;

    public boolean hasResult = false;

    /**
     * 广告是否已展示
     */
    public boolean adShown = false;


    public boolean pendingAutoCheckin;

    public Runnable countdownTask;

    public final String tag = "NewcomerCheckInTag";
    /**
     * 返回键已失效
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 按键屏蔽
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the dialog
        // open; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    /**
     * 绑定奖励金币数目
     *
     * @param index： View的序号
     * @param coins： 金币数
     */
    public abstract void bindDayReward(int index, int coins);

    /**
     * Called last in bindConfig, after checkinData is set and the day rewards and feed ad request
     * are under way.
     */
    public abstract void bindButtons();

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }


    @Override
    public void finish() {
        // active is cleared in finish rather than onDestroy, so it turns false as soon as the
        // dialog starts closing.
        active = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        active = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Clears pending handler work, such as the delayed close-button reveal, so none of it runs
        // after the activity is gone.
        cancelTimers();
        super.onDestroy();
    }

    public CountDownTimer countDownTimer;

    /**
     * 取消计时器
     */
    private void cancelTimers() {
        // Passing null removes every pending runnable and message on this handler, not only those
        // posted by this class.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A null or closed config finishes silently, and a coin list without exactly seven entries
     * shows a toast first, because bindDays reads seven entries by position. checkinData is
     * assigned only after both checks, and trackCheckin, bindDays and bindFeed all read it, so it
     * must be set before they run.
     */
    private void bindConfig(CheckinConfig config) {
        if (config == null || !config.checkinIsOpen) {
            finish();
            return;
        }
        if (config.checkinCoinList == null || config.checkinCoinList.size() != 7) {
            // 显示提示才finish
            ToastUtil.showShortToast("获取签到数据失败");
            finish();
            return;
        }
        this.checkinData = config;
        if (config.isCheckinCloseAble()) {
            // 展示关闭按钮
            ImageView closeButton = findViewById(AppResources.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> {
                onCloseClicked();
            });
            // Reveals the close button after 3000 ms; if the dialog closes first, cancelTimers
            // drops this reveal.
            handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 3000);
        }
        trackCheckin(0, "签到弹窗展示");
        bindDays();
        // 获取配置数据
        ServiceLocator.getConfigService().requestConfig(adConfig -> {
            bindFeed(adConfig);
        });
        bindButtons();
    }

    /**
     * checkIcon receives the checkIn flag given to requestCheckin, and data is the non-null server
     * response.
     */
    public abstract void onCheckinSuccess(boolean checkIcon, JSONObject data);

    /**
     * Requires checkinData to be set. A reward of 0 or an empty event leaves that parameter out.
     */
    public void trackCheckin(int reward, String event) {
        // For example, trackCheckin(0, "签到弹窗展示") sends only the four base parameters plus
        // checkin_event; windows_type is "可签到" while check-in is available.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinData.checkinTimes)
                .params("continuous_checkin_days", checkinData.checkinKeepDays)
                .params("account_coins", ServiceLocator.getRewardService().getCoinCount())
                .params("windows_type", checkinData.isCheckinAvailable() ? "可签到" : "不可签到");
        if (reward != 0) {
            statistics.params("checkin_goldearned_number", reward);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    public abstract void loadAds();

    private void bindFeed(JSONObject jsonObject) {
        // When the ad rule ignores the check-in feed, no feed ad is loaded and adShown is set
        // directly. loadAds runs in every branch.
        if (CheckInManager.getInstance().getAdRule().ignoreCheckinNewFeed) {
            adShown = true;
        } else {
            // The native feed is chosen only when the config has isNativefeed set to true; a null
            // config falls through to the round-corner banner.
            if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                NativeFeedAdView adView = findViewById(AppResources.id.qfq_native_feed);
                if (adView != null) {
                    adView.setListener(new BaseAdCallback.InterstitialCallback() {
                        @Override
                        public <T> void onAdShow(T param) {
                            // A shown ad counts toward adShown only when the config enables auto
                            // check-in.
                            if (checkinData.isAutoCheckin) {

                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A native ad that fails is hidden so it leaves no empty space.
                            adView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDislike() {
                        }
                    });
                    adView.bindMainImage();
                }
            } else {
                RoundCornerAdView adView = findViewById(AppResources.id.qfq_feed);
                if (adView != null) {
                    // The banner listener is attached only for auto check-in, so otherwise adShown
                    // stays false on this path.
                    if (checkinData.isAutoCheckin) {
                        adView.setListener(new BaseAdCallback.BannerAdCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }

                            @Override
                            public void onAdClicked() {
                            }
                        });
                    }
                    adView.setVisibility(View.VISIBLE);
                    adView.loadAd();
                }
            }
        }
        loadAds();
    }

    private void onCloseClicked() {
        // 停止所有计时任务
        cancelTimers();
        // cancelTimers has already run, so no pending reveal or countdown fires while the
        // interstitial is up.
        ServiceLocator.getAdService().showInterstitialAd(new ConfigBuilder(deprecatedActivityRef.get())
                .setTag("checkin_close_newinteraction"), new BaseAdCallback.AdShowCallback() {
            @Override
            public void onResponse(boolean allow) {
                // Whatever allow is, dismiss schedules the next alarm and finishes.
                dismiss(allow);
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
        // The close event is tracked right after the interstitial is requested, without waiting
        // for its response.
        trackCheckin(0, "关闭按钮点击");
    }

    private void dismiss(boolean checkIn) {
        scheduleNextAlarm();
        finish();
    }


    /**
     * A plain check-in: checkinType 0 and no ad parameters.
     */
    public void checkin() {
        requestCheckin(true, false, null);
    }

    /**
     * The ad parameters go out only when scId is non-empty, with adtype 5 for a feed ad and 4
     * otherwise, and the same code goes to getStatusCode. checkinType is 0 when checkIn is true
     * and 1 otherwise.
     */
    public void requestCheckin(boolean checkIn, boolean isFeed, String scId) {
        NetRequest request = NetRequest.getRequest(ServiceLocator.getPlatformService().getAppId(), "Home/Checkin");
        if (!TextUtils.isEmpty(scId)) {
            request.addParam("adcode", scId);
            request.addParam("adtype", isFeed ? 5 : 4);
            request.addParam("tadc", ServiceLocator.getSdkInfoService().getStatusCode(isFeed ? 5 : 4));
        }
        request.addParam("checkinType", checkIn ? 0 : 1);
        request.send(new HttpClient.ResponseCallback<JSONObject>() {
            @Override
            public void onFinish(boolean hasError) {
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // optInt yields 0 when "coin" is absent, and trackCheckin then leaves out the
                    // reward parameter.
                    int coins = data.optInt("coin");
                    // 签到成功
                    trackCheckin(coins, "签到成功");
                    onCheckinSuccess(checkIn, data);
                } else {
                    ToastUtil.showShortToast("签到失败，请稍后再试");
                    // Each failure path schedules the next alarm before finishing, as the close
                    // path does.
                    scheduleNextAlarm();
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                scheduleNextAlarm();
                // A server message is shown when present; an empty one falls back to the generic
                // failure text.
                ToastUtil.showShortToast(TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }
        });
    }

    /**
     * Used by the close path and by both failure paths of requestCheckin.
     */
    public void scheduleNextAlarm() {
        CheckInManager.getInstance().scheduleCheckInAlarm();
    }

    public View[] dayViews;

    public void bindDays() {
        // 绑定到View上
        dayViews = new View[]{
                findViewById(AppResources.id.ll_day1),
                findViewById(AppResources.id.ll_day2),
                findViewById(AppResources.id.ll_day3),
                findViewById(AppResources.id.ll_day4),
                findViewById(AppResources.id.ll_day5),
                findViewById(AppResources.id.ll_day6),
                findViewById(AppResources.id.ll_day7),
        };
        // Position 0 maps to view ll_day1, index 1 and the first coin entry; with coins [10, 20,
        // ...] the first call is bindDayReward(1, 10). bindConfig's size check guarantees seven
        // entries.
        for (int position = 0; position < dayViews.length; position++) {
            int index = position + 1;
            // index从1开始
            int coins = checkinData.checkinCoinList.get(position);
            bindDayReward(index, coins);
        }
    }


    /**
     * Returns mm:ss with both fields zero-padded. The hours count as minutes: 3725 gives "62:05",
     * and 3600 gives "60:00".
     */
    public String formatTime(int seconds) {
        int min = 0;
        int sec = 0;
        if (seconds > 60 * 60) {
            sec = seconds % 3600;
            min = seconds / 3600 * 60;
            if (sec == 0) {
                sec = 0;
            } else if (sec >= 60) {
                min += sec / 60;
                sec = sec % 60;
                if (sec == 0) {
                    sec = 0;
                }
            }
        } else {
            min = seconds / 60;
            sec = seconds % 60;
            if (sec == 0) {
                sec = 0;
            }
        }

        // Padding adds at most one zero, so larger minute counts print in full: 6000 seconds gives
        // min 60 plus 40, that is "100:00".
        String minStr = min < 10 ? "0" + min : "" + min;
        String secStr = sec < 10 ? "0" + sec : "" + sec;

        return minStr + ":" + secStr;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing intent or extra counts as not latest, so the config is fetched.
        boolean latestData = intent != null && intent.getBooleanExtra("isLatestData", false);
        if (!latestData) {
            // 获取签到信息
            CheckInManager.getInstance().fetchCheckInSetting((source) -> {
                onConfigLoaded(source);
            });
        } else {
            // The cached setting may be null; bindConfig then finishes the dialog.
            CheckinConfig data = CheckInManager.getInstance().getCheckInSetting();
            bindConfig(data);
        }
    }

    private void onConfigLoaded(CheckinConfig source) {
        bindConfig(source);
    }
}
