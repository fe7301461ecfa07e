/*
 * Wraps a mediation-SDK rewarded video (GMRewardAd) behind the SplashAdHost interface, so a caller
 * that asks for a "splash" ad gets a rewarded video loaded and played. Preloading and showing go
 * through an AdSlotLoader, which calls back into load() to fetch an ad, showAd() to play it, or
 * notifyFailure() when it cannot. Both setHostCallback and loadSplashAd wait for the mediation
 * SDK's config before using the loader, registering a one-shot config callback if it is not ready
 * yet. While an ad plays, a listener built per show forwards SDK events to the caller's
 * SplashAdListener, fills in the shared actionReport, records stats and dismisses the optional tip
 * dialog.
 */
package ads;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import app.ad.stats.AdRecordStore;
import app.ads.AdLoader2;
import app.ads.StringUtils2;
import app.ads.TipDialog;
import app.ads.callback.ResultCallback;
import app.ads5.AdSdkManager;
import app.ads7.BaiduSlotOptions;
import app.ads7.DexLoader;
import ads.StringCodec;
import ads4.AdHostCallbackHolder;
import ads4.SplashAdHost;

import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.RemoteConfig;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.AdInfo;
import app.ads.DisplayUtil;

public class CodeHelper extends BaseAd implements SplashAdHost, AdHostCallbackHolder, AdSlotLoader.LoaderListener<GMRewardAd, SplashAdHost.SplashAdListener> {
    /**
     * Created once in the constructor and shared by preload and show, so an ad cached by
     * setHostCallback can be played by a later loadSplashAd.
     */
    private AdSlotLoader adLoader;
    /**
     * Stays null unless the remote template enables the tip, so every use is null-checked; each
     * showAd call may replace it.
     */
    private TipDialog tipDialog;

    public CodeHelper(AdRequest request, AdInfo adInfo, String channel, Activity ctx) {
        super(request, adInfo, channel, ctx, true);
        // The type value 4 is the same one passed to AdSlotLoader, AdLoader2.increaseShowCount and
        // reportAdClick, which keeps this placement's reports and counts under one type.
        actionReport = AdActionReport.create(request, 4, getAdInfo());
        String platformName = getAdInfo().getChannel();
        String codeId = getAdInfo().getAdId();
        // A null ad id becomes an empty string, so the loader never receives a null slot id.
        adLoader = new AdSlotLoader<>(platformName, 4, codeId != null ? codeId : "");
    }

    @Override
    public void setSplashListener(@NonNull final SplashAdListener listener) {
        // Always passes true, so this entry point never clears the loader's cached ad.
        loadSplashAd(listener, true);//永远使用缓存
    }

