/*
 * Loads a splash ad from the mediation SDK into a caller's container and shows it as soon as
 * loading succeeds, reporting events along the way. loadInterstitial checks that the container is
 * visible and sizes the slot from the request or the screen. Unless force-waterfall is on, it also
 * needs a platform id and a bottom code to build the Pangle request info. On load success,
 * showLoadedAd attaches the display listener and shows the ad in the container saved by
 * loadInterstitial. Every failure path goes through notifyError, and showInterstitial simply runs
 * the whole load flow.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.ads.AdLoader2;
import app.ads.DisplayUtil;
import app.ads.StringUtils2;
import com.blankj.utilcode.util.ThreadUtils;
import app.ads5.AdSdkManager;
import app.ads7.BaiduSlotOptions;
import app.ad.stats.AdRecordStore;
import app.crypto.StringDecoder;

import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.AdInfo;

import ads4.InterstitialAd;

/**
 * 开屏广告适配器
 */
public class DramaHistory extends BaseAd implements InterstitialAd {

    /**
     * Load timeout handed to the slot builder, in milliseconds (10 seconds).
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Null until the first loadInterstitial call and replaced on each later call; destroy releases
     * whichever instance is current.
     */
    private GMSplashAd splashAd;

    /**
     * Set by the first onAdShow that reaches a listener and never reset, so later show callbacks
     * on this adapter don't fire onAdImpression again.
     */
    private boolean adShown;

    /**
     * Saved by loadInterstitial and read by showLoadedAd for the final visibility check and for
     * showAd, so a load must run before a show.
     */
    private ViewGroup container;

    public DramaHistory(AdRequest adRequest, AdInfo adInfo, String sdkId, Activity activity) {
        super(adRequest, adInfo, sdkId, activity, false);
        adShown = false;
        // Report type 1 is created here; its type later picks the Baidu slot options and the
        // bucket that saveCounts updates.
        actionReport = AdActionReport.create(adRequest, 1, getAdInfo());
    }

    private boolean isForceWaterfall() {
        // Only a config value of exactly 1 counts as force-waterfall; any other value takes the
        // path that builds the Pangle request info.
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void destroy() {
        // The guard covers destroy being called before any load has created the ad.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * 拉取并展示广告
     */
    @Override
    public void loadInterstitial(ViewGroup adContainer, @NonNull InterstitialAd.InterstitialAdListener listener, boolean skipLoad) {
        // The start event is reported before the visibility check, so rejected requests are
        // recorded too.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        container = adContainer;
        // A container that is INVISIBLE or GONE fails at once, before any SDK object is created.
        if (adContainer.getVisibility() != View.VISIBLE) {
            notifyError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }

        // The new ad's hashCode goes into the slot extras below, which ties this request to this
        // instance.
        splashAd = new GMSplashAd(getActivity(), getAdInfo().getAdId());
        // A zero size falls back to the screen. For example, a request of 0 x 1920 on a screen
        // 1080 pixels wide gives 1080 x 1920.
        int w = adRequest.getAdWidth() == 0 ? DisplayUtil.getScreenWidth(getActivity()) : adRequest.getAdWidth();
        int h = adRequest.getAdHeight() == 0 ? DisplayUtil.getScreenHeight(getActivity()) : adRequest.getAdHeight();

        // Sound is on at full volume, and the download type is 0 when the pop-confirm config is 0
        // and 1 for any other value.
        GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildSlotOption(actionReport.getType()))
                .setImageAdSize(w, h)
                .setMuted(false)
                .setVolume(1f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()))
                .build();

        PangleNetworkRequestInfo pangleInfo = null;
        // 强制瀑布流模式不需要设置pangle参数
        if (!isForceWaterfall()) {
            String platformId = AdLoader2.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String bottomTempId = null;
            // A null csj_unEnable block or an empty code leaves bottomTempId null, which fails the
            // check below.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (!StringUtils2.isEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                    bottomTempId = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }
            // Both ids must be non-empty, otherwise the load is abandoned before the SDK is
            // called.
            if (StringUtils2.isEmpty(platformId) || StringUtils2.isEmpty(bottomTempId)) {
                notifyError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);

                return;
            }

            pangleInfo = new PangleNetworkRequestInfo(platformId, bottomTempId);
        }

