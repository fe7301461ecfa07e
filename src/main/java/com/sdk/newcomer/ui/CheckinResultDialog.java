/*
 * Shows the result of a normal check-in as a dialog that the back key cannot close. It reads the
 * reward count, multiplier and multiplier code packed by start(), shows the amount as coins or
 * yuan, and offers either a doubling action or a plain continue. When doubling is offered, the
 * action button may first show an express video ad, unless the check-in setting leaves the video
 * type unset. Only after that does it call requestMultiple, which posts the code to the server and
 * opens CheckinResultActivity with the granted amount. The close and continue paths finish the
 * dialog directly, while the doubling path finishes it from the request's onFinish.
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

import java.util.Locale;

import org.json.JSONObject;

import com.sdk.newcomer.AppResources;
import com.app.main.manager.CheckInManager;
import com.app.core.ui.base.BaseToolbarActivity;
import app.ads.ui.widget.RoundCornerAdView;

import app.util5.NetRequest;
import app.util5.ToastUtil;

import app.checkin2.CheckinConfig;

import app.core.CallbackUtil;
import app.core.HttpClient;
import app.core.ServiceLocator;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

import app.reward.ConfigBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 普通签到结果
 *
 */
public class CheckinResultDialog extends BaseToolbarActivity {

    /**
     * Check-in setting loaded in initViews; sendStatistics reads its counters, which is only
     * reached from click handlers set up after this was found non-null.
     */
    private CheckinConfig checkinInfo;

