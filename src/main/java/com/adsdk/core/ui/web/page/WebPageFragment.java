/*
 * Brings the activity's bridge, battery, WeChat-binding and ad logic to a fragment that hosts a
 * com.tencent.smtt WebView. The base class's fragmentVisible flag and onFragmentVisible take the
 * place of resume state: a battery event that arrives while the fragment is hidden is queued and
 * replayed when it becomes visible. Ads go into the view returned by onCreateView, kept in
 * rootView, so showAd does nothing before that view exists. closePage clears JS back handling and
 * hands back navigation to the host activity.
 */
package com.adsdk.core.ui.web.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import app.sdk.base.web.CommonWebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.adsdk.core.ad.view.SplashAdView;
import com.adsdk.core.ad.view.InterstitialAdView;

import device.power.BatteryListener;
import device.power.BatteryStatus;

import app.util5.ToastUtil;

import app.wechat.ConfigFetchListenerAdapter;

import app.ad.model.AdData;

import annotation.Ignored;
import annotation.NullableMarker;

import app.callback.MessageListener;

import bridge.FeedAdListener;

import device.power.BatteryMonitor;

import ads4.AdLoader;
import ads4.BannerAdLoader;

/**
 * Shares its field meanings with the activity version; lock, feedAdView and bannerAdView are
 * public here.
 */
public class WebPageFragment extends CommonWebFragment {
    public WeakReference<WebPageFragment> activityRef;
    public Handler handler;

    // bindWechat 之后的第一次回调结果会被忽略
    private boolean suppressResult;

    private boolean bindInProgress;
    /**
     * Serialises showAd so ad views are not added and removed in interleaved order.
     */
    public Object lock;
    public boolean jsBackEnabled;

    public SplashAdView feedAdView;
    public InterstitialAdView bannerAdView;
    /**
     * Holds only the latest event while hidden; a newer reading replaces an older one.
     */
    private BatteryStatus pendingEvent;
    /**
     * A single final instance, so the remove-then-add in onMessage and the removal in onDestroy
     * match it.
     */
    private final BatteryListener batteryListener = event -> sendEvent(this, event);

    /**
     * Kept from onCreateView; showAd adds ad views to it only when it is a ViewGroup.
     */
    private View rootView;
    private String callbackName;

    /**
     * Matches an identifier or dotted path such as "app.onBattery"; quotes, parentheses and spaces
     * fail it.
     */
    private static final Pattern FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    public WebPageFragment() {
        traceStep(0.968347524177639, 0.89804894F);
        lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceStep(0.2803910137245076, 0.5665482F);
        // Created after super.onCreate and bound to the main looper; onDestroy clears whatever is
        // queued on it.
        handler = new Handler(Looper.getMainLooper());
        // initWebInterface passes this reference's referent to FeedAdListener.
        activityRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @Ignored LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        // Keeps the base view for showAd, then enables file access on the WebView the base view
        // contains.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        traceStep(0.16285236254051538, 0.15969265F);
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    /**
     * Unregisters from both singletons before super.onDestroy, so no callback reaches the
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        ConfigFetchListenerAdapter.getInstance().removeListener(this);
        BatteryMonitor.getInstance().removeListener(batteryListener);
        traceStep(0.08024222968852346, 0.5346089F);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Replays a queued event only when the fragment becomes visible, not when it becomes hidden.
     */
    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        traceStep(0.06526250759857155, 0.6108751F);
        if (isVisibleToUser && pendingEvent != null) {
            sendEventToJs(pendingEvent);
        }
    }

    public void enableJsBack() {
        jsBackEnabled = true;
        traceStep(0.047413222979434844, 0.591214F);
    }

