/*
 * Implements the app's AdProvider contract by turning each ConfigBuilder request into a call on a
 * loader and relaying that loader's events back to the caller's BaseAdCallback variant. The
 * loaders are AdLoaderHelper static helpers, hosts built by AdSdkManager.getLoaderFactory(), or an
 * AdDispatcher dialog. Most entry points first check whether the config's activity is finished
 * and, if so, report failure at once without loading anything. Several flows call themselves again
 * on error when the config's auto-close flag is set, after writing fallback labels into the config
 * through setManualClose. The only state kept across calls is a map of reusable banner loaders,
 * which ComponentActivity lifecycle observers clean up on destroy.
 */
package app.ads.provider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.privacy.SplashManager;
import qfq.ad.loader.AdLoaderHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.AdShowInfo;

import app.util9.ScreenUtil;

import app.ads.callback2.AdEventAdapter;
import app.ads.callback2.BaseAdListener;

import app.core.AdProvider;
import app.core.FloatUtil;
import app.core.ServiceLocator;

import app.permission2.PermissionEvents;

import app.ads.callback2.ResultCallback;
import ads.callback.BaseAdCallback;

import app.ads.NavRouter;
import ads.AdDispatcher;

import app.reward.ConfigBuilder;
import app.reward.RewardDialogInfo;

import ads4.AdLoader;
import ads4.AdSdkManager;
import ads4.BannerAdHost;
import ads4.BannerAdLoader;
import ads4.AppOpenAd;
import ads4.DialogAdHost;
import ads4.RewardAdHost;
import ads4.SplashAdHost;
import ads4.SplashHost;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告提供实现类
 * 封装SDK实现，提供统一的广告加载和展示能力
 */
public class AdProviderImpl implements AdProvider {
    private final String tag;
    /**
     * Loaders kept by showNativeAd when the config asks to track its parent, keyed by the decimal
     * string of config.hashCode(). A later call with the same hash destroys and reloads the stored
     * loader instead of creating a new one. Entries leave the map only through the ON_DESTROY
     * observer.
     */
    private Map<String, AdLoader> bannerAdLoaderMap;

    public AdProviderImpl() {
        // getSimpleName reads the runtime class, so a subclass logs under its own name.
        tag = getClass().getSimpleName();
        bannerAdLoaderMap = new HashMap<>();
    }