    @Override
    public void setHostCallback(@NonNull final ResultCallback callback) {
        // 配置未加载完成时，等待配置回调后再预加载
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself before preloading, so a later config event
                    // cannot trigger a second preload.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.preload(CodeHelper.this, callback);
                }
            });
            // Returning here stops an immediate preload against an SDK whose config has not
            // loaded; the callback above does it later.
            return;
        }
        adLoader.preload(this, callback);
    }

    @Override
    public void loadSplashAd(@NonNull SplashAdListener listener, boolean useCache) {
        // Runs before both branches, so the inherited load preparation happens even when the show
        // is deferred until config arrives.
        prepareLoad();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.show(CodeHelper.this, listener);
                }
            });
        } else {
            //广告位不需要缓存才清理
            if (!useCache) {
                // Clearing happens only in the config-ready branch; the deferred branch above
                // shows without clearing, whatever useCache is.
                adLoader.clear();
            }
            adLoader.show(this, listener);
        }
    }

    @Override
    public void notifyFailure(int code, String message, SplashAdHost.SplashAdListener listener) {
        reportEvent(
                StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), message);
        hideLoading();
        if (listener != null) {
            // The listener always gets 11400, the code every caller in this class passes, together
            // with the channel and slot id for the failing placement.
            listener.onError(11400, message, getAdInfo().getChannel(), getSlotId());
        }
    }

    @Override
    public void load(final AdSlotLoader.LoadCallback callback) {
        // A fresh GMRewardAd is built for each load, so each cached ad has its own instance that
        // the close handler later destroys.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdInfo().getAdId());
        final String uid = AdSdkManager.getInstance().getDeviceId();
        Map<String, String> extra = new HashMap<>();
        // Four custom-data entries are sent with the slot, each value being a number rendered as a
        // string (15, 8, 28 and 22).
        extra.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), Integer.toString(15));
        extra.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), Integer.toString(8));
        extra.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), Integer.toString(28));
        extra.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), Integer.toString(22));

        // The video starts muted at volume 0. Orientation 0 in the request maps to portrait and
        // any other value to landscape; an adPopConfirm of 0 gives download type 0, anything else
        // gives 1.
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)//广告默认是否静音
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildSlotOption(actionReport.getType()))
                .setCustomData(extra)
                .setUserID(uid)
                .setUseSurfaceView(false)//加载类型，否是使用SurfaceView加载广告
                .setOrientation(request.getOrientation() == 0 ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true);
        // Reward amount and name are set only for a positive amount; zero or a negative amount
        // leaves the builder's defaults.
        if (request != null && request.getRewardAmount() > 0) {
            builder.setRewardAmount(request.getRewardAmount())//激励个数
                    .setRewardName(request.getRewardName());//激励名称
        }
        GMAdSlotRewardVideo adSlot = builder.build();

        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The loading dialog is hidden even when no callback was given, so a failed load
                // never leaves it on screen.
                dismissLoading(CodeHelper.this);
                if (callback != null) {
                    String message = String.format(StringCodec.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onError(adError.code, message);
                }
            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    // The ad is handed to the loader only once its video is cached, not in
                    // onRewardVideoAdLoad, which is empty, so whatever the loader later shows has
                    // its media ready.
                    callback.onLoaded(getAdInfo().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoAdLoad() {
            }
        });
    }

    @Override
    public void showAd(final GMRewardAd rewardAd, final SplashAdListener listener) {
        hideLoading();
        // Config may be null, in which case no tip dialog is created and the ad still plays.
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            RemoteConfig template = config.getTemplate();
            String expectedTips = StringCodec.decrypt(new byte[]{}, new byte[]{});
            // Calling equals on the decoded constant makes a null tips value from the template
            // compare as false instead of throwing.
            if (template != null && expectedTips.equals(template.getShowRewardVideoTips())) {
                tipDialog = new TipDialog();
                tipDialog.init(getActivity());//初始化坚励视频提示弹框
            }
        }
        // An ad that is null or no longer ready is reported through notifyFailure, which hides
        // loading and tells the listener.
        if (rewardAd != null && rewardAd.isReady()) {
            // The listener is attached before showRewardAd, so the show callback cannot fire
            // before it is in place.
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        } else {
            notifyFailure(11400, StringCodec.decrypt(new byte[]{}, new byte[]{}), listener);
        }
    }

    private void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * Static wrapper that lets the load callback hide the loading dialog of the given instance.
     */
    public static void dismissLoading(CodeHelper context) {
        context.hideLoading();
    }

    /**
     * The returned listener captures this ad and caller listener, but reads tipDialog from the
     * field when each event fires.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd rewardAd, final SplashAdListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                String platform = null, requestId = null, ecpm = null;
                // getShowEcpm may return null; then platform, requestId and ecpm stay null and are
                // passed on as null to the key builder, stats and listener.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm != null) {
                    platform = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!StringUtils2.isBlank(platform)) {
                        // actionReport's platform, code id and ext value change only when a
                        // non-blank platform was resolved; otherwise they keep their earlier
                        // values.
                        actionReport.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringCodec.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    actionReport.ecpm(ecpm);
                }
                // The ad map is fetched for actionReport's current platform, which may still be
                // the one from before this show when the branch above was skipped.
                Map<String, Object> adMap = DexLoader.getAdMap(DisplayUtil.findActivity(), actionReport.getPlatform());
                actionReport.collectInfo(adMap);
                // The same key is used for the stats record and the show report, and the click
                // handler builds it the same way, so both refer to one ad impression.
                String key = buildShowId(platform, requestId);
                AdRecordStore.getInstance().recordClick(key, 0, ecpm, platform);
                reportShow(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), "", key);
                BaiduSlotOptions.saveCounts(actionReport.getType(), platform, ecpm);

                AdLoader2.increaseShowCount(4);
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                // The tip dialog appears only after the listener has been told the ad is showing.
                if (tipDialog != null) tipDialog.show();
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                String msg = String.format(StringCodec.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                // A show failure goes through notifyFailure, so the caller sees it as error 11400
                // with the SDK's formatted code and message.
                notifyFailure(11400, msg, listener);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }

            }

            @Override
            public void onRewardClick() {
                reportEvent(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), "");
                String key = null, platform = null;
                GMAdEcpmInfo ecpm = rewardAd.getShowEcpm();
                if (ecpm != null) {
                    key = ecpm.getRequestId();
                    platform = StringUtils2.resolvePlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                }
                // Built from platform and request id just as on show, so the click record lines up
                // with that show's entry; both parts may be null.
                String key2 = buildShowId(platform, key);
                AdRecordStore.getInstance().recordShow(key2, 0, platform);

                // The click is also reported to AdSdkManager under type 4 with the resolved
                // platform, which may be null.
                AdSdkManager.getInstance().reportAdClick(platform, 4);

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEvent(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    // The caller hears of the reward only through this callback; the RewardItem is
                    // not passed on.
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportEvent(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), "");
                String codeId = "";
                if (rewardAd != null) {
                    // The network id is read before destroy(), which releases the ad, and an empty
                    // string is sent when rewardAd is null.
                    codeId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (listener != null) {
                    listener.onAdClose(codeId);
                }
                if (tipDialog != null) tipDialog.dismiss();
            }

            @Override
            public void onVideoComplete() {
                // Video completion is only reported; the caller is told nothing until reward
                // verify or close.
                reportEvent(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                String msg = StringCodec.decrypt(new byte[]{}, new byte[]{});
                // A playback error is handled like a show failure: the listener gets onError and
                // the tip dialog is dismissed.
                notifyFailure(11400, msg, listener);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported and forwarded, and the tip dialog is closed; the caller is
                // not told the ad has closed.
                reportEvent(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (tipDialog != null) tipDialog.dismiss();
            }
        };
    }
}