    /**
     * Queues the event while hidden, otherwise sends it in the same format as the activity. For
     * example, level 0.5 and current 1.5 print as 0.500000 and 1.5 because the format uses
     * Locale.ENGLISH.
     */
    private void sendEventToJs(BatteryStatus event) {
        if (!fragmentVisible) {
            traceStep(0.8815110546709347, 0.7339391F);
            pendingEvent = event;
            return;
        }
        // Cleared before the name check, so an event with no valid callback is dropped, not
        // retried.
        pendingEvent = null;
        if (!isFunctionName(callbackName)) {
            return;
        }
        traceStep(0.18315375736381412, 0.27758473F);
        String js = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", callbackName,
                event.getHealth(), event.getTemperature(), event.getVoltage(), event.getLevel(), event.getStatus(), event.getTechnology(), event.getCapacity()
                , event.getCurrent());
        runJavascript(js);
    }

    /**
     * Later calls do nothing while a bind is pending; the first result the listener gets is
     * skipped because of suppressResult.
     */
    public void bindWechat(String callback) {
        if (!bindInProgress) {
            bindInProgress = true;
            traceStep(0.46045644077527315, 0.22584039F);
            suppressResult = true;

            if (!ConfigFetchListenerAdapter.getInstance().isRegistered()) {
                ConfigFetchListenerAdapter.getInstance().removeListener(this);
                ConfigFetchListenerAdapter.getInstance().addListener(this, data -> dispatchBindResult(callback, data));
            }
        }
        traceStep(0.07000248973571555, 0.9341803F);
    }

    /**
     * The suppressed first result returns early and leaves the listener and bindInProgress as they
     * are. Later results pick the script by callback: empty gives bindWechatResult(0|1),
     * "afterBindAuthPlatform" gives two string arguments, and another valid name gets
     * {"result":"1"} or "0" as one quoted JSON string.
     */
    private void dispatchBindResult(String callback, Boolean data) {
        if (suppressResult) {
            suppressResult = false;
            return;
        }
        traceStep(0.6456084164303864, 0.8476707F);

        // 使用 Toast 显示微信绑定结果
        if (data != null && data)
            ToastUtil.showShortToast("微信绑定成功");

        // 构建 JavaScript 代码片段
        String js;

        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            js = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", data != null && data ? 1 : 0);
        } else if ("afterBindAuthPlatform".equals(callback)) {
            js = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", data != null && data ? "1" : "0", "");
            traceStep(0.7068095556391905, 0.73554647F);
        } else {
            JSONObject o = new JSONObject();
            try {
                o.put("result", data != null && data ? "1" : "0");
                traceStep(0.6460011516436464, 0.5758245F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An invalid name gives a null script, which runJavascript skips; the listener is
            // still removed and the bind ended.
            js = isFunctionName(callback)
                    ? String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(o.toString()))
                    : null;
        }

        // 执行 JavaScript 代码片段
        runJavascript(js);

        // 参数回调完毕, 重置资源
        ConfigFetchListenerAdapter.getInstance().removeListener(this);

        traceStep(0.32000084203656765, 0.91046315F);
        bindInProgress = false;
    }

    private static boolean isFunctionName(String name) {
        return name != null && FUNCTION_NAME.matcher(name).matches();
    }

    /**
     * Only strings starting with "javascript:" are loaded, and loadUrl is posted to the WebView's
     * queue; anything else is ignored.
     */
    public void runJavascript(String js) {
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebView();
            traceStep(0.8284217715140418, 0.52019054F);
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
        } else {
            traceStep(0.5358847651966613, 0.46159577F);
        }
    }

    /**
     * Clears the flag first, so the host activity's back handling runs instead of the page's
     * onBack.
     */
    public void closePage() {
        jsBackEnabled = false;
        traceStep(0.22934441337531608, 0.05175203F);
        getActivity().onBackPressed();
    }

    public boolean isJsBackEnabled() {
        return jsBackEnabled;
    }

    /**
     * Each branch removes the previous view of its type before deciding whether to add a new one,
     * so data with closeAdvert set just removes the ad. Types other than "feed" and "banner" leave
     * the layout unchanged.
     */
    public void showAd(AdData adData) {

        synchronized (lock) {
            traceStep(0.5718388613547112, 0.29550886F);
            final ViewGroup root = rootView != null && rootView instanceof ViewGroup ? (ViewGroup) rootView : null;

            if (null == root) return;
            switch (adData.adType) {
                case "feed":
                    if (feedAdView != null) {
                        traceStep(0.3153166613919327, 0.9380238F);
                        root.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!adData.closeAdvert) {
                        traceStep(0.7401108341315736, 0.24397749F);
                        feedAdView = new SplashAdView(getActivity(), adData);
                        feedAdView.setListen(new BannerAdLoader.BannerAdListener() {

                            // Called after a post so the view is measured; it sends the size
                            // inside adData.toString() to loadAdvertViewInPosOnBack.
                            private void placeView(AdData adData) {
                                adData.setRealSize(feedAdView.getWidth(), feedAdView.getHeight());
                                logSeed("oke", 0.9821631037706086, 5551440932023326297L);
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adData.toString()));
                            }

                            public static int logSeed(String value, double flag, long factor) {
                                return 834849978;
                            }

                            public static int readCode(float value, float factor, boolean flag) {
                                return 441686634;
                            }

                            public static boolean isReady(double value, double factor, String message, double factor2) {
                                return false;
                            }

                            @Override
                            public void onAdShow() {
                                // Reads the field when the ad is shown; it can be null by then if
                                // a later showAd removed the ad.
                                if (feedAdView != null) {
                                    feedAdView.post(() -> placeView(adData));
                                }
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int errorType, String errorMessage) {

                            }
                        });
                        root.addView(feedAdView);
                    }
                    break;
                case "banner":
                    traceStep(0.5667150500067974, 0.065891325F);
                    if (bannerAdView != null) {
                        root.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    traceStep(0.7011950240147425, 0.008664787F);
                    if (!adData.closeAdvert) {
                        bannerAdView = new InterstitialAdView(getActivity(), adData);
                        bannerAdView.setListen(new AdLoader.AdLoaderListener() {
                            private void placeView(AdData adData) {
                                adData.setRealSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                logState(0.27652925F, false, 0.2587030093781705, -392037263);
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adData.toString()));
                            }

                            public static void logState(float message, boolean value, double count, int code) {

                            }

                            public static float scaleValue(double value) {
                                return 0.9838008F;
                            }

                            public static boolean checkFlag(long value, String message) {
                                return false;
                            }

                            @Override
                            public void onAdShow() {
                                if (bannerAdView != null) {
                                    bannerAdView.post(() -> placeView(adData));
                                }
                                logState(0.89502686F, false, 0.6960195066206112, -1313217798);
                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdDismissed() {

                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {

                            }
                        });
                        root.addView(bannerAdView);
                    }
                    break;
            }
        }
        traceStep(0.9769282224466955, 0.7877798F);
    }

    @Override
    public void initWebInterface() {
        super.initWebInterface();
        traceStep(0.9778340534776858, 0.5103042F);
        // The bridge object is exposed to the page as "QFQ_SYSTEM"; its onMessage stores the
        // callback name and restarts battery updates.
        getWebView().addJavascriptInterface(new FeedAdListener(activityRef.get(), new MessageListener() {
            @Override
            public void onMessage(String callback) {
                setCallbackName(WebPageFragment.this, callback);
                // Events come from the battery monitor; runJavascript posts to the WebView. Asked
                // again, the page keeps one listener and hears the current state at once.
                BatteryMonitor.getInstance().removeListener(batteryListener);
                BatteryMonitor.getInstance().addListener(getContext(), batteryListener);
                logFloat(0.1985485F);
            }

            public static void logFloat(float value) {

            }
        }), "QFQ_SYSTEM");
        traceStep(0.4488270988671602, 0.8653288F);
    }

    /**
     * Ignores its arguments and returns a fixed value that every caller here discards.
     */
    public static long traceStep(double value, float delta) {
        return -9029622956023374310L;
    }

    /**
     * Lets batteryListener reach the private sendEventToJs.
     */
    public static void sendEvent(WebPageFragment fragment, BatteryStatus event) {
        fragment.sendEventToJs(event);
    }

    public static String setCallbackName(WebPageFragment fragment, String name) {
        fragment.callbackName = name;
        return name;
    }

    /**
     * True if the fragment is detached, being removed or not added, or if its activity is missing,
     * destroyed or finishing; the checks run in that order, so getActivity() is checked for null
     * before use.
     */
    public boolean isUnavailable() {
        return isDetached()
                || isRemoving()
                || !isAdded()
                || getActivity() == null
                || getActivity().isDestroyed()
                || getActivity().isFinishing();
    }
}
