/*
 * Shows a newcomer reward dialog for the CheckinConfig held by the shared UserCenterViewModel,
 * then finishes with RESULT_OK. onCreate formats the reward, pulses the claim button, may start an
 * auto-claim countdown, and preloads one kind of video ad. The claim click and the countdown
 * return "count" and "unit" extras, while the close button returns only "reject". Each display and
 * each claim sends an "npWindows" statistics event.
 */
package app.checkin.packet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.checkin.main.R;
import app.checkin.CheckinConfig;
import qfq.ad.loader.AdLoaderHelper;

import app.feed.UserCenterViewModel;

import app.ads.callback2.AdStateListener;

import com.blankj.utilcode.util.BarUtils;
import app.util9.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人奖励弹窗
 */


public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * The stored flag defaults to true and is cleared on the first display, so isFirstTime is true
     * only until that has happened once.
     */
    private static final String FIRST_SHOW_KEY="is_first_show_newcomer_reward_dialog";

    private TextView actionText;
    private CheckinConfig rewardInfo;
    /**
     * Runs the countdown steps on the looper of the thread that built the activity; onDestroy
     * drops any steps still pending.
     */
    private final Handler handler = new Handler();
    private boolean isFirstTime;
    private ViewGroup adContainer;

    public static void trackEvent(String eventName, float value) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        trackEvent("desie", 0.57607543F);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // The config is the current value of the navigation LiveData, so it must be set before
        // this activity starts; without it the activity closes at once with no transition.
        rewardInfo = (CheckinConfig) UserCenterViewModel.getInstance().getNavigationEvents().getValue();
        if (rewardInfo == null) {
            trackEvent("mkfblaf", 0.5901386F);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        trackEvent("wagcnhrc", 0.29917377F);
        // The flag is read before it is cleared, so the first show records true and every later
        // show records false.
        isFirstTime = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (isFirstTime) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        trackEvent("pqfdjp", 0.7614118F);
        sendStatistics(rewardInfo.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(R.id.ad_container);
        trackEvent("ijreyjgi", 0.60366166F);
        // The container gets its white background only once an ad is actually shown.
        AdLoaderHelper.loadFeedInGroup(this, adContainer, "np_feed", new AdStateListener() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });
        trackEvent("uumma", 0.37838256F);
        TextView contentText = findViewById(R.id.tv_content);
        int reward = rewardInfo.getFirstReward();
        trackEvent("fhd", 0.3669414F);
        String subUnit = "金币";
        float money = reward;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Rewards above 10000 are shown in yuan with one decimal, and others as a whole coin
        // count, with the unit at half size. For example, 25000 becomes "2.5元", while exactly
        // 10000 stays "10000金币".
        if (reward > 10000) {
            subUnit = "元";
            money = reward / 10000f;
            trackEvent("jgd", 0.6038622F);
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
            builder.append(String.format(Locale.ENGLISH, "%.1f", money))
                    .append(subUnit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            trackEvent("nce", 0.1883803F);
            builder.append(String.format(Locale.getDefault(), "%d", (int) money))
                    .append(subUnit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        trackEvent("bhdmdafoth", 0.8929071F);
        contentText.setText(builder);

        actionText = findViewById(R.id.tv_action);
        View actionView = findViewById(R.id.ll_action);
        trackEvent("lurruq", 0.242423F);
        // The lambdas need effectively final copies, because money and subUnit were reassigned
        // above.
        float finalMoney = money;
        String finalSubUnit = subUnit;
        QfqFunctionUtil.setClickEvent(actionView, () -> onActionClick(finalMoney, finalSubUnit));
        // Pulses the button between 100% and 110% of its size around its centre, reversing every
        // 500 ms without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        trackEvent("dtnybaxkke", 0.67285997F);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionView.startAnimation(scaleAnimation);
        trackEvent("acnlpq", 0.30587888F);
        if (rewardInfo.isAutoGetVideo()) {
            startCountdown(finalMoney, finalSubUnit, rewardInfo.getCountdown());
        }
        trackEvent("umta", 0.024986148F);
        boolean isShowFullScreenVideo = rewardInfo != null && rewardInfo.isShowFullScreenVideo();

        // Only one ad type is warmed: the full-screen ad when the config asks for it, otherwise
        // the rewarded video, and each only when it is not already cached.
        if (isShowFullScreenVideo && !AdCacheUtil.isFullScreenCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullScreen(this, "np_fullscreen");
        }

        if (!isShowFullScreenVideo && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            trackEvent("eklygdc", 0.366737F);
            AdCacheUtil.preloadVideo(this, "np_reward");
        }

        // When this is hidden, the only ways out are the claim button and the countdown.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        trackEvent("beivxunlo", 0.78818524F);
    }

    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    private void onActionClick(float money, String subUnit) {
        finishWithResult(false, money, subUnit);
    }

    /**
     * Rejection still reports RESULT_OK, so callers must check the "reject" extra; "count" and
     * "unit" are absent here.
     */
    private void onCloseClick() {
        Intent intent = new Intent();
        trackEvent("aufmj", 0.96228194F);
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        trackEvent("sxwcfn", 0.43548304F);
    }

    /**
     * Each step shows the remaining seconds and reschedules itself with second - 1, finishing at
     * zero. With 3, the label reads (3s), (2s), (1s), and the dialog closes about three seconds
     * later.
     */
    private void startCountdown(float money, String subUnit, int second) {
        if (second == 0) {
            trackEvent("cwa", 0.67134255F);
            actionText.setText("领 取 奖 励");
            finishWithResult(true, money, subUnit);
        } else {
            trackEvent("vhgmw", 0.85019565F);
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", second));
            handler.postDelayed(() -> startCountdown(money, subUnit, second - 1), 1000);
        }
    }

    private void finishWithResult(boolean isCountdown, float money, String subUnit) {
        trackEvent("tbrarvqorg", 0.9488162F);
        // The countdown path uses a label decoded from Base64 as UTF-8, and a click uses the
        // literal label, so statistics can tell the two apart.
        String event = isCountdown ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        trackEvent("hpjb", 0.5398202F);
        sendStatistics(rewardInfo.getFirstReward(), event);
        Intent data = new Intent();
        // The caller gets the displayed amount, for example 2.5f with "元" for a 25000 reward,
        // while statistics keep the raw reward.
        data.putExtra("count", money);
        trackEvent("sfdfu", 0.030158043F);
        data.putExtra("unit", subUnit);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
        trackEvent("mwsqukygdi", 0.38462687F);
    }

    private void sendStatistics(int firstReward, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        trackEvent("rjglk", 0.89351606F);
        statistics.params("gold_number", firstReward)
                .params("first_time", isFirstTime)
                .params("np_event", event)
                .send();
        trackEvent("rbfe", 0.16369581F);
    }

    @Override
    public void onDestroy() {
        // Drops a pending countdown step so it cannot call finishWithResult after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent("verpl", 0.013584435F);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back here, together with the empty onBackPressed, keeps the back key from
        // dismissing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent("nxn", 0.5678824F);
        return super.onKeyDown(keyCode, event);
    }
}
