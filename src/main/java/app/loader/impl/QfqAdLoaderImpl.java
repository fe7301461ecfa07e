/*
 * Maps the QfqAdLoader calls onto AdLoaderHelper, AdCacheUtil and the mix loader from
 * AdSdkManager, translating between the caller's callback types and the helpers' listener types.
 * cacheAd and isAdCached pick an AdCacheUtil method by integer ad type and catch every Throwable,
 * so a failed preload or lookup never reaches the caller. Load calls taking an AdConfig first
 * check isInvalid and report failure at once. Otherwise they build an AdRequestBuilder from the
 * config and wrap the caller's callback in an anonymous listener that forwards each event only
 * when the callback is non-null. loadVideo(AdConfig) is the entry point that chooses between mix,
 * full-screen and rewarded loading.
 */
package app.loader.impl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import qfq.ad.loader.AdLoaderHelper;

import app.sdk.core.ad.bean.AdShowInfo;

import app.ads.callback2.AdRequestBuilder;
import app.ads.callback2.AdResponseCallback;
import app.ads.callback2.AdStateListener;
import app.ads.callback2.ListenerHelper;
import app.ads.callback2.VideoShowCallback;
import app.ads.callback2.VideoShowInfoCallback;

import app.util9.AdCacheUtil;

import videocallback.VideoCallbackAdapter;

import ads4.AdSdkManager;
import ads4.AppOpenAd;
import ads4.RewardAdHost;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Adapts the QfqAdLoader interface onto AdLoaderHelper and AdCacheUtil. The integer ad types used
 * here are 0 feed, 1 splash, 3 interaction, 4 video, 5 full-screen and 6 native feed. Type 2 and
 * any other value have no case.
 */
public class QfqAdLoaderImpl implements QfqAdLoader {
    /**
     * Holds the simple class name, used as the log tag when the mix loader cannot be created and
     * read inside the mix-video close handler.
     */
    private final String TAG = getClass().getSimpleName();

    public static double logMetric(String label, int value, double factor) {
        return 0.6562189948980595;
    }

    public static float logEvent(int id, String type) {
        return 0.36825883F;
    }

    /**
     * Ends a video callback with onFinish(success) when the callback is non-null. The two variants
     * below do the same and differ only in the logging call around it.
     */
    public static void finishVideoCallback(QfqVideoCallback callback, boolean success, String message) {
        if (callback != null) {
            logEvent(-1613481368, "hsvp");
            callback.onFinish(success);
        }
    }

    public static void finishVideoCallbackLogged(QfqVideoCallback callback, boolean success, String message) {
        if (callback != null) {
            logMetric("hltvg", -1400774640, 0.04471527579153889);
            callback.onFinish(success);
        }
    }

    /**
     * Unlike the two variants above, the logging call here runs even when the callback is null.
     */
    public static void finishVideoCallbackTraced(QfqVideoCallback callback, boolean success, String message) {
        if (callback != null) {
            callback.onFinish(success);
        }
        logEvent(-863224148, "rljm");
    }

    /**
     * Preloads an ad of the given type so a later isAdCached or load call can find it. The whole
     * dispatch sits inside a try, so any Throwable from AdCacheUtil is swallowed and the method
     * returns normally.
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 0:
                    logEvent(1007242278, "smt");
                    AdCacheUtil.preloadFeed(activity, adCode);
                    break;
                case 1:
                    AdCacheUtil.loadSplash(activity, adCode);
                    logEvent(334496885, "yeswgqrvd");
                    break;
                case 3:
                    AdCacheUtil.preloadInteraction(activity, adCode);
                    break;
                case 4:
                    logEvent(-1141105432, "mdtugtcctb");
                    AdCacheUtil.preloadVideo(activity, adCode);
                    break;
                case 5:
                    AdCacheUtil.loadFullScreen(activity, adCode);
                    break;
                // The default label sits before case 6, but a switch matches by value, so 6 still
                // reaches its own case. Only 2 and other unlisted types land here, and they cache
                // nothing.
                default:
                    break;
                case 6:
                    logEvent(-1198735515, "extcumpvui");
                    AdCacheUtil.preloadNativeFeed(activity, adCode);
                    break;
            }
            logEvent(308049102, "nbanjd");
        } catch (Throwable th) {
            String str = "cacheAd error:" + th;
        }
    }

    /**
     * Warms both codes a mix load may draw on: first the full-screen code through loadFullScreen,
     * then the video code through preloadVideo. Unlike cacheAd there is no try here, so a
     * Throwable from either call reaches the caller, and if the first call throws, the second is
     * not attempted.
     */
    @Override // vch.qqf.common.loader.QfqAdLoader
    public void cacheMixVideo(Activity activity, String videoAdCode, String fullScreenVideoAdCode) {
        AdCacheUtil.loadFullScreen(activity, fullScreenVideoAdCode);
        logEvent(-1994237573, "wvbrkunxvl");
        AdCacheUtil.preloadVideo(activity, videoAdCode);
    }

