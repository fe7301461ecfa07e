/*
 * Loads a splash ad through the openadsdk TTAdNative client, puts the returned splash view into
 * the caller's container, and relays the SDK's callbacks to an InterstitialAdListener. Each stage
 * is also logged through reportEvent. showInterstitial only calls loadInterstitial, so loading and
 * showing are one step. The shown flag is shared state across callbacks, and it keeps
 * onAdImpression to a single call per instance.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

import app.ads5.AdSdkManager;
import app.crypto.CryptoFacade;

import ads4.InterstitialAd;

// 原生开屏
public class SplashAd extends BaseAd implements InterstitialAd {

    /**
     * Set to true on the first onAdShow and never reset. A second load on the same instance
     * therefore gets no further onAdImpression calls.
     */
    private boolean shown;

    public SplashAd(AdRequest adRequest, AdInfo adInfo, String ssp, Activity activity) {
        super(adRequest, adInfo, ssp, activity, false);
        shown = false;
    }

    @Override
    public void destroy() {

    }

    /**
     * Each early failure reports an event, calls onAdFailed with code 2100 and returns before any
     * SDK request. Because every failure uses the same code, the listener can tell failures apart
     * only by the message.
     */
    @Override
    public void loadInterstitial(final ViewGroup spaceContainer, final @NonNull InterstitialAdListener listener, boolean autoReload) {
        // A new action report is built for every load, before any check that can return early.
        actionReport = AdActionReport.create(adRequest, 1, getAdInfo());
        // This check must come first, because the createAdNative call below would throw a
        // NullPointerException without a manager.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                    CryptoFacade.decode(new byte[]{}, new byte[]{}),
                    CryptoFacade.decode(new byte[]{}, new byte[]{}));
            listener.onAdFailed(2100, CryptoFacade.decode(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }
        // A container that is INVISIBLE or GONE fails at once, so no ad is fetched into a view the
        // user cannot see.
        if (spaceContainer.getVisibility() != View.VISIBLE) {
            reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                    CryptoFacade.decode(new byte[]{}, new byte[]{}),
                    CryptoFacade.decode(new byte[]{}, new byte[]{}));
            listener.onAdFailed(2100, CryptoFacade.decode(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }
        TTAdNative ttAdNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        // Logs that the request is starting, with an empty detail string.
        reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                CryptoFacade.decode(new byte[]{}, new byte[]{}), "");
        final String adId = getAdInfo().getAdId();
        // The trailing 5000 is the load timeout in milliseconds given to loadSplashAd. If no ad
        // arrives within it, the SDK calls onTimeout.
        ttAdNative.loadSplashAd(buildAdSlot(adRequest, adId), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, final String s) {
                reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                        CryptoFacade.decode(new byte[]{}, new byte[]{}), s);
                // The failure is posted to the container's view queue, so the listener runs on the
                // UI thread. The SDK's own error text is passed through.
                spaceContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdFailed(2100, s, getSlotId());
                    }
                });
            }

            @Override
            public void onTimeout() {
                CryptoFacade.decode(new byte[]{}, new byte[]{});
                reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                        CryptoFacade.decode(new byte[]{}, new byte[]{}),
                        CryptoFacade.decode(new byte[]{}, new byte[]{}));
                // Unlike onError, the listener here is called directly rather than posted to the
                // container.
                listener.onAdFailed(2100, CryptoFacade.decode(new byte[]{}, new byte[]{}), getSlotId());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd splashAd) {
                // A null ad is handled like a load error.
                if (splashAd == null) {
                    reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                            CryptoFacade.decode(new byte[]{}, new byte[]{}),
                            CryptoFacade.decode(new byte[]{}, new byte[]{}));
                    listener.onAdFailed(2100, CryptoFacade.decode(new byte[]{}, new byte[]{}), getSlotId());
                    return;
                }
                //获取SplashView
                spaceContainer.removeAllViews();
                View view = splashAd.getSplashView();
                spaceContainer.addView(view);
                //设置下载监听
                splashAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        // The formatted detail carries the total and current byte counts, then the
                        // file and app names.
                        reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                String.format(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                        Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName));
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                String.format(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                        Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName));
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        // A finished download has no current byte count, so only the file and app
                        // names are formatted.
                        reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                String.format(CryptoFacade.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                String.format(CryptoFacade.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    }
                });
                //设置广告事件监听
                splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // The SDK's interaction type is logged as a decimal string before the
                        // click is forwarded.
                        reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                type + "");
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                type + "");
                        // Repeated onAdShow calls still reach reportShow each time, but only the
                        // first one produces an impression callback.
                        if (!shown) {
                            listener.onAdImpression(null, null);
                            shown = true;
                        }
                        reportShow(getAdInfo().getChannel(), 1);
                    }

                    @Override
                    public void onAdSkip() {
                        reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                CryptoFacade.decode(new byte[]{}, new byte[]{}), "");
                        // A user skip is relayed as onAdLoaded. onSplashAdLoad itself never calls
                        // onAdLoaded.
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdTimeOver() {
                        reportEvent(CryptoFacade.decode(new byte[]{}, new byte[]{}),
                                CryptoFacade.decode(new byte[]{}, new byte[]{}), "");
                        // The end of the splash countdown maps to listener.onTimeout. A load that
                        // runs out of time goes to onAdFailed instead.
                        listener.onTimeout();
                    }
                });
            }
        }, 5000);
    }


    /**
     * Asks for one ad sized 1080 by 1920 for both image and express views, with deep links
     * allowed. The request's user ID is attached so the SDK gets it with the ad request.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String adId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra(CryptoFacade.decode(new byte[]{}, new byte[]{}))
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(adRequest.getUserId())
                .build();
        return adSlot;
    }

    @Override
    public void showInterstitial(ViewGroup spaceContainer, @NonNull InterstitialAdListener listener) {
        // Calling this after loadInterstitial requests a second ad, which replaces the view
        // already in the container.
        loadInterstitial(spaceContainer, listener, false);
    }
}
