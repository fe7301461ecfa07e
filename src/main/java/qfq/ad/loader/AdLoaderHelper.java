/*
 * Static entry points that turn an ad code and a few options into an AdRequest, ask the loader
 * factory from AdSdkManager for the matching host, and translate that host's events into the
 * caller's callback. The video, interstitial and feed paths can retry once after an error. To do
 * so they write backup values into the caller's AdRequestBuilder, and the builder's skippable flag
 * or empty slot id decides whether the retry happens. When the caller is a ComponentActivity,
 * banner, feed and splash loaders are destroyed by a lifecycle observer on ON_DESTROY. Popup
 * dialogs share three static maps: hosts cached under activity class name plus key, pending result
 * callbacks, and the activity names that already have a cleanup observer.
 */
package qfq.ad.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.sdk.core.ad.bean.AdRequest;

import app.bridge2.AppBridge;
import ads.AdDispatcher;
import ads.DialogAdSession;

import app.feed.UserCenterViewModel;

import app.ads.callback2.BaseAdListener;
import app.ads.callback2.VideoShowCallback;
import app.ads.callback2.ResultCallback;
import app.ads.callback2.AdStateListener;
import app.ads.callback2.VideoShowInfoCallback;
import app.ads.callback2.AdRequestBuilder;
import app.ads.callback2.AdResponseCallback;
import app.ads.callback2.NativeAdBinder;
import app.reward.RewardDialogInfo;
import app.ads.callback2.AdCallbackBase;
import app.ads.callback2.BaseFeedCallback;
import app.ads.callback2.AdEventAdapter;
import app.ads.callback2.AdStateForwarder;

import app.util9.ScreenUtil;
import app.util9.ScreenStatusHelper;

import ads4.InterstitialAdHost;
import ads4.DialogAdHost;
import ads4.SplashAdHost;
import ads4.DialogHost;
import ads4.BannerAdHost;
import ads4.AdSdkManager;
import ads4.SplashHost;
import ads4.BannerAdLoader;
import ads4.InterstitialAd;
import ads4.AppOpenAd;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告管理代理类，支持开屏广告、全屏视频、激励视频、插屏广告、信息流广告、横幅广告和CPU广告等.
 */
public class AdLoaderHelper {

    /**
     * Log tag written by loadFullScreenVideo and returned by getTag.
     */
    private static final String TAG = "nsmhejj8";
    /**
     * DialogHost instances keyed by activity class name concatenated with the popup key.
     * loadPopWindow fills it only for non-empty keys, and the lifecycle observer empties it for
     * one activity on ON_DESTROY.
     */
    private static Map<String, DialogHost> loaderCache = new HashMap<>();
    /**
     * Pending popup result callbacks keyed by popup key plus templateConfig.hashCode(). An entry
     * is removed as soon as onDialogClose or onDialogResult has invoked it, so each stored
     * callback fires at most once.
     */
    private static Map<String, ResultCallback> callbackCache = new HashMap<>();