        // pangleInfo stays null in force-waterfall mode.
        splashAd.loadAd(slot, pangleInfo, new GMSplashAdLoadCallback() {

            @Override
            public void onAdLoadTimeout() {
                // Timeouts are reported on the callback's own thread, while load failures below
                // are posted to the UI thread.
                notifyError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                ThreadUtils.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // The error code and message are formatted into the failure text.
                                String message =
                                        String.format(
                                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                adError.code,
                                                adError.message);
                                notifyError(11100, message, listener);

                            }
                        });

            }

            @Override
            public void onSplashAdLoadSuccess() {

                // Success goes straight to display, so there is no separate show step after
                // loading.
                showLoadedAd(splashAd, listener);
            }


        });
    }

    @Override
    public void showInterstitial(ViewGroup adContainer, @NonNull InterstitialAd.InterstitialAdListener listener) {
        // Showing means running the full load flow again, and the ad appears once that load
        // succeeds.
        loadInterstitial(adContainer, listener, true);
    }

    /**
     * 展示已加载好的广告
     */
    public void showLoadedAd(GMSplashAd gmAd, InterstitialAd.InterstitialAdListener listener) {
        // 回调自身指定监听器
        gmAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                // When the SDK has no show info, the platform, rit id, ecpm and request id stay
                // null, and the key below is built from those nulls.
                GMAdEcpmInfo showEcpm = gmAd.getShowEcpm();
                String adRitId = null;
                String adPlatformName = null;
                String prEcpm = null;

                String requestId = null;
                if (showEcpm != null) {
                    adPlatformName =
                            StringUtils2.resolvePlatform(
                                    showEcpm.getAdNetworkPlatformName(),
                                    showEcpm.getCustomAdNetworkPlatformName());
                    adRitId = showEcpm.getAdNetworkRitId();

                    // The platform and code id are updated only for a resolved, non-empty platform
                    // name, while the ecpm is updated whenever show info exists.
                    if (!StringUtils2.isEmpty(adPlatformName)) {
                        actionReport
                                .platform(adPlatformName)
                                .codeId(adRitId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = showEcpm.getRequestId();
                    prEcpm = showEcpm.getPreEcpm();

                    actionReport.ecpm(prEcpm);
                }

                // The key combines platform and request id, and it identifies this display both in
                // AdRecordStore and in reportShow.
                String realAdUniqueKey =
                        buildShowId(adPlatformName, requestId);
                // 上报展示
                AdRecordStore.getInstance()
                        .recordClick(
                                realAdUniqueKey,
                                3,
                                prEcpm,
                                adPlatformName);

                reportShow(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "",
                        realAdUniqueKey);

                // Counts are kept per report type, together with the platform and ecpm, and may be
                // null.
                BaiduSlotOptions.saveCounts(actionReport.getType(), adPlatformName, prEcpm);

                InterstitialAd.InterstitialAdListener listener1 = listener;
                if (listener1 != null) {
                    // adShown limits onAdImpression to one call per adapter instance.
                    if (!adShown) {
                        listener1.onAdImpression(adRitId, prEcpm);
                        adShown = true;
                    }
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // Show failures are formatted from the error code and message, like load failures.
                String message =
                        String.format(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adError.code,
                                adError.message);
                notifyError(11100, message, listener);

            }

            @Override
            public void onAdClicked() {
                // 上报点击
                GMAdEcpmInfo showEcpm = gmAd.getShowEcpm();
                String showPfName = null;
                String uniqueRequestId = null;
                if (showEcpm != null) {
                    showPfName =
                            StringUtils2.resolvePlatform(
                                    showEcpm.getAdNetworkPlatformName(),
                                    showEcpm.getCustomAdNetworkPlatformName());

                    uniqueRequestId = showEcpm.getRequestId();
                }

                String realAdUniqueKey = buildShowId(showPfName, uniqueRequestId);

                AdRecordStore.getInstance()
                        .recordShow(realAdUniqueKey, 3, showPfName);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // SDK点击上报
                AdSdkManager.getInstance().reportAdClick(showPfName, 1);

                InterstitialAd.InterstitialAdListener listener1 = listener;
                if (listener1 != null) {
                    listener1.onAdClicked();
                }

            }

            @Override
            public void onAdSkip() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                InterstitialAd.InterstitialAdListener listener1 = listener;
                if (listener1 != null) {
                    listener1.onAdLoaded();
                }
            }

            @Override
            public void onAdDismiss() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                InterstitialAd.InterstitialAdListener listener1 = listener;
                if (listener1 != null) {
                    listener1.onTimeout();
                }
            }
        });
        // 展示广告
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            gmAd.showAd(container);
        } else {
            notifyError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    /**
     * Reports a failure event carrying msg, then tells the listener, if there is one, together
     * with this adapter's slot id.
     */
    public void notifyError(int tt, String msg, InterstitialAd.InterstitialAdListener listener) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onAdFailed(11100, msg, getSlotId());
        }
    }
}