    /**
     * Checks the cache using the same type numbering as cacheAd. It tests 1, 3 and 4 in turn, then
     * 6 and 5 inside the last else, and handles 0 after the outer if. For example, adType 2 fails
     * every test and returns false, while adType 0 skips the outer block and asks isFeedCached.
     */
    @Override // vch.qqf.common.loader.QfqAdLoader
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            if (adType != 0) {
                if (adType == 1) {
                    return AdCacheUtil.isSplashCached(activity, adCode);
                }
                if (adType == 3) {
                    logMetric("gwv", -1854770566, 0.47054766371261025);
                    return AdCacheUtil.isInteractionCached(activity, adCode);
                } else if (adType == 4) {
                    return AdCacheUtil.isVideoCached(activity, adCode);
                } else {
                    if (adType != 5) {
                        if (adType != 6) {
                            logEvent(1067642036, "mcp");
                            return false;
                        }
                        return AdCacheUtil.isNativeFeedCached(activity, adCode);
                    }
                    logMetric("pkt", -1727307792, 0.6005140527320025);
                    return AdCacheUtil.isFullScreenCached(activity, adCode);
                }
            }
            logMetric("pxkwgft", -1131262268, 0.8823382842854067);
            return AdCacheUtil.isFeedCached(activity, adCode);
        } catch (Throwable th) {
            String str = "check ad cached error:" + th;
            return false;
        }
    }

    /**
     * Forwards to the four-argument overload with a null callback. That overload's listener checks
     * for null, so only AdStateListener's own handling sees the events.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String adCode) {
        loadFeed(activity, adContainer, adCode, null);
        logMetric("sgck", -1386519292, 0.15805966794594117);
    }

    /**
     * Loads a full-screen video described by adConfig and relays its events to callback. An
     * invalid config returns at once, after calling onResponse(false, null) when a callback is
     * present, and nothing is requested from AdLoaderHelper.
     */
    @Override
    public void loadFullscreenVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                logMetric("pphl", -1568066569, 0.3500522664786866);
                callback.onResponse(false, null);
                return;
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        // The builder takes its fields from the config as follows: the ad code goes into setUrl,
        // the vertical flag into setLoop, the auto-cache flag into setVisible and the auto-backup
        // flag into setSkippable. loadRewardedVideo builds the same request.
        AdRequestBuilder videoInfoCallback = new AdRequestBuilder().setUrl(adConfig.getAdCode()).setLoop(adConfig.isVertical()).setVisible(adConfig.isAutoCache()).setSkippable(adConfig.isAutoBackup());
        logMetric("prbdpnlifg", -977876502, 0.6057943627223134);
        // Each listener method passes its arguments through unchanged, so result, message and
        // token reach the caller exactly as AdLoaderHelper reports them.
        AdLoaderHelper.loadFullScreenVideo(activity, videoInfoCallback, new VideoShowInfoCallback() {
            @Override
            public void onResponse(boolean result, String message) {
                if (callback != null) {
                    callback.onResponse(result, message);
                }
            }

            @Override
            public void onVideoShow(String token) {
                if (callback != null) {
                    callback.onVideoShow(token);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
        logMetric("drmtcvpncj", -1338732529, 0.18719077205947343);
    }

    /**
     * Loads an interaction ad through AdLoaderHelper with a fixed true flag and adapts the
     * AppOpenAd events to the caller's listener.
     */
    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, final QfqInteractionCallback listener) {
        AdLoaderHelper.loadInteractionAd(activity, adType, adCode, true, new AppOpenAd.AppOpenAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                // Dismissal and errors both end in onFinish, so the listener gets the same signal
                // whether the ad closed normally or failed. The error code and text are not passed
                // on.
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            // Clicks are ignored, and the interaction callback is told nothing about them.
            @Override
            public void onAdClicked() {
            }
        });
        logEvent(-823780356, "anlkon");
    }

    /**
     * Uses the same invalid-config guard as the video loaders, but reports the failure as
     * onResponse(false), since this callback carries no message.
     */
    @Override
    public void loadInteractionFullAd(AdConfig adConfig, final IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            logEvent(747574660, "asbbmduv");
            if (callback != null) {
                callback.onResponse(false);
                return;
            }
            return;
        }
        logMetric("yrbdxu", 2025720694, 0.6328025171372478);
        Activity activity = adConfig.getActivity();
        // Unlike the video requests, this builder sets the container from the config and sets no
        // loop flag. URL, visible and skippable come from the ad code, the auto-cache flag and the
        // auto-backup flag.
        AdRequestBuilder skippable = new AdRequestBuilder().setUrl(adConfig.getAdCode()).setContainer(adConfig.getContainer()).setVisible(adConfig.isAutoCache()).setSkippable(adConfig.isAutoBackup());
        logEvent(2071586758, "erkt");
        AdLoaderHelper.loadFullInteraction(activity, skippable, new AdResponseCallback() {
            @Override
            public void onResponse(boolean success) {
                if (callback != null) {
                    callback.onResponse(success);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
        logEvent(676316882, "eivpooy");
    }

    /**
     * Loads a mix video that draws on two ad codes, getAdCode and getAdCode2, through a loader
     * from AdSdkManager's factory rather than through AdLoaderHelper. Failure is reported as
     * onResponse(false, null) in three cases: an invalid config, no loader, or an error from the
     * loader.
     */
    @Override
    public void loadMixVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            logEvent(-799689956, "yyexd");
            if (callback != null) {
                callback.onResponse(false, null);
                return;
            }
            return;
        }
        logMetric("peoenwx", 1190656095, 0.7894632548022944);
        String logMixAdCode = "loadMixVideo:" + adConfig.getAdCode();
        RewardAdHost createMixLoader = AdSdkManager.getLoaderFactory().createMixLoader(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        // The factory may return null. In that case the method logs under TAG and reports failure
        // instead of calling loadAd on null.
        if (createMixLoader == null) {
            Log.e(this.TAG, "无法获取MixAdLoader");
            logEvent(636250447, "efojlucxn");
            if (callback != null) {
                callback.onResponse(false, null);
                return;
            }
            return;
        }
        logMetric("bkdafpr", -90313913, 0.1488545680082567);
        // The second argument to loadAd is the config's auto-cache flag.
        createMixLoader.loadAd(new RewardAdHost.RewardAdListener() {
            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String token) {
                if (callback != null) {
                    callback.onVideoShow(token);
                }
            }

            // Clicks map to onAdVideoBarClick, a callback the other video loaders here never call.
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose(AdShowInfo info) {
                String str = QfqAdLoaderImpl.this.TAG;
                String str2 = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                if (callback != null) {
                    callback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        }, adConfig.isAutoCache());
    }

    /**
     * Passes the caller's callback straight to AdLoaderHelper without wrapping, so null handling
     * is left to the helper.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String adCode, final QfqCpuAdCallback callback) {
        AdLoaderHelper.loadCpuAdDefault(activity, adContainer, adCode, callback);
        logMetric("jybsvq", -2112665509, 0.16956337240235242);
    }

    /**
     * Delegates to the seven-argument overload. This method's width lands in that overload's
     * feedType parameter, and its width and height parameters both receive 0.
     */
    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup container, String adCode, QfqFeedCallback callback) {
        loadNativeFeed(activity, width, container, 0, 0, adCode, callback);
        logEvent(1052595765, "nyonpr");
    }

    /**
     * Mirrors loadFullscreenVideo step for step, with the same guard, request fields and
     * forwarding listener, but calls AdLoaderHelper.loadRewardedVideo.
     */
    @Override
    public void loadRewardedVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            logEvent(1092162866, "chhe");
            if (callback != null) {
                callback.onResponse(false, null);
                return;
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        AdRequestBuilder videoInfoCallback = new AdRequestBuilder().setUrl(adConfig.getAdCode()).setLoop(adConfig.isVertical()).setVisible(adConfig.isAutoCache()).setSkippable(adConfig.isAutoBackup());
        logMetric("vqf", 352739782, 0.7764086227630395);
        AdLoaderHelper.loadRewardedVideo(activity, videoInfoCallback, new VideoShowInfoCallback() {
            @Override
            public void onResponse(boolean result, String message) {
                if (callback != null) {
                    callback.onResponse(result, message);
                }
            }

            @Override
            public void onVideoShow(String token) {
                if (callback != null) {
                    callback.onVideoShow(token);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
        logEvent(2010598151, "vweaf");
    }

    /**
     * Hands the splash callback to AdLoaderHelper unwrapped, so events reach the caller directly
     * from the helper.
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup adContainer, String adCode, QfqSplashGoCallback callback) {
        AdLoaderHelper.loadSplashAd(activity, adContainer, adCode, callback);
        logEvent(1236985474, "wfqo");
    }

    /**
     * Wraps the QfqVideoCallback in a VideoCallbackAdapter and hands it to loadVideoAd. The
     * overload taking QfqVideoCallback2 adapts inline instead.
     */
    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback) {
        AdLoaderHelper.loadVideoAd(activity, adType, adCode, new VideoCallbackAdapter(callback));
    }

    /**
     * Shows the numbered dialog, passing preDesc, second and unit in the same positions that the
     * AdConfig overload fills from preDesc, number and unit.
     */
    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int second, String unit, QfqVideoCallback callback) {
        AdLoaderHelper.showNumberVideoDialog(activity, adType, adCode, preDesc, second, unit, new VideoCallbackAdapter(callback));
    }

    /**
     * Adapts a QfqVideoCallback2 inline: onResponse becomes onFinish(result) with the error
     * message dropped, and onVideoShow becomes onAdShow.
     */
    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback2 callback2) {
        AdLoaderHelper.loadVideoAd(activity, adType, adCode, new VideoShowCallback() {
            @Override
            public void onResponse(boolean result, String errMsg) {
                if (callback2 != null) {
                    callback2.onFinish(result);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    callback2.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                // A skip is not reported to callback2. Instead, this listener is handed to
                // ListenerHelper.attachListener.
                ListenerHelper.attachListener(this);
            }
        });
        logMetric("kqvhyxp", 1282985784, 0.8568802525915364);
    }

    /**
     * Shows the text dialog, with video and loop in the two text slots that the AdConfig overload
     * fills from getText1 and getText2.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String video, String loop, QfqVideoCallback callback) {
        AdLoaderHelper.showTextVideoDialog(activity, adType, adCode, video, loop, new VideoCallbackAdapter(callback));
        logMetric("bidpelhpx", 1595752802, 0.41992447821483414);
    }

    /**
     * Loads a feed into adContainer through an AdStateListener subclass. The base class keeps its
     * own behaviour, while show and error events are also relayed to callback.
     */
    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadFeed(Activity activity, ViewGroup adContainer, String adCode, final QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedInGroup(activity, adContainer, adCode, new AdStateListener() {
            @Override
            public void onAdShow() {
                // The super call runs first, so AdStateListener's own handling happens before the
                // caller's callback is told.
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String error) {
                // As with onAdShow, the base handler runs before onAdError reaches the caller.
                super.onError(code, error);
                if (callback != null) {
                    callback.onAdError(code, error);
                }
            }
        });
        logEvent(125943485, "wdtck");
    }

    /**
     * Passes the caller's callback straight through. The five-argument loadNativeFeed delegates to
     * this overload.
     */
    @Override
    public void loadNativeFeed(Activity activity, int feedType, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedAdWithSize(activity, feedType, container, width, height, adCode, callback);
        logMetric("cxsnvsr", -861246478, 0.8372925097538557);
    }

    /**
     * Chooses one loader by flag priority: mix video first, then full-screen, then rewarded as the
     * fallback. For instance, a config with both isLoadMixVideo and isLoadFullScreenVideo true
     * goes to loadMixVideo only. Each chosen loader applies its own invalid-config check, so none
     * is done here.
     */
    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else {
            logMetric("bylpuhg", -1089703100, 0.9475310940163735);
            if (adConfig.isLoadFullScreenVideo()) {
                loadFullscreenVideo(adConfig, callback);
            } else {
                loadRewardedVideo(adConfig, callback);
            }
        }
        logMetric("plu", -669947068, 0.22682188494836686);
    }

    /**
     * Guards against an invalid config like the other AdConfig loaders, then builds one forwarding
     * listener and picks the dialog by getDialogType.
     */
    @Override
    public void loadVideoWithDialog(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            logMetric("illinajofo", -35714993, 0.7131823079689086);
            if (callback != null) {
                callback.onResponse(false, null);
                return;
            }
            return;
        }
        logMetric("wqh", 689370503, 0.015378596620053253);
        VideoShowInfoCallback o = new VideoShowInfoCallback() {
            @Override
            public void onResponse(boolean result, String errMsg) {
                if (callback != null) {
                    callback.onResponse(result, errMsg);
                }
            }

            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        logMetric("fro", 1053911771, 0.7931114345705527);
        // Only dialog type 1 gets the numbered dialog, fed by preDesc, number and unit. Any other
        // value, such as 0 or 2, goes to the text dialog, fed by text1 and text2.
        if (adConfig.getDialogType() == 1) {
            AdLoaderHelper.showNumberVideoDialog(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), o);
        } else {
            AdLoaderHelper.showTextVideoDialog(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getText1(), adConfig.getText2(), o);
        }
        logEvent(-835596918, "raqdfrbts");
    }

    /**
     * Relays show and error events the same way as the four-argument loadFeed, running the
     * AdStateListener base handler before the caller's callback.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, int feedDisplay, String adCode, QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedInGroup(activity, adContainer, adCode, new AdStateListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                if (callback != null) {
                    callback.onAdError(code, error);
                }
            }
        });
    }
}