    /**
     * Activity class names that already have a cleanup observer registered. The value stored is
     * always an empty string; only the presence of the key matters.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * Builds a JSON config for an AdDispatcher dialog and reports true when the dialog closes, or
     * false on a dialog error or a null activity. dialogType 1 adds a textInfo object, 2 adds
     * top-level text1 and text2, and any other value adds neither; adConfig and accountInfo are
     * always included.
     */
    private static void showVideoDialog(Activity activity, int dialogType, int adType, String adCode, String preDesc, int number, String unit,
                                        String text1, String text2, final AdCallbackBase callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        JsonObject config = new JsonObject();

        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        config.add("adConfig", adConfig);

        // 1: 数字模板
        if (dialogType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            config.add("textInfo", textInfo);
        }

        // 2: 文字模板
        if (dialogType == 2) {
            config.addProperty("text1", text1);
            config.addProperty("text2", text2);
        }

        JsonObject accountInfo = new JsonObject();
        int coins = UserCenterViewModel.getInstance().getCoin();
        // Shows the coins next to coins divided by 10000 with one decimal, e.g. 25000 gives
        // 25000≈2.5元. Locale.ENGLISH keeps the decimal separator a dot whatever the device locale
        // is.
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coins, coins / 10000f));
        config.add("accountInfo", accountInfo);

        DialogAdHost dialogHost = new AdDispatcher();
        dialogHost.showDialog(activity, dialogType, config.toString(), new DialogAdHost.DialogAdListener() {
            @Override
            public void onDialogClose() {
                // Both close and error dismiss the dialog first and then call back, true for a
                // close and false for an error.
                dialogHost.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String s) {
                dialogHost.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * 横幅广告
     */
    public static void loadBannerAd(Activity activity, String codeId, ViewGroup viewGroup,
                                    ads4.AdLoader.AdLoaderListener listener) {
        // The accepted width is the full screen width, and 0 is passed as the height.
        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity), 0)
                .userId(AppBridge.getUserId())
                .build();

        ads4.AdLoader loader = AdSdkManager.getLoaderFactory().createAdLoader(request, activity);

        // A missing loader is reported once through onError with code 404, and no lifecycle
        // observer is registered.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        loader.loadAd(viewGroup, listener);
        // Only a ComponentActivity exposes a Lifecycle here, so for any other activity the loader
        // is not destroyed by this method.
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the loader, so each loader
                        // is destroyed only once per load.
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Passes no key and no callback, so the DialogHost is not cached and loadPopWindow closes it
     * itself when the dialog closes.
     */
    public static void loadAdSimple(Activity activity, RewardDialogInfo popupModel) {
        loadAdWithCallback(activity, null, popupModel, null);
    }

    /**
     * 加载弹窗广告
     *
     * @param popupModel popupModel
     * @param key        广告位的key
     */
    public static void loadAdWithCallback(Activity activity, String key, RewardDialogInfo popupModel, ResultCallback callback) {
        // popupModel must be non-null. Its type selects the dialog, and its toString() becomes the
        // template config, which also feeds the callback cache key.
        loadPopWindow(activity, key, popupModel.getType(), popupModel.toString(), callback);
    }

    /**
     * Shows a 1080 by 1920 banner host in the builder's container. The callback gets onAdShow on
     * display and true on dismiss. It gets false for a null activity, builder or host, and for
     * every onAdEvent notification whatever its code. Clicks are not forwarded.
     */
    public static void loadFullInteraction(Activity activity, AdRequestBuilder builder, AdResponseCallback callback) {
        if (activity == null || builder == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        final String codeId = builder.getUrl();
        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserId())
                .build();

        BannerAdHost adapter = AdSdkManager.getLoaderFactory().createBannerHost(request, activity);
        if (adapter == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        adapter.showBanner(builder.getContainer(), new BannerAdHost.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onAdEvent(int code, String msg, String extraInfo1, String extraInfo2) {
                if (callback != null) {
                    callback.onResponse(false);
                }
            }
        });
    }

    /**
     * 加载插屏广告
     */
    public static void loadInteractionAd(Activity activity, int loadMode, String codeId, boolean isAppOpen,
                                         AppOpenAd.AppOpenAdListener listener) {
        // When isAppOpen is true the request is handed to AppBridge.openDetailActivity, and the
        // listener receives no events from this method.
        if (isAppOpen) {
            AppBridge.openDetailActivity(activity, loadMode, codeId);
        } else {
            AdRequestBuilder requestBuilder = new AdRequestBuilder().setUrl(codeId);
            loadInteractionAdByType(activity, loadMode, requestBuilder, listener);
        }
    }

    /**
     * Same as loadInteractionAd, but with a listener that ignores every event, so the caller
     * learns nothing about show, dismiss or failure.
     */
    public static void loadInteractionAdDefault(Activity activity, int loadMode, String codeId, boolean isAppOpen) {
        loadInteractionAd(activity, loadMode, codeId, isAppOpen, new AppOpenAd.AppOpenAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * Shows an AppOpenAd built from the builder's url and the interaction type, and relays show,
     * click and dismiss to listener. If the slot id is empty, the first error writes back_channel
     * as slot id and error_channel as message, then calls this method again. The second error then
     * finds a non-empty slot id and reaches listener, so there is at most one retry.
     */
    public static void loadInteractionAdByType(final Activity activity, final int interactionType, final AdRequestBuilder requestBuilder,
                                               final AppOpenAd.AppOpenAdListener listener) {
        final String codeId = requestBuilder.getUrl();
        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .interactionType(interactionType)
                .build();

        AppOpenAd appOpenAd;
        if (TextUtils.isEmpty(requestBuilder.getSlotId()) || TextUtils.isEmpty(requestBuilder.getMessage())) {
            appOpenAd = AdSdkManager.getLoaderFactory().createAppOpenAd(request, activity);
        } else {
            appOpenAd = AdSdkManager.getLoaderFactory().createAppOpenAd(request, activity);
        }
        // A missing AppOpenAd is reported through onError with code 404 before any retry logic, so
        // this case never switches to the backup values.
        if (appOpenAd == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        appOpenAd.showAd(null, new AppOpenAd.AppOpenAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String message) {
                // The slot id written here is also the retry guard, and it stays in the caller's
                // builder after this call. Reusing that builder therefore skips the retry.
                if (TextUtils.isEmpty(requestBuilder.getSlotId())) {
                    // 切换到备用广告位重新加载
                    requestBuilder.setSlotId("back_channel");
                    requestBuilder.setMessage("error_channel");
                    loadInteractionAdByType(activity, interactionType, requestBuilder, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }
        });
    }

    public static void clearAd(Activity activity, String adCode, boolean deleteCache) {
        AdSdkManager.getSplashApi().preloadAd(activity, adCode, true);
    }

    /**
     * 加载视频广告
     *
     * @param type   视频类型
     * @param codeId 广告位编号
     * @param cb     加载视频结果的回调函数
     */
    public static void loadVideoAd(Activity activity, int type, String codeId, final AdCallbackBase cb) {
        // Type 5 selects the full screen video; every other value, including 0 and negatives,
        // selects the rewarded video.
        boolean fullScreen = (type == 5);
        loadVideoAdWithFlag(activity, fullScreen, codeId, cb);
    }

    /**
     * 加载视频广告
     *
     * @param fullScreen 是否加载全屏视频
     * @param codeId     广告位编号
     * @param cb         加载视频结果的回调函数
     */
    public static void loadVideoAdWithFlag(Activity activity, boolean fullScreen, String codeId, final AdCallbackBase cb) {
        if (fullScreen) {
            loadFullScreenVideoByCode(activity, codeId, cb);
        } else {
            loadVideoByCode(activity, codeId, cb);
        }
    }

    public static void loadVideoByCode(Activity activity, String codeId, final AdCallbackBase cb) {
        // Wraps the code in a new builder, so backup values written by a failed attempt in
        // loadRewardedVideo stay in this builder and do not affect later calls.
        loadRewardedVideo(activity, new AdRequestBuilder().setUrl(codeId), cb);
    }

    /**
     * 加载全屏视频广告
     *
     * @param codeId 广告位编号
     * @param cb     加载视频结果的回调函数
     */
    public static void loadFullScreenVideoByCode(Activity activity, String codeId, final AdCallbackBase cb) {
        // A new builder per call means a retry inside loadFullScreenVideo cannot change any
        // builder held by the caller.
        loadFullScreenVideo(activity, new AdRequestBuilder().setUrl(codeId), cb);
    }

    /**
     * 按广告类型加载视频广告，类型为5时加载全屏视频，否则加载激励视频
     */
    public static void loadVideoByBuilder(Activity activity, AdRequestBuilder requestBuilder, AdCallbackBase cb) {
        // The builder is passed on unchanged, so its slot id, message and skippable flag still
        // control the retry in whichever path is chosen.
        if (requestBuilder.getMode() == 5) {
            loadFullScreenVideo(activity, requestBuilder, cb);
        } else {
            loadRewardedVideo(activity, requestBuilder, cb);
        }
    }
    //region Cpu

    /**
     * 加载CPU广告
     *
     * @param parent 用作容器的ViewGroup
     * @param adpid  聚合广告位id
     */
    public static void loadCpuAd(Activity activity, final ViewGroup parent, String adpid, final int htmlTemplateId,
                                 final QfqAdLoader.QfqCpuAdCallback callback) {
        // Removing the hyphens from a random UUID leaves 32 hex digits, so taking the first 16
        // always succeeds and yields a new random custom user id on each load.
        String customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

        CPUWebAdRequestParam extraRequestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();

        CpuAdView cpuAdView = new CpuAdView(activity, adpid,
                htmlTemplateId,
                extraRequestParam,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    @Override
                    public void onContentImpression(String s) {
                    }

                    @Override
                    public void onContentClick() {
                    }

                    // Only ad impressions reach the callback as onAdShow. Content impressions,
                    // content clicks, ad clicks and exits are ignored.
                    @Override
                    public void onAdImpression(String s) {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onLpContentStatus(Map<String, Object> map) {
                        // Each field is appended only when present with the expected String or
                        // Integer type, so a null map, a missing key or a differently typed value
                        // is skipped.
                        if (map != null) {
                            StringBuilder sb = new StringBuilder();
                            Object object = map.get("type");
                            Object object2 = map.get("contentId");
                            Object object3 = map.get("act");
                            Object object4 = map.get("vduration");
                            Object object5 = map.get("vprogress");
                            Object object6 = map.get("webContentH");
                            Object object7 = map.get("webScroolY");
                            if (object instanceof String) {
                                sb.append("type = " + object);
                            }
                            if (object2 instanceof String) {
                                sb.append(",contentId = " + object2);
                            }
                            if (object3 instanceof String) {
                                sb.append(",act =  " + object3);
                            }
                            if (object4 instanceof Integer) {
                                sb.append(",vduration =  " + object4);
                            }
                            if (object5 instanceof Integer) {
                                sb.append(",vprogress = " + object5);
                            }
                            if (object6 instanceof Integer) {
                                sb.append(", webContentH = " + object6);
                            }
                            if (object7 instanceof Integer) {
                                sb.append(",webScroolY = " + object7);
                            }
                        }
                    }

                    @Override
                    public void onExitLp() {
                    }

                    @Override
                    public void loadDataError(String error) {
                        //图文内容（全部）加载失败回调
                        if (callback != null) {
                            // A failure to load all of the content is reported with code 0 and the
                            // error text from CpuAdView.
                            callback.onAdError(0, error);
                        }
                    }
                });
        // The request starts before the view is attached. The parent is cleared first, so it ends
        // up holding only this CpuAdView.
        cpuAdView.requestData();
        parent.removeAllViews();
        parent.addView(cpuAdView);
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup parent, String adpid,
                                        QfqAdLoader.QfqCpuAdCallback callback) {
        // Uses the fixed html template id 1022 and otherwise forwards everything to loadCpuAd.
        loadCpuAd(activity, parent, adpid, 1022, callback);
    }

    //endregion


    public static void loadFullScreenVideo(Activity activity, AdRequestBuilder requestBuilder, final AdCallbackBase cb) {
        // Shows a full screen video through a SplashHost. A show event goes to the
        // VideoShowCallback or VideoShowInfoCallback variant, a close gives true with its data,
        // and a skip gives onVideoSkip. A null activity, builder or host gives false.
        if (activity == null || requestBuilder == null) {
            Log.e(TAG, "activity is null");
            if (cb != null) {
                cb.onResponse(false, null);
            }
            return;
        }
        final String codeId = requestBuilder.getUrl();

        // isLoop picks the orientation: true asks for vertical video, false for horizontal.
        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserId())
                .orientation(requestBuilder.isLoop() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        SplashHost adLoader;

        if (TextUtils.isEmpty(requestBuilder.getSlotId()) || TextUtils.isEmpty(requestBuilder.getMessage())) {
            adLoader = AdSdkManager.getLoaderFactory().createSplashHost(request, activity);
        } else {
            adLoader = AdSdkManager.getLoaderFactory().createSplashHost(request, activity);
        }

        if (adLoader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (cb != null) {
                cb.onResponse(false, null);
            }
            return;
        }
        adLoader.setSplashCallback(new AdEventAdapter() {
            @Override
            public void onAdShow(String data) {
                super.onAdShow(data);
                // A callback that implements both interfaces gets only the no-argument
                // onVideoShow. A plain AdCallbackBase gets no show event at all.
                if (cb != null) {
                    if (cb instanceof VideoShowCallback) {
                        ((VideoShowCallback) cb).onVideoShow();
                    } else if (cb instanceof VideoShowInfoCallback) {
                        ((VideoShowInfoCallback) cb).onVideoShow(data);
                    }
                }
            }

            @Override
            public void onAdClose(String data) {
                super.onAdClose(data);
                if (cb != null) {
                    cb.onResponse(true, data);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (cb != null) {
                    cb.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // A skippable builder gets one retry with slot id and message set to backup.
                // Clearing skippable first means a failure of the retry reports false instead of
                // retrying again.
                if (requestBuilder.isSkippable()) {
                    requestBuilder.setSkippable(false);
                    requestBuilder.setSlotId("backup");
                    requestBuilder.setMessage("backup");
                    loadFullScreenVideo(activity, requestBuilder, cb);
                } else {
                    if (cb != null) {
                        cb.onResponse(false, null);
                    }
                }
            }
        });
    }

    /**
     * Loads a rewarded video through a SplashAdHost. While the builder has an empty slot id or
     * message, the host is built from the request alone. Otherwise the message and slot id are
     * also passed to the factory. The builder's isVisible flag is passed on to loadSplashAd.
     */
    public static void loadRewardedVideo(Activity activity, AdRequestBuilder requestBuilder, final AdCallbackBase callback) {
        if (activity == null || requestBuilder == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final String codeId = requestBuilder.getUrl();

        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserId())
                .orientation(requestBuilder.getOrientation())
                .build();

        SplashAdHost loader;
        if (TextUtils.isEmpty(requestBuilder.getSlotId()) || TextUtils.isEmpty(requestBuilder.getMessage())) {
            loader = AdSdkManager.getLoaderFactory().createSplashAdHost(request, activity);
        } else {
            loader = AdSdkManager.getLoaderFactory().createSplashAdHost(request, requestBuilder.getMessage(),
                    requestBuilder.getSlotId(), activity);
        }

        if (loader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        BaseAdListener splashListener = new BaseAdListener() {

            @Override
            public void onAdShow(String type) {
                super.onAdShow(type);
                if (callback != null) {
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowInfoCallback) {
                        ((VideoShowInfoCallback) callback).onVideoShow(type);
                    }
                }
            }

            @Override
            public void onAdClose(String type) {
                super.onAdClose(type);
                if (callback != null) {
                    callback.onResponse(true, type);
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
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String msg, String backupChannel, String backupPolicy) {
                super.onError(code, msg, backupChannel, backupPolicy);
                // A retry needs a still-skippable builder plus non-empty backup channel and
                // policy. Example: with channel c and policy p, message becomes c and slot id
                // becomes p, and skippable is cleared. The reload then takes the four-argument
                // factory call, and a second failure reports false.
                if (requestBuilder.isSkippable() && !TextUtils.isEmpty(backupChannel)
                        && !TextUtils.isEmpty(backupPolicy)) {
                    requestBuilder.setMessage(backupChannel);
                    requestBuilder.setSlotId(backupPolicy);
                    requestBuilder.setSkippable(false);
                    loadRewardedVideo(activity, requestBuilder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The two-argument error never retries and reports false directly.
                super.onError(code, msg);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };
        loader.loadSplashAd(splashListener, requestBuilder.isVisible());
    }

    /**
     * 加载信息流广告
     */
    public static void loadFeed(Activity activity, AdRequestBuilder builder, AdStateListener listener) {
        // Returns without calling listener when the activity is null or finishing, or when the
        // builder or its container is null.
        ViewGroup feedContainer = null;
        if (builder != null) {
            feedContainer = builder.getContainer();
        }
        if (activity == null || activity.isFinishing() || feedContainer == null) {
            return;
        }
        final String codeId = builder.getUrl();

        // An empty code falls back to the activity's simple class name as the ad code.
        final String feedCode = TextUtils.isEmpty(codeId) ? activity.getClass().getSimpleName() : codeId;
        // Width is the screen width minus dp2px(activity, 76). For example, a 1080 px screen where
        // that conversion gives 228 px asks for 852, and the height is passed as 0.
        AdRequest request = new AdRequest.Builder()
                .adCode(feedCode)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 76), 0)
                .userId(AppBridge.getUserId())
                .build();

        BannerAdLoader feedLoader;
        if (TextUtils.isEmpty(builder.getSlotId()) || TextUtils.isEmpty(builder.getMessage())) {
            feedLoader = AdSdkManager.getLoaderFactory().createFeedLoader(request, activity);
        } else {
            feedLoader = AdSdkManager.getLoaderFactory().createFeedLoader(request, activity);
        }
        final ViewGroup finalFeedContainer = feedContainer;
        AdStateForwarder stateForward = new AdStateForwarder(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // For a full screen builder, a click clears the container after the base forwarder
                // has handled the click.
                if (builder.isFullScreen()) {
                    finalFeedContainer.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // A skippable builder gets one retry with backup slot id and message. The
                // recursive loadFeed creates a new loader and registers its own lifecycle
                // observer. Without skippable, the error goes only to the base forwarder.
                if (builder.isSkippable()) {
                    builder.setSkippable(false);
                    builder.setSlotId("backup");
                    builder.setMessage("backup");
                    loadFeed(activity, builder, listener);
                }
            }
        };
        if (feedLoader == null) {
            // A missing loader goes through the same forwarder, so it can also trigger the backup
            // retry.
            stateForward.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        feedLoader.loadBanner(feedContainer, stateForward, builder.isVisible());
        ScreenStatusHelper.resetView(feedContainer);
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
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

    /**
     * Only container and url are set on the new builder; every other option keeps the builder's
     * default.
     */
    public static void loadFeedInGroup(Activity activity, ViewGroup feedContainer, String codeId, AdStateListener listener) {
        loadFeed(activity, new AdRequestBuilder().setContainer(feedContainer).setUrl(codeId), listener);
    }

    /**
     * Keeps the caller's destroyAfterClick, and passes width and height as 0 so loadNativeFeedAd
     * derives both.
     */
    public static void loadFeedAd(Activity activity, int templateId, ViewGroup feedContainer, boolean destroyAfterClick, final String codeId,
                                  final QfqAdLoader.QfqFeedCallback feedCallback) {
        loadNativeFeedAd(activity, templateId, feedContainer, destroyAfterClick, 0, 0, codeId, feedCallback);
    }

    /**
     * Goes through loadFeedAdWithSize, so the container is always cleared on click.
     */
    public static void loadFeedAdDefault(Activity activity, int templateId, ViewGroup feedContainer,
                                         final String codeId, final QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAdWithSize(activity, templateId, feedContainer, 0, 0, codeId, feedCallback);
    }

    /**
     * Width 0 is derived from the screen; a non-positive expectHeight falls back to half that
     * width.
     */
    public static void loadFeedAdWithOptions(Activity activity, int templateId, ViewGroup feedContainer, boolean destroyAfterClick,
                                             int expectHeight, String codeId, final QfqAdLoader.QfqFeedCallback feedCallback) {
        loadNativeFeedAd(activity, templateId, feedContainer, destroyAfterClick, 0, expectHeight, codeId, feedCallback);
    }


    public static void loadFeedAdWithSizeOnly(Activity activity, int templateId, ViewGroup feedContainer, int expectHeight,
                                              String codeId, final QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAdWithSize(activity, templateId, feedContainer, 0, expectHeight, codeId, feedCallback);
    }

    /**
     * Always passes destroyAfterClick true, so every overload routed here clears the container on
     * click.
     */
    public static void loadFeedAdWithSize(Activity activity, int templateId, ViewGroup feedContainer, int expectWidth,
                                          int expectHeight, String codeId, final QfqAdLoader.QfqFeedCallback feedCallback) {
        loadNativeFeedAd(activity, templateId, feedContainer, true, expectWidth, expectHeight, codeId,
                feedCallback);
    }

    /**
     * Loads a native feed ad through an InterstitialAdHost and binds it into feedContainer with
     * NativeAdBinder. A null or finishing activity returns silently. A missing host reports 404
     * through onAdError when feedCallback is non-null.
     */
    public static void loadNativeFeedAd(final Activity activity, final int templateId, final ViewGroup feedContainer,
                                        final boolean destroyAfterClick, int expectWidth, int expectHeight,
                                        String codeId, final QfqAdLoader.QfqFeedCallback feedCallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Non-positive sizes are derived: width becomes screen width minus dp2px(activity, 76),
        // and height becomes half the width. For example, 852 gives 426, and an odd width is
        // rounded down by integer division.
        if (expectWidth <= 0) {
            expectWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 76);
        }
        if (expectHeight <= 0) {
            expectHeight = expectWidth / 2;
        }
        final String qfqFeedId = TextUtils.isEmpty(codeId) ? activity.getClass().getSimpleName() : codeId;
        AdRequest request = new AdRequest.Builder()
                .adCode(qfqFeedId)
                .adViewAcceptedSize(expectWidth, expectHeight)
                .userId(AppBridge.getUserId())
                .build();
        InterstitialAdHost loader = AdSdkManager.getLoaderFactory().createInterstitialHost(request, activity);
        if (loader == null) {
            if (feedCallback != null) {
                feedCallback.onAdError(404, "no adloader");
            }
            return;
        }
        // The ad listener is registered only inside the download listener callback, so no show,
        // click or error reaches feedCallback until the host invokes that callback.
        loader.setDownloadListener(() -> loader.setAdListener(new InterstitialAdHost.InterstitialAdListener() {

            @Override
            public void onAdClicked() {
                if (destroyAfterClick) {
                    feedContainer.removeAllViews();
                }
                // A click is reported to a BaseFeedCallback as onFeedReady; other callbacks get no
                // click event.
                if (feedCallback instanceof BaseFeedCallback) {
                    BaseFeedCallback callback = (BaseFeedCallback) feedCallback;
                    callback.onFeedReady();
                }
            }

            @Override
            public <T> void onAdShow(final T tag) {
                // The container is made visible before binding. The tag is cast to GMNativeAd, so
                // the host must deliver that type. onAdShow and onError call feedCallback without
                // a null check, so it must be non-null here.
                if (feedContainer.getVisibility() != View.VISIBLE) {
                    feedContainer.setVisibility(View.VISIBLE);
                }
                NativeAdBinder.bindNativeAd(activity, templateId, feedContainer, (GMNativeAd) tag, feedCallback);
                feedCallback.onAdShow();
                if (feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onAdShow(tag);
                }
            }

            @Override
            public void onError(int code, String msg) {
                feedCallback.onAdError(code, msg);
            }

        }));
        ScreenStatusHelper.resetView(feedContainer);
    }

    /**
     * Shows a 1080 by 1920 splash through an InterstitialAd into container. A missing loader
     * reports onError only when a callback exists. After that, every listener method calls
     * splashGoCallback without a check, so it must be non-null.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String codeId,
                                    final QfqAdLoader.QfqSplashGoCallback splashGoCallback) {

        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        InterstitialAd adLoader = AdSdkManager.getLoaderFactory().loadSplash(request, activity);
        if (adLoader == null) {
            if (splashGoCallback != null) {
                splashGoCallback.onError();
            }
            return;
        }
        InterstitialAd.InterstitialAdListener adListener = new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                // A load and a timeout both end in onClose, so the caller gets the same signal for
                // both. Only onAdFailed maps to onError, and impressions are ignored.
                splashGoCallback.onClose();
            }

            @Override
            public void onAdImpression(String placementId, String adNetwork) {

            }

            @Override
            public void onAdClicked() {
                splashGoCallback.onClick();
            }

            @Override
            public void onTimeout() {
                splashGoCallback.onClose();
            }

            @Override
            public void onAdFailed(int code, String errorMessage, String networkName) {
                splashGoCallback.onError();
            }
        };
        adLoader.showInterstitial(container, adListener);
        // As with banners, the loader is destroyed on ON_DESTROY only when the caller is a
        // ComponentActivity.
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Shows a popup dialog ad, reusing a cached DialogHost for a non-empty key. Needs a non-null
     * activity whenever key is non-empty, and a non-null templateConfig in every case, because
     * both are dereferenced without checks. A host is looked up and stored under the activity
     * class name plus the key.
     */
    public static void loadPopWindow(Activity activity, String key, int type, String templateConfig,
                                     ResultCallback callback) {
        DialogHost dialogHost;
        // A cached host is reused only for a non-empty key that was stored from the same activity
        // class; otherwise a new DialogAdSession is created.
        if (!TextUtils.isEmpty(key) && loaderCache.containsKey(activity.getClass().getName() + key)) {
            dialogHost = loaderCache.get(activity.getClass().getName() + key);
        } else {
            dialogHost = new DialogAdSession();
        }
        if (!TextUtils.isEmpty(key)) {
            String activityName = activity.getClass().getName();
            String mapKey = activityName + key;

            // Putting only when absent keeps the first host stored for a key; a reused host is
            // already in the map.
            if (!loaderCache.containsKey(mapKey)) {
                loaderCache.put(mapKey, dialogHost);
            }

            // One observer per activity class name: the name is recorded before registering, so
            // later popups from any instance of that class skip this step. Entries cached for a
            // non-ComponentActivity get no observer and are not cleared by this method.
            if (!observedActivities.containsKey(activityName)
                    && (activity instanceof ComponentActivity)) {
                observedActivities.put(activityName, "");
                ComponentActivity componentActivity = (ComponentActivity) activity;
                componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            observedActivities.remove(activityName);
                            // On destroy, every cached host whose key starts with the activity
                            // name is closed and removed. Removal goes through the iterator, so
                            // the map can be changed while it is being walked without a
                            // ConcurrentModificationException.
                            Iterator<Map.Entry<String, DialogHost>> iterator = loaderCache.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogHost> entry = iterator.next();
                                if (entry.getKey().startsWith(activityName)) {
                                    entry.getValue().closeDialog();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // The callback key is the popup key plus the config's hashCode; a null key becomes the
        // text null through string concatenation. Only the first callback for a key is kept, so a
        // second call with the same key and config while the first is pending gets no result.
        String calbackKey = key + templateConfig.hashCode();
        if (callback != null && !callbackCache.containsKey(calbackKey)) {
            callbackCache.put(calbackKey, callback);
        }
        DialogHost finalDialogHost = dialogHost;
        finalDialogHost.showDialogAd(activity, type, templateConfig, new DialogHost.DialogCallback() {

            @Override
            public void onDialogClose() {
                // A close delivers an empty string and removes the entry. With an empty key the
                // host was never cached and no observer will close it, so it is closed here.
                if (callbackCache.containsKey(calbackKey)) {
                    callbackCache.get(calbackKey).onResult("");
                    callbackCache.remove(calbackKey);
                }
                if (TextUtils.isEmpty(key) && finalDialogHost != null) {
                    finalDialogHost.closeDialog();
                }
            }

            @Override
            public void onDialogResult(String userInfo, String result) {
                // The user info is saved through AppBridge before the result is delivered, and a
                // null or empty result arrives as an empty string. Removing the entry means a
                // later onDialogClose for the same popup does not call the callback again.
                AppBridge.saveToken(userInfo);
                if (callbackCache.containsKey(calbackKey)) {
                    callbackCache.get(calbackKey).onResult(TextUtils.isEmpty(result) ? "" : result);
                    callbackCache.remove(calbackKey);
                }
            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the live static map rather than a copy, so changes made through it alter the cache
     * itself.
     */
    public static Map getLoaderCache() {
        return loaderCache;
    }

    /**
     * Returns the pending callback map itself; removing an entry through it means the dialog's
     * close or result no longer reaches that callback.
     */
    public static Map getCallbacks() {
        return callbackCache;
    }

    /**
     * Returns the observed activity map itself; removing a name lets the next keyed popup from
     * that class register another observer.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    /**
     * Uses text template 2 with the two lines; the number fields are passed as null and 0.
     */
    public static void showTextVideoDialog(Activity activity, int type, String codeId, String text1, String text2, AdCallbackBase callback) {
        showVideoDialog(activity, 2, type, codeId, null, 0, null, text1, text2, callback);
    }

    /**
     * Uses number template 1 with prefix, number and unit; the text lines are passed as null.
     */
    public static void showNumberVideoDialog(Activity activity, int type, String codeId, String preDesc, int number, String units, AdCallbackBase callback) {
        showVideoDialog(activity, 1, type, codeId, preDesc, number, units, null, null, callback);
    }
}