    @Override
    public String getName() {
        return FloatUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void preloadAd(ConfigBuilder config) {
        // A finished activity makes this a silent no-op, because this entry point has no callback
        // to report to.
        if (config.isActivityFinished()) {
            return;
        }
        // Passes the activity, tag and adjustable flag straight to AdLoaderHelper.clearAd, and
        // keeps no loader or listener here.
        AdLoaderHelper.clearAd(config.getActivity(), config.getTag(), config.isAdjustable());
    }

    @Override
    public void showInterstitialAd(ConfigBuilder config, BaseAdCallback.AdShowCallback callback) {
        // A finished activity is reported as error 404 followed by onResponse(false), the same
        // pair the listener's error path sends, so the caller sees one failure shape.
        if (config.isActivityFinished()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }

        // Maps the open-ad listener onto AdShowCallback. Show and click pass through, an error
        // becomes onError plus onResponse(false), and dismissal becomes onResponse(true), the only
        // success signal.
        AdLoaderHelper.loadInteractionAd(config.getActivity(), config.getDuration(), config.getTag(), config.isStickyHeader(),
                new AppOpenAd.AppOpenAdListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                            callback.onResponse(false);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            callback.onResponse(true);
                        }
                    }
                });
    }

    @Override
    public void loadInterstitialAd(ConfigBuilder config, BaseAdCallback.VideoAdCallback callback) {
        // A gone activity reports whatever isIgnoreAdOnDebug returns, so with that flag set an
        // unshown ad still counts as success. Most failure paths in the video flows below report
        // this same value.
        if (config.isActivityFinished()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = config.getTag();
        // Requests a 1080x1920 ad. isClickable chooses the orientation: true gives
        // VIDEO_ORIENTATION_VERTICAL, false gives VIDEO_ORIENTATION_HORIZONTAL.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(NavRouter.getModelId())
                .orientation(config.isClickable() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        SplashHost loader;
        if (!TextUtils.isEmpty(config.getManualLabel()) && !TextUtils.isEmpty(config.getManualExtra())) {
            loader = AdSdkManager.getLoaderFactory().createSplashHost(request, config.getActivity());
        } else {
            loader = AdSdkManager.getLoaderFactory().createSplashHost(request, config.getActivity());
        }
        // A null host from the factory is logged and answered with the debug-ignore result instead
        // of throwing.
        if (loader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Each override calls super first, so AdEventAdapter's own handling still runs before the
        // caller's callback is told.
        loader.showSplash(new AdEventAdapter() {
            @Override
            public void onAdShow(String label) {
                super.onAdShow(label);
                if (callback != null) {
                    callback.onVideoShow(label);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // With auto-close on, an error stores the fixed pair ("backup","backup") through
                // setManualClose and reruns this method with the same config and callback. The
                // caller then hears only the outcome of the rerun. Without auto-close, the
                // debug-ignore result is reported.
                if (config.isAutoClose()) {
                    config.setManualClose("backup","backup");
                    loadInterstitialAd(config, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(String label) {
                super.onAdClose(label);
                if (callback != null) {
                    // Closing is the success path and carries the label of the ad that closed.
                    callback.onResponse(true, label);
                }
            }
        }, config.isAnimated());
    }

    @Override
    public void loadSplashAd(ConfigBuilder config, BaseAdCallback.VideoAdCallback callback) {
        if (config.isActivityFinished()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The mode chooses the extra text. 1 adds a textInfo object with description, count and
        // unit; 2 adds text1 and text2. Any other value sends only adConfig and accountInfo.
        int type = config.getMode();

        // 构建配置参数
        JSONObject param = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // adConfig holds a fixed time of 3 alongside the config's display type and tag.
            adConfig.put("time", 3);
            adConfig.put("adType", config.getDisplayType());
            adConfig.put("adCode", config.getTag());
            param.put("adConfig", adConfig);

            if (type == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", config.getPrimaryLabel());
                textInfo.put("number", config.getCount());
                textInfo.put("unit", config.getPrimaryExtra());
                param.put("textInfo", textInfo);
            } else if (type == 2) {
                param.put("text1", config.getSecondaryLabel());
                param.put("text2", config.getSecondaryExtra());
            }
            JSONObject accountInfo = new JSONObject();
            // The coin balance is shown together with its value at 10000 coins per yuan, to one
            // decimal place: 25000 coins gives "25000≈2.5元". Locale.ENGLISH keeps the decimal
            // separator a dot.
            int reward = ServiceLocator.getRewardService().getCoinCount();
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", reward, reward / 10000.0F));
            param.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 创建并显示对话框
        DialogAdHost dialogAdLoader = new AdDispatcher();
        // A new dispatcher is built for each call. The listener captures it, so both outcomes
        // dismiss that same dialog before reporting: close as success with a null label, error as
        // the debug-ignore result.
        dialogAdLoader.showDialog(config.getActivity(), type, param.toString(), new DialogAdHost.DialogAdListener() {
            @Override
            public void onDialogClose() {
                dialogAdLoader.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                dialogAdLoader.dismiss();
                if (callback != null) {
                    callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    @Override
    public void showSplashAd(Activity activity, String tag, RewardDialogInfo rewardDialogInfo, ResultCallback callback) {
        // This check uses the local activity test rather than the config. A gone activity yields
        // an empty-string result.
        if (isActivityDestroyed(activity)) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // The dialog info goes to loadPopWindow twice, as its type and as its toString text. The
        // helper's result string is passed to the callback unchanged.
        AdLoaderHelper.loadPopWindow(activity, tag, rewardDialogInfo.getType(), rewardDialogInfo.toString(),
                result -> {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                });
    }

    @Override
    public void bindAdView(View view) {

    }

    @Override
    public void loadNativeAd(ConfigBuilder config, BaseAdCallback.InterstitialCallback callback) {
        Activity activity = config.getActivity();
        ViewGroup container = config.getContainer();
        // A missing container is handled like a finished activity. InterstitialCallback only ever
        // gets onError in this method, never a response flag.
        if (config.isActivityFinished() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdLoaderHelper.loadNativeFeedAd(activity, config.getPadding(), container, config.isCancelable(), config.getWidth(), config.getHeight(),
                config.getTag(), new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public <T> void onAdShow(T data) {
                        if (callback != null) {
                            // The data is cast to the native ad type without a check, so any other
                            // type would throw ClassCastException. The callback receives the
                            // interaction type and action text first, then the raw object.
                            GMNativeAd ad = (GMNativeAd) data;
                            callback.onAdShow(ad.getInteractionType(), ad.getActionText());
                            callback.onAdShow(data);
                        }
                    }

                    // The argument-free show event is ignored; only the variant that carries data
                    // reaches the callback.
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onDislike() {
                        if (callback != null) {
                            callback.onDislike();
                        }
                    }

                    @Override
                    public void onAdError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }
                });
    }

    @Override
    public void showNativeAd(ConfigBuilder config, BaseAdCallback.FullScreenAdCallback callback) {
        ViewGroup container = config.getContainer();
        // 为1时需要在页面销毁时释放加载器
        int flag = 1;
        if (config.isActivityFinished() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // Width is the full screen width in pixels and height is passed as 0.
        AdRequest request = new AdRequest.Builder()
                .adCode(config.getTag())
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(config.getActivity()), 0)
                .userId(NavRouter.getModelId())
                .build();
        AdLoader adLoader;
        // flag starts at 1 and drops to 0 only when a tracked loader is reused, so only the first
        // call for a given config hash registers a lifecycle observer. A reused loader is
        // destroyed and then loaded again below. A new loader enters the map only when the factory
        // returns non-null.
        if (config.isTrackParent()) {
            String key = String.valueOf(config.hashCode());
            if (bannerAdLoaderMap.containsKey(key)) {
                adLoader = bannerAdLoaderMap.get(key);
                adLoader.destroy();
                flag = 0;
            } else {
                adLoader = AdSdkManager.getLoaderFactory().createAdLoader(request, config.getActivity());
                if (adLoader != null) {
                    bannerAdLoaderMap.put(key, adLoader);
                }
            }
        } else {
            adLoader = AdSdkManager.getLoaderFactory().createAdLoader(request, config.getActivity());
        }
        if (adLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        adLoader.loadAd(config.getContainer(), new AdLoader.AdLoaderListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                if (callback != null) {
                    callback.onAdDismiss();
                }
                // Dismissal empties the container only when hideCloseIcon is set. Close, below,
                // always empties it.
                if (config.isHideCloseIcon()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                container.removeAllViews();
            }
        });

        // An observer is added only for a freshly created or untracked loader on a
        // ComponentActivity. Other activity types get no automatic destroy.
        if (flag != 0 && config.getActivity() instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) config.getActivity();
            // 监听组件的生命周期
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On destroy the observer unregisters itself, destroys the loader and removes
                    // it from the map by value. A later call with the same config hash then
                    // creates a new loader.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (null != adLoader) {
                            adLoader.destroy();
                        }
                        bannerAdLoaderMap.values().remove(adLoader);
                    }
                }
            });
        }
        bindAdView(config.getContainer());
    }

    @Override
    public void loadFeedAd(ConfigBuilder config, BaseAdCallback.BannerAdCallback callback) {
        ViewGroup container = config.getContainer();
        if (config.isActivityFinished() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Passes the source and padding to loadCpuAd. Only errors and shows are forwarded, and
        // there is no response flag or close event.
        AdLoaderHelper.loadCpuAd(config.getActivity(), container, config.getSource(), config.getPadding(),
                new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }
                });
        bindAdView(config.getContainer());
    }

    @Override
    public void loadRewardVideoAd(ConfigBuilder config, BaseAdCallback.VideoAdCallback callback) {
        if (config.isActivityFinished()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // The mix loader is built from the activity, tag and event key rather than from an
        // AdRequest.
        RewardAdHost mixAdLoader = AdSdkManager.getLoaderFactory().createMixLoader(
                config.getActivity(), config.getTag(), config.getEventKey());
        if (mixAdLoader == null) {
            Log.e(tag, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        mixAdLoader.loadAd(new RewardAdHost.RewardAdListener() {

            @Override
            public void onAdShow(String label) {
                if (callback != null) {
                    callback.onVideoShow(label);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Unlike the other video flows, an error here always reports false, whatever
                // isIgnoreAdOnDebug says, and never retries.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(AdShowInfo adInfo) {
                if (callback != null) {
                    // Success carries the code id of the ad actually shown, read from AdShowInfo.
                    callback.onResponse(true, adInfo.getRealShowAdCodeId());
                }
            }
        }, config.isAnimated());
    }

    @Override
    public void showRewardVideoAd(ConfigBuilder config, BaseAdCallback.VideoAdCallback callback) {
        if (config.isActivityFinished()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = config.getTag();
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(NavRouter.getModelId())
                .orientation(config.isClickable() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        SplashAdHost loader;
        // The manual label and extra go to the factory only when both are non-empty. After an
        // error they come from the backup title and subtitle set below.
        if (!TextUtils.isEmpty(config.getManualLabel()) && !TextUtils.isEmpty(config.getManualExtra())) {
            loader = AdSdkManager.getLoaderFactory().createSplashAdHost(request, config.getManualLabel(), config.getManualExtra(), config.getActivity());
        } else {
            loader = AdSdkManager.getLoaderFactory().createSplashAdHost(request, config.getActivity());
        }
        if (loader == null) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        loader.loadSplashAd(new BaseAdListener() {
            @Override
            public void onAdShow(String label) {
                super.onAdShow(label);
                if (callback != null) {
                    callback.onVideoShow(label);
                }
            }

            // The four-argument error retries only when auto-close is on and both backup strings
            // are non-empty. Those strings become the manual pair, so the recursive call takes the
            // labelled factory branch above. For example, title "a" with an empty subtitle falls
            // through to the debug-ignore result.
            @Override
            public void onError(int code, String message, String backupTitle, String backupSubTitle) {
                super.onError(code, message, backupTitle, backupSubTitle);
                if (config.isAutoClose() && !TextUtils.isEmpty(backupTitle) && !TextUtils.isEmpty(backupSubTitle)) {
                    config.setManualClose(backupTitle, backupSubTitle);
                    showRewardVideoAd(config, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // The two-argument error never retries and always reports the debug-ignore result.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdClose(String label) {
                super.onAdClose(label);
                if (callback != null) {
                    callback.onResponse(true, label);
                }
            }
        }, config.isAnimated());
    }

    @Override
    public void loadExpressAd(ConfigBuilder config, BaseAdCallback.AdShowCallback callback) {
        if (config.isActivityFinished()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }

        String adCode = config.getTag();
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(NavRouter.getModelId())
                .build();
        // Builds a banner host from a 1080x1920 request and shows it in the config's container.
        BannerAdHost loader = AdSdkManager.getLoaderFactory().createBannerHost(request, config.getActivity());
        if (loader == null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            return;
        }

        loader.showBanner(config.getContainer(), new BannerAdHost.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // Every onAdEvent is treated as a failure: its code and message go to onError,
            // followed by onResponse(false). The banner and ad code ids are dropped.
            @Override
            public void onAdEvent(int code, String message, String bannerId, String adCodeId) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false);
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }
        });
    }

    @Override
    public void showExpressAd(ConfigBuilder config, BaseAdCallback.VideoAdCallback callback) {
        // The order of checks decides the route: an event set wins over landscape, and landscape
        // wins over the default splash-host reward flow. For example, eventSet false with
        // landscape true goes to loadInterstitialAd.
        if (config.isEventSet()) {
            loadRewardVideoAd(config, callback);
        } else if (config.isLandscape()) {
            loadInterstitialAd(config, callback);
        } else {
            showRewardVideoAd(config, callback);
        }
    }

    @Override
    public void loadDrawAd(ConfigBuilder config, BaseAdCallback.BannerAdCallback callback) {
        Activity activity = config.getActivity();
        ViewGroup container = config.getContainer();
        if (config.isActivityFinished() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        String key;
        // The ad code falls back to the activity's simple class name when the tag is empty.
        if (TextUtils.isEmpty(config.getTag())) {
            key = activity.getClass().getSimpleName();
        } else {
            key = config.getTag();
        }

        // Width leaves a 76dp margin. If dp2px turns 76dp into 228px, a 1080px-wide screen asks
        // for 852px, with height 0.
        int width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 76.0F);
        AdRequest request = new AdRequest.Builder()
                .adCode(key)
                .adViewAcceptedSize(width, 0)
                .userId(NavRouter.getModelId())
                .build();
        BannerAdLoader feedLoader;
        if (!TextUtils.isEmpty(config.getManualLabel()) && !TextUtils.isEmpty(config.getManualExtra())) {
            feedLoader = AdSdkManager.getLoaderFactory().createFeedLoader(request, activity);
        } else {
            feedLoader = AdSdkManager.getLoaderFactory().createFeedLoader(request, activity);
        }
        if (feedLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
        } else {
            feedLoader.loadBanner(container, new BannerAdLoader.BannerAdListener() {
                @Override
                public void onError(int code, String msg) {
                    // The auto-close retry reruns the whole method with the fixed backup labels.
                    // That creates a new loader, and on a ComponentActivity it registers another
                    // observer.
                    if (config.isAutoClose()) {
                        config.setManualClose("backup","backup");
                        loadDrawAd(config, callback);
                    } else if (callback != null) {
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    // When cancelable, a click clears the container before the callback is told.
                    if (config.isCancelable()) {
                        container.removeAllViews();
                    }
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }
            }, config.isAnimated());
            bindAdView(config.getContainer());

            // Each created feed loader is destroyed on the activity's ON_DESTROY. The observer
            // removes itself first, so it acts only once.
            if (activity instanceof ComponentActivity) {
                ComponentActivity componentActivity = (ComponentActivity) activity;
                // 监听组件的生命周期
                componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            feedLoader.destroy();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void initAds(Context context, String appCode, BaseAdCallback.AdEventListener adEventListener) {
        // The permission-event bridge is registered before startSplash, so events raised while
        // starting can reach the listener. With a null listener no bridge is added.
        if (adEventListener != null) {
            SplashManager.getInstance().addListener(new PermissionEvents() {
                @Override
                public void onStatusChanged(int status) {
                    adEventListener.onResultCode(status);
                }

                @Override
                public void onReport(String event, String msg, String desc) {
                    adEventListener.onReport(event, msg, desc);
                }
            });
        }
        SplashManager.startSplash(context, appCode);
    }

    // 检查Activity是否已销毁
    private boolean isActivityDestroyed(Activity activity) {
        // Null, finishing and destroyed activities are treated alike. Only showSplashAd uses this
        // test; the other methods ask the config instead.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }
}
