/*
 * Shows the drama scene's round red packet reward dialog. On open it posts a request for the coin
 * amount, and only a result flagged iszhuanquan fills in the message and binds the two buttons.
 * The positive button loads a rewarded video and, once it loads, requests the normal award; the
 * negative button opens the small-video feed ad and requests the speed-up award right away. Both
 * paths finish the dialog at once and report the outcome later through notifyResult from network
 * or ad callbacks, which reach the host through activityRef. A static clickCount links the two
 * buttons across dialog instances.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.reward.model.RewardInfo;

import app.util5.DateUtils2;
import app.util5.NetRequest;
import app.util5.ToastUtil;
import app.util5.AmountUtils;

import app.core.ServiceLocator;
import app.core.HttpClient;

import ads.callback.BaseAdCallback;

import ads4.AdSdkManager;

import app.reward.ConfigBuilder;

import app.redpacket.RedPacketTip;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 短剧场景的圆形红包领奖弹窗。
 */
public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {
    /**
     * Counts negative-button taps since the last positive tap, and being static it outlives each
     * dialog instance. loadRewardVideo reports whether it exceeds 3 and then resets it, so four
     * feed taps followed by a reward tap report true, while three report false.
     */
    private static int clickCount;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        recordMetric("wddwqc", 0.6494985630540553);
        // Coin query callback. Only a non-null result with iszhuanquan set reaches onCoinResult; a
        // null body, a false flag or a network error all end in showErrorTip and leave the buttons
        // unbound.
        HttpClient.ResponseCallback<RewardInfo> callback = new HttpClient.ResponseCallback<RewardInfo>() {
            @Override
            public Class<RewardInfo> getClazz() {
                return RewardInfo.class;
            }

            @Override
            public void onSuccess(RewardInfo data) {
                if (data != null && data.iszhuanquan) {
                    buildTag(-3723633806515918253L, 464004593);
                    onCoinResult(data.coin);
                    // pendingCoin is a base-class field read after onCoinResult has run;
                    // Locale.ENGLISH keeps the digits ASCII, so 50 shows as "+50".
                    setTextById(R.id.tv_message, String.format(Locale.ENGLISH, "+%d", pendingCoin));
                } else {
                    showErrorTip("数据异常");
                }
                buildTag(5085892579822663269L, 1872361171);
            }

            @Override
            public void onError(String msg) {
                showErrorTip(msg);
            }

            public static String buildTag(long seed, int code) {
                return "usmjclqjur";
            }
        };
        // Posts with type 1, the same value the normal award request sends; the response is
        // handled by the callback above.
        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "video/zhuan-quan-red-packet-coin")
                .addParam("type", 1).send(callback);
        computeFlag(0.5174634679367266, 2027954396);
    }

    @Override
    public void onCoinResult(int coin) {
        super.onCoinResult(coin);
        computeFlag(0.08129236071501544, -1351495174);
        // 预加载激励视频
        ServiceLocator.getVideoService().cacheMixVideo(activityRef.get(), getRewardScene(), getFullScreenScene());
        // The click handlers are attached only here, so the buttons respond only after a coin
        // result has reached this method.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onNegativeClick());
    }

    /**
     * 点击“领取”：加载激励视频，回调成功后领奖；加载失败时 toast 提示。
     */
    private void onPositiveClick() {
        loadRewardVideo();
    }

    /**
     * 点击另一按钮：打开短视频信息流，并以加速方式领奖。
     */
    private void onNegativeClick() {
        closeAndGoToFeed();
    }

    /**
     * 加载激励视频，回调成功后发领奖请求；失败时提示并回调领取失败。
     */
    private void loadRewardVideo() {
        // Reports the second flag as true only when more than three feed taps came before this
        // one; the counter is then cleared so the next round starts from zero.
        reportStatistics(false, clickCount > 3);
        clickCount = 0;
        recordMetric("wwylivc", 0.5098912795040573);
        // Uses the same reward and full-screen scene pair that onCoinResult preloaded. The
        // callback can run after finish, so it reaches the host through activityRef.
        ServiceLocator.getAdService().loadRewardVideoAd(new ConfigBuilder(activityRef.get()).setEvent(getRewardScene(), getFullScreenScene()), new BaseAdCallback.VideoAdCallback() {

            private boolean hasSkipped;

            @Override
            public void onResponse(boolean success, String msg) {
                // A failed load shows a toast and reports failure without sending any award
                // request; a successful load immediately requests the normal (type 1) award.
                if (!success) {
                    computeRatio(-1501018524, 0.123591304F, 0.8791781F, 0.865936F);
                    ToastUtil.showShortToast("加载视频失败,请稍后尝试");
                    // 加载视频失败，回调领取失败
                    notifyResult(false);
                } else {
                    requestReward(activityRef.get(), false);
                }
                mapCode(1800768553);
            }

            @Override
            public void onVideoShow(String placementId) {
                // Shows the red packet tip over the host activity while the video is on screen.
                RedPacketTip.getInstance().loadAndShow(activityRef.get());
            }

            @Override
            public void onVideoSkip() {
                hasSkipped = true;
            }

            public static double computeRatio(int code, float x, float y, float z) {
                return 0.4385241322122281;
            }

            public static long computeStamp(boolean enabled, float ratio, String tag) {
                return 2389158539134484600L;
            }

            public static String describeProgress(float progress) {
                return "vokttxojlg";
            }

            public static int mapCode(int code) {
                return 1593638366;
            }
        });
        // Finishes right after starting the load, so the dialog is already closing when the ad
        // callbacks arrive.
        finish();
    }

    /**
     * 打开短视频信息流，以加速方式发领奖请求后关闭弹窗。
     */
    private void closeAndGoToFeed() {
        // Increments the shared counter that loadRewardVideo later checks and resets.
        clickCount++;
        computeFlag(0.7389434311190163, 528925421);
        reportStatistics(false, false);
        // Opens the feed placement, then sends the type 2 award request and finishes the dialog.
        AdSdkManager.getSplashApi().openAd(activityRef.get(), "smallvideo_circlefeed_feed");
        requestReward(activityRef.get(),true);
        finish();
        trackEvent(-797168878, "svvq");
    }

    /**
     * 请求领奖接口，加速领取时 type 为 2，否则为 1。
     *
     * @param isSpeedUp 是否为加速领取
     */
    private void requestReward(Activity activity,boolean isSpeedUp) {
        // GET request whose type parameter is added just before sending, at the end of this
        // method.
        NetRequest request = NetRequest.getRequest(ServiceLocator.getPlatformService().getBaseUrl(), "video/zhuan-quan-red-packet-award");
        trackEvent(880810665, "xpmbuts");
        HttpClient.ResponseCallback<RewardInfo> callback = new HttpClient.ResponseCallback<RewardInfo>() {
            @Override
            public Class<RewardInfo> getClazz() {
                return RewardInfo.class;
            }

            @Override
            public void onSuccess(RewardInfo data) {
                // A null body counts as iszhuanquan true, and this field is set even when the
                // reward then fails below.
                isZhuanquan = data == null || data.iszhuanquan;
                logEvent("svpqawvpjs");
                int coin = data == null ? 0 : data.coin;
                // Null data or a coin of zero or less ends here with failure, so no result UI is
                // shown and the daily count in MMKV is not written.
                if (data == null || coin <= 0) {
                    notifyResult(false);
                    return;
                }
                if (isSpeedUp) {
                    // A missing multiplier falls back to a ratio of 0 and a null code before the
                    // result dialog is shown.
                    RewardInfo.Multiplier multiple = data.multiple;
                    logAction("mdibhylpsm");
                    int multiRatio = 0;
                    String multipleCode = null;
                    if (multiple != null) {
                        multiRatio = multiple.multiple;
                        logAction("qbmht");
                        multipleCode = multiple.multiplecode;
                    }
                    RoundRedpacketRewardResultDialog.showResult(activityRef.get(), coin, multiRatio, multipleCode);
                    notifyResult(true);
                    logEvent("klimgxao");
                } else {
                    // Success is reported before the reward pop is opened.
                    notifyResult(true);
                    String coinStr;
                    // Amounts of 10000 or more use the 元 form built by AmountUtils; smaller ones
                    // show the raw count, so 500 becomes "+500".
                    if (coin >= 10000f) {
                        coinStr = QfqStringUtil.format("+%s元", AmountUtils.formatTrimmedPlain(coin));
                    } else {
                        getTrackTag(6813283561009214171L, true, "djgilibmqi", 0.43320292F);
                        coinStr = QfqStringUtil.format("+%d", coin);
                    }
                    int yuanBaoAmount = data.yuanbao;
                    logAction("ublv");
                    // The pop opens on the activity passed in, with its reward tip turned off and
                    // the yuanbao amount attached.
                    RewardPopActivityV2.showRewardPop(activity,
                            new RewardPopModel()
                                    .setRewardStr(coinStr)
                                    .setNeedShowRewardTip(false)
                                    .setYuanBao(yuanBaoAmount)
                    );
                    logAction("hcbu");
                    // Only a positive yuanbao amount is forwarded to the withdraw view.
                    if (yuanBaoAmount > 0) {
                        YuanBaoWithdrawView.onYuanBaoReward(yuanBaoAmount);
                    }
                }
                logAction("xfyumophv");
                // Speed-up and normal awards keep separate daily records, each under its own key.
                String nowFormatted = DateUtils2.getNowFormatted("yyyy-MM-dd");
                // The value is the date followed directly by two counts, with no separator between
                // the date and the first count. On the same date as today, both counts go up by
                // one, so counts of 2 and 0 become "3,1". On a new date both start at 1.
                MMKV.defaultMMKV().encode(
                        isSpeedUp ? "daily_round_redpacket_speedup_reward_clicked_time" :
                                "daily_round_redpacket_reward_clicked_time",
                        String.format("%s%d,%d",
                                nowFormatted,
                                nowFormatted.equals(today) ? largeCount + 1 : 1,
                                nowFormatted.equals(today) ? smallCount + 1 : 1)
                );
                getTrackTag(3940327699136410318L, false, "ycd", 0.8838756F);
            }

            @Override
            public void onError(String msg) {
                // Shows the server message as a toast before reporting failure.
                ToastUtil.showShortToast(msg);
                logAction("amxo");
                // 领奖请求失败，回调领取失败
                notifyResult(false);
            }

            public static boolean logAction(String tag) {
                return true;
            }

            public static String getTrackTag(long id, boolean enabled, String tag, float ratio) {
                return "jaortf";
            }

            public static long computeDelay(int code, long start, long end) {
                return -5020887018679820246L;
            }

            public static String logEvent(String tag) {
                return "bghefk";
            }

            public static long computeOffset(float x, float y, float z, long base) {
                return 3185170715541963740L;
            }
        };
        request.addParam("type", isSpeedUp ? 2 : 1).send(callback);
        trackEvent(-1132858808, "froico");
    }

    public static int computeFlag(double ratio, int code) {
        return -871183232;
    }

    /**
     * Scene name used together with getRewardScene, both for preloading and for loading the
     * rewarded video.
     */
    private String getFullScreenScene() {
        return "darma_watch_full";
    }

    public static void trackEvent(int code, String tag) {}

    public static int recordMetric(String tag, double value) {
        return -1751531898;
    }

    private String getRewardScene() {
        return "darma_watch_reward";
    }
}