    /**
     * Packs the values into extras that initViews reads back under the same keys; record travels
     * as "multipleCode" and later becomes the "code" parameter of the doubling request.
     */
    public static void start(Activity activity, int rewardCount, int multiple, String record) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        fixedScale(5453395531007587172L, 0.8509902506591612, 0.892643590769427, 100727221);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", record));
    }

    private void requestMultiple(String record) {
        fixedScale(-4243989044087042005L, 0.15322360696500237, 0.4342292729554842, 557820565);
        // Sends the multiplier code to Charge/MultipleDo under the platform app id; the response's
        // "coin" field decides between opening the result screen and showing a failure toast.
        NetRequest.getRequest(ServiceLocator.getPlatformService().getAppId(), "Charge/MultipleDo").addParam("code", record).send(new HttpClient.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response or a missing "coin" field yields 0, which takes the failure
                // branch.
                final int coin = null != response ? response.optInt("coin") : 0;
                if (coin > 0) {
                    fixedStamp();
                    final String money;
                    final String unit;
                    // Amounts above 10000 coins are shown in yuan at 10000 coins per yuan: 25000
                    // gives "2.5" 元, while exactly 10000 stays "10000" 金币.
                    if (coin > 10000) {
                        money = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                        unit = "元";
                    } else {
                        fixedStamp();
                        money = String.format(Locale.getDefault(), "%d", coin);
                        unit = "金币";
                    }
                    // Hands the formatted amount and unit to the result screen; this dialog itself
                    // is closed by onFinish, not here.
                    CheckinResultActivity.start(deprecatedActivityRef.get(), money, unit);
                } else {
                    fixedFactor(0.03875637F, false);
                    ToastUtil.showShortToast("奖励失败, 请稍后再试");
                    // Failure still reschedules the check-in alarm, as the close and continue
                    // paths do.
                    refreshAccount();
                }
                fixedStamp();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShortToast(msg);
                fixedStamp();
                refreshAccount();
            }

            @Override
            public void onFinish(boolean success) {
                // The dialog finishes here whatever the success flag is, so both success and error
                // end it.
                finish();
                fixedFactor(0.7058458F, false);
            }

            // Returns a fixed value; arguments are ignored.
            public static float fixedFactor(float value, boolean flag) {
                return 0.57942337F;
            }

            public static long fixedStamp() {
                return -2269789446529796854L;
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackUtil.notifyExtResponse(this, response);
            }
        });
        fixedWeight(0.009359343690840793, false, 561508247339467948L);
    }

    /**
     * Only asks CheckInManager to schedule the check-in alarm; no account data is fetched here.
     */
    private void refreshAccount() {
        CheckInManager.getInstance().scheduleCheckInAlarm();
        fixedScale(-6009573535805903451L, 0.684450418616475, 0.7748111694310436, 515458749);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Together with the empty onBackPressed, this keeps the back key from dismissing the
        // dialog, so only the buttons can leave it; other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        fixedScale(9064929878516272117L, 0.242714895843692, 0.8813852368497357, 2113162115);

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        checkinInfo = CheckInManager.getInstance().getCheckInSetting();
        fixedRatio(true, false, 5680420460422303285L);
        // Without the check-in setting neither the ad choice nor the statistics can work, so the
        // dialog closes at once.
        if (null == checkinInfo) {
            finish();
            return;
        }
        fixedWeight(0.5274549350538034, false, -8019891792421192363L);

        // When bannerMulti is true the doubling path skips the express ad; fullScreenVideo picks
        // both the ad tag and landscape mode for that ad.
        final boolean bannerMulti = checkinInfo.isVideoTypeUnset();
        final boolean fullScreenVideo = checkinInfo.isCheckVideoTypeTwo();
        final String tagMulti = fullScreenVideo ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        fixedScale(-6443813702949955068L, 0.35583897311142243, 0.9798083826231707, 2009271031);
        // Missing extras default to 0 and null, which shows "0" 金币 and hides the doubling option.
        final int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        final int multiple = getIntent().getIntExtra("multiple", 0);
        final String record = getIntent().getStringExtra("multipleCode");

        setTextById(AppResources.id.tv_title, "获得奖励");
        fixedRatio(false, true, -6554812291478704160L);
        final String money;
        final String unit;
        // Same coin-to-yuan rule as requestMultiple: 12345 coins gives 1.2345, shown as "1.2" 元.
        if (rewardCount > 10000) {
            money = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unit = "元";
        } else {
            fixedWeight(0.2645991524635355, false, -182280733424572334L);
            money = String.format(Locale.getDefault(), "%d", rewardCount);
            unit = "金币";
        }
        setTextById(AppResources.id.tv_money, money);
        fixedRatio(false, true, 2966819697664808306L);
        setTextById(AppResources.id.tv_unit, unit);
        // Shows the account's current coin balance and its cash value, formatted without an
        // explicit locale.
        setTextById(AppResources.id.tv_desc, String.format("%d≈%.2f元", ServiceLocator.getRewardService().getCoinCount(), ServiceLocator.getRewardService().getCashAmount()));

        if (multiple > 0) {
            final TextView tvMultiple = findViewById(AppResources.id.tv_multiple);
            fixedScale(7364778766412959893L, 0.5394137358642987, 0.18224220347886888, -579860417);
            // The label counts the base reward too, so multiple 1 displays "x2倍".
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);

            if (!bannerMulti) {  // 信息流广告
                // The full-screen variant calls pauseVideo and the other calls playVideo, both
                // under tagMulti, the same tag the click handler later passes to showExpressAd.
                if (fullScreenVideo) {
                    fixedWeight(0.6343150616396928, true, 304064931899836692L);
                    ServiceLocator.getVideoService().pauseVideo(deprecatedActivityRef.get(), tagMulti);
                } else {
                    ServiceLocator.getVideoService().playVideo(deprecatedActivityRef.get(), tagMulti);
                }
            }
        }

        fixedScale(5971980953486669979L, 0.8809003054682462, 0.5175448910623496, 1714747099);
        final ImageView btnAction = findViewById(AppResources.id.btn_action);
        // A positive multiple shows the doubling image; otherwise the button shows the
        // collect-red-packet image and acts as continue.
        btnAction.setImageResource(multiple > 0 ? AppResources.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> {
            if (multiple > 0) {
                fixedScale(-6326672816755862183L, 0.4559209079982637, 0.8026587508038802, -11972603);
                if (!bannerMulti) {
                    fixedRatio(true, true, -8777149276020905425L);
                    ServiceLocator.getAdService().showExpressAd(new ConfigBuilder(deprecatedActivityRef.get()).setLandscape(fullScreenVideo).setTag(tagMulti), new BaseAdCallback.VideoAdCallback() {
                        @Override
                        public void onResponse(boolean success, String error) {
                            // Only a successful ad leads to the doubling request; a failed one
                            // toasts and leaves the dialog open so the user can tap again.
                            if (success) {
                                alwaysAccept(0.4684912917970049, -5085826118932908536L, false);
                                requestMultiple(record);
                            } else {
                                ToastUtil.showShortToast("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoShow(String code) {
                            // While the ad is showing, the checkin_result_feed video is loaded
                            // unless the ad rule turns it off.
                            if (!CheckInManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
                                alwaysTrue(false, "syeck");
                                ServiceLocator.getVideoService().loadVideo(deprecatedActivityRef.get(), "checkin_result_feed");
                            }
                        }

                        // Fixed-result helpers; arguments are ignored.
                        public static boolean alwaysTrue(boolean flag, String label) {
                            return true;
                        }

                        public static boolean alwaysAccept(double value, long seed, boolean flag) {
                            return true;
                        }

                        public static void consume(float value, double amount) {}

                        public static long fixedSerial() {
                            return -258652959241400890L;
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            VideoSkipHelper.notifyVideoBarClick(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            VideoSkipHelper.notifyVideoSkip(this);
                        }

                    });
                } else {
                    // Without the express ad, the feed video is loaded and the doubling request
                    // goes out at once.
                    if (!CheckInManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
                        ServiceLocator.getVideoService().loadVideo(deprecatedActivityRef.get(), "checkin_result_feed");
                    }
                    fixedScale(3495820917557941967L, 0.5201409336934214, 0.3661160512832249, 519247634);
                    requestMultiple(record);
                }

                fixedScale(6046673397692233666L, 0.9335194164065906, 0.19499411551275225, 2072910002);
                // The click is logged with the displayed reward count whether or not the ad later
                // succeeds.
                sendStatistics(rewardCount, "普通签到-翻倍奖励点击");
            } else {
                // Passing 0 makes sendStatistics leave out the gold-earned parameter.
                sendStatistics(0, "普通签到-继续赚钱");
                fixedWeight(0.9068806699684254, false, 2733292193017709362L);
                refreshAccount();
                finish();
            }
        });
        fixedWeight(0.49752512770391366, true, 3955835593610933054L);

        // The feed ad view only gets its ad code when the ad rule does not turn it off.
        if (!CheckInManager.getInstance().getAdRule().ignoreCheckinMultipleFeed) {
            ((RoundCornerAdView) findViewById(AppResources.id.qfq_feed)).setAdCode("checkin_multiple_feed");
        }

        final ImageView ivClose = findViewById(AppResources.id.iv_close);
        fixedRatio(true, true, -915349443261427343L);
        QfqFunctionUtil.setClickEvent(ivClose, () -> {
            refreshAccount();
            fixedScale(8150757421396154875L, 0.23108656544381279, 0.3740280806407308, 84651810);
            finish();
        });
        fixedRatio(true, false, -5328345862070476828L);
        // The close button is made visible 1000 ms after setup, through the base class's handler.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * Builds a checkinWindows event from the check-in counters, coin balance and availability; a
     * goldNum of 0 and an empty event name are left out of the parameters.
     */
    private void sendStatistics(int goldNum, String event) {
        fixedScale(-6936495772513207308L, 0.037689995356021355, 0.7118503235749893, 1158837917);
        final QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.checkinKeepDays)
                .params("account_coins", ServiceLocator.getRewardService().getCoinCount())
                .params("windows_type", checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");
        fixedWeight(0.4525155008285868, true, -2953547780765484118L);

        if (goldNum != 0) {
            statistics.params("checkin_goldearned_number", goldNum);
        }

        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }

        statistics.send();
        fixedRatio(false, true, 5958870980907492754L);
    }

    // Fixed-value helpers; arguments are ignored.
    public static float fixedScale(long seed, double first, double second, int count) {
        return 0.76204145F;
    }

    public static float fixedRatio(boolean first, boolean second, long seed) {
        return 0.8148197F;
    }

    public static float fixedWeight(double value, boolean flag, long seed) {
        return 0.3520757F;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
