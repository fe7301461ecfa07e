/*
 * Shows a check-in red-packet screen that opens a rewarded video and, once the video reports
 * success, posts the check-in to the server and shows the reward popup. onCreate reads the
 * check-in config, builds the headline and schedules an automatic open. Both that automatic open
 * and a tap on the open button go through openPacketThrottled, which leads to showRewardAd. The
 * video callback either calls requestCheckin with the ad code or closes the screen. requestCheckin
 * closes the screen in onFinish. The static sCheckinInProgress flag is set in onCreate and cleared
 * in the video callback.
 */
package app.checkin.packet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

import app.sdk.base.ResourceIds;
import app.checkin.CheckinConfig;
import app.network.request.HttpRequest;
import qfq.ad.loader.AdLoaderHelper;

import org.json.JSONObject;

import app.ads.AdLoader2;

import app.feed.ApiUrls;
import app.feed.UserCenterViewModel;

import app.ads.callback2.VideoShowCallback;
import app.ads.callback2.AdRequestBuilder;
import app.ads.callback2.ListenerHelper;
import app.reward.RewardDialogInfo;

import app.util5.ToastUtil;
import app.util9.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity {
    private Handler handler = new Handler();

    /**
     * Public static, so other classes can see it. It is set to true in onCreate, and within this
     * class it is cleared only in the video callback's onResponse.
     */
    public static boolean sCheckinInProgress = false;

    public static void launchCheckin(Activity activity) {
        Intent intent = new Intent(activity, CheckinPacketActivity.class);
        // The no-animation flag on launch pairs with the overridePendingTransition(0, 0) in
        // finish, so the screen opens and closes without transitions.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void requestCheckin(String code) {
        final String adCodeForLog = "codeId:" + code;
        int checkinType = 1;
        HttpRequest httpRequest = HttpRequest.post(ApiUrls.getV2BaseUrl(), "Home/Checkin").addParam("checkinType", checkinType);
        // The ad parameters (adcode, adtype 4 and the type-4 show count) are sent only when an ad
        // code exists; an empty or null code sends a plain check-in with checkinType 1.
        if (!TextUtils.isEmpty(code)) {
            httpRequest.addParam("adcode", code);
            httpRequest.addParam("adtype", 4);
            httpRequest.addParam("tadc", AdLoader2.getShowCount(4));
        }

        httpRequest.send(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject t) {
                if (t != null) {
                    int coin = t.optInt("coin");
                    reportCheckinResult(CheckinPacketActivity.this, coin, "签到成功");
                    // The popup's ad code, checkin_multiple_feed, is the feed ad that onVideoShow
                    // preloads while the rewarded video is playing.
                    RewardDialogInfo popupModel = new RewardDialogInfo().setTitle("获得奖励").setRewardCountValue(coin).setAdCode("checkin_multiple_feed").setCoinDesc(String.format("%d≈%.2f元",
                            UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                            .setVisible(true).setTopCloseButton(true);
                    AdLoaderHelper.loadAdWithCallback(CheckinPacketActivity.this, "", popupModel, null);
                } else {
                    ToastUtil.showShortToast("签到失败，请稍后再试");
                }
            }

            @Override
            public void onError2(String errorMessage) {
                ToastUtil.showShortToast(TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // The screen is closed here after success or error, which ends the flow started by
                // the rewarded video.
                CheckinPacketActivity.this.finish();
            }
        });
    }

    public static void reportCheckinResult(CheckinPacketActivity checkinPacketActivity, int coin, String tip) {
        checkinPacketActivity.sendCheckinStatistics(coin, tip);
    }

    private void sendCheckinStatistics(int coin, String tip) {
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows");
        // A coin count of zero and an empty tip are left out of the event instead of being sent as
        // blank parameters.
        if (coin != 0) {
            qfqStatistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(tip)) {
            qfqStatistics.params("checkin_event", tip);
        }

        qfqStatistics.send();
    }

    /**
     * 展示激励广告
     */
    private void showRewardAd() {
        // Cancels the pending 1500 ms auto-open, so a manual tap is not followed by a second open
        // from the timer.
        handler.removeCallbacksAndMessages(null);

        AdLoaderHelper.loadRewardedVideo(this, new AdRequestBuilder().setUrl("checkin_RP_reward").setVisible(false), new VideoShowCallback() {
            @Override
            public void onResponse(boolean showSuccess, String adCode) {
                // If the video was not shown, the screen closes and no check-in request is sent.
                // Either way the in-progress flag is cleared afterwards.
                if (showSuccess) {
                    onRewardLoaded(CheckinPacketActivity.this, adCode);
                } else {
                    CheckinPacketActivity.this.finish();
                }
                CheckinPacketActivity.sCheckinInProgress = false;
            }

            @Override
            public void onVideoShow() {
                if (AdCacheUtil.isFeedCached(CheckinPacketActivity.this, "checkin_multiple_feed") == false) {
                    AdCacheUtil.preloadFeed(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                ListenerHelper.attachListener(this);
            }
        });
    }

    public static void onRewardLoaded(CheckinPacketActivity checkinPacketActivity, String adCode) {
        checkinPacketActivity.requestCheckin(adCode);
    }

    private void onOpenClick(View v) {
        openPacketThrottled();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);

        // The flag is raised before the null-config check, so it is also true when the screen
        // finishes at once because no config is available.
        setContentView(ResourceIds.layout.activity_qfq_check_in_packet);

        sCheckinInProgress = true;

        CheckinConfig checkinConfig = UserCenterViewModel.getInstance().getNavigationEvents().getValue();
        if (checkinConfig == null) {
            finish();
            return;
        }

        SpannableStringBuilder contentText = new SpannableStringBuilder();
        int spanEnd;
        int checkinKeepDays = checkinConfig.getCheckinKeepDays();
        // Sets the headline and spanEnd, the end of the enlarged amount, which always starts at
        // index 2 after the two-character prefix. For day 4, the text is "最高5元" and the span 2..3
        // covers "5". For day 7, it is "最高15元" and the span 2..4 covers "15".
        switch (checkinKeepDays) {
            case 4:
                spanEnd = 3;
                contentText.append("最高5元");
                break;
            case 7:
                spanEnd = 4;
                contentText.append("最高15元");
                break;
            default:
                if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
                    try {
                        // Uses the keep-days value as an index into the seven-entry list. For a
                        // coin of "300" the text is "最高300金币" and spanEnd is 5, so the span covers
                        // "300". An index outside 0..6 throws, and the catch below falls back to
                        // "最高1元".
                        String coin = checkinConfig.getCheckinCoinList().get(checkinKeepDays).toString();
                        contentText.append("最高" + coin + "金币");
                        spanEnd = coin.length() + 2;
                    } catch (Exception e) {
                        spanEnd = 3;
                        contentText.append("最高1元");
                    }
                } else {
                    spanEnd = 3;
                    contentText.append("最高1元");
                }
                break;
        }
        contentText.setSpan(new RelativeSizeSpan(1.8f),
                2, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(ResourceIds.id.tv_content)).setText(contentText);

        findViewById(ResourceIds.id.iv_open).setOnClickListener(this::onOpenClick);

        // Opens the packet automatically after 1.5 s. It uses the same throttled path as a tap,
        // keyed on the iv_open view with 2000 ms.
        handler.postDelayed(() -> openPacketThrottled(), 1500);

        // Preloads the same checkin_RP_reward code that showRewardAd requests, but only when it is
        // not already cached.
        if (!AdCacheUtil.isSplashCached(this, "checkin_RP_reward")) {
            AdCacheUtil.preloadVideo(this, "checkin_RP_reward");
        }
    }

    private void openPacketThrottled() {
        QfqFunctionUtil.throttle(findViewById(ResourceIds.id.iv_open), () -> showRewardAd(), 2000);
    }

    @Override
    public void onDestroy() {
        // Drops the delayed auto-open, so it cannot start an ad after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
