/*
 * Hosts a web page in an activity and gives it a JavaScript bridge named "QFQ_SYSTEM", through
 * which the page names a callback that then receives battery readings from BatteryMonitor. A
 * reading that arrives while the activity is paused is held in pendingEvent and sent in onResume.
 * bindWechat registers a listener with ConfigFetchListenerAdapter that drops the first result and
 * reports the next one to a page function chosen by name. showAdConfig adds feed and banner ad
 * views to the layout, and once each is shown it reports the view's measured size back to the
 * page. Every script goes through runJavascript, and onDestroy removes the listeners and the
 * handler's pending callbacks.
 */
package com.adsdk.core.ui.web.page;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import lib.common.base.web.BaseWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.adsdk.core.ad.view.SplashAdView;
import com.adsdk.core.ad.view.InterstitialAdView;
import com.adsdk.core.R;

import device.power.BatteryListener;
import device.power.BatteryStatus;

import app.callback.MessageListener;

import app.util5.ToastUtil;

import app.wechat.ConfigFetchListenerAdapter;

import app.ad.model.AdData;

import bridge.FeedAdListener;

import device.power.BatteryMonitor;

import ads4.AdLoader;
import ads4.BannerAdLoader;

/**
 * Reads suppressResult, bindInProgress, resumed and pendingEvent without synchronisation; only
 * showAdConfig takes lock.
 */
public class WebPageActivity extends BaseWebActivity {
    /**
     * Set in onCreate, so it is null before then; showAdConfig passes its referent to the ad view
     * constructors.
     */
    public WeakReference<WebPageActivity> activityRef;
    /**
     * Bound to the main looper; onDestroy clears every callback and message still queued on it.
     */
    public Handler handler;

    // bindWechat 之后的第一次回调结果会被忽略
    private boolean suppressResult;

    /**
     * Keeps a second bindWechat call from registering again while a bind is pending; only
     * dispatchBindResult clears it, after a result is delivered.
     */
    private boolean bindInProgress;
    /**
     * Serialises showAdConfig, so two calls cannot interleave their removeView and addView steps.
     */
    private Object lock;
    /**
     * Set in onResume and cleared in onPause; sendEventToJs uses it to choose between delivering
     * an event and queuing it.
     */
    public boolean resumed;
    /**
     * While true, back presses and key presses run the page's onBack() instead of the default
     * handling.
     */
    public boolean jsBackEnabled;

    private SplashAdView feedAdView;
    private InterstitialAdView bannerAdView;
    /**
     * Holds only the latest event while paused; a newer reading overwrites an older one, so
     * onResume replays a single event.
     */
    private BatteryStatus pendingEvent;
    /**
     * A single final instance, so removeListener in onMessage and onDestroy matches the object
     * that was registered earlier.
     */
    private final BatteryListener batteryListener = event -> sendEvent(this, event);

    /**
     * Null until the page calls the bridge; until then battery events are consumed but nothing is
     * sent.
     */
    private String callbackName;

    /**
     * Accepts an identifier or a dotted path such as "app.onBattery"; "a()", "a..b" and "a b"
     * fail, so the name cannot carry extra script into the javascript: URL.
     */
    private static final Pattern FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    public WebPageActivity() {
        WebPageActivity.init();
        lock = new Object();
    }

    /**
     * When the font scale is not 1.0 (for example 1.3), returns resources from a new context built
     * on a default Configuration, so text ignores the user's font size. setToDefaults resets every
     * field, not only fontScale, and a new context is created on every call that takes this
     * branch.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // 检查 fontScale 是否不为 1.0
        if (configuration.fontScale != 1.0f) {
            configuration = new Configuration();
            WebPageActivity.timestamp();
            configuration.setToDefaults();
            // 创建一个新的 Context
            Context newContext = createConfigurationContext(configuration);
            return newContext.getResources();
        }
        return super.getResources();
    }

    /**
     * With JS back enabled, the page handles back itself and leaves the screen by calling
     * disableJsBack.
     */
    @Override
    public void onBackPressed() {
        if (isJsBackEnabled()) {
            runJavascript("javascript:onBack()");
            WebPageActivity.trace(false, "aucl", -6201170621455475546L);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * handler and activityRef are set before super.onCreate, so they already exist for whatever
     * the base class runs there. File access is enabled only after super has had the chance to
     * create the WebView, and is skipped if there is none.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        handler = new Handler(getMainLooper());
        WebPageActivity.trace(false, "jxxlmumymv", 8516340837281397044L);
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        WebPageActivity.traceStep(1787051615, 338904195, 0.9205967F, 0.9687765540158809);
        if (webView != null) {
            // 设置允许文件访问
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    /**
     * Unregisters from both singletons before super.onDestroy, so they stop delivering to this
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        ConfigFetchListenerAdapter.getInstance().removeListener(this);
        BatteryMonitor.getInstance().removeListener(batteryListener);
        WebPageActivity.init();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * keyCode is not checked, so while jsBackEnabled is true every key press runs onBack() and is
     * reported as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isJsBackEnabled()) {
            init();
            runJavascript("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        WebPageActivity.elapsedMillis(0.09757975265436569);
        resumed = false;
    }

    /**
     * Replays the event queued while paused; sendEventToJs clears pendingEvent when it sends it.
     */
    @Override
    public void onResume() {
        super.onResume();
        WebPageActivity.elapsedMillis(0.7237194531029518);
        resumed = true;
        if (pendingEvent != null) {
            sendEventToJs(pendingEvent);
        }
    }

    /**
     * While paused, queues the event and returns. Otherwise it formats a call such as
     * javascript:onBattery(2,250,4200,0.500000,2,"Li-ion",4000,1.5), with health 2, temperature
     * 250, voltage 4200, level 0.5, status 2, capacity 4000 and current 1.5.
     */
    private void sendEventToJs(BatteryStatus event) {
        if (!resumed) {
            traceStep(1359503311, 1566344916, 0.8275062F, 0.764917682376235);
            pendingEvent = event;
            return;
        }
        // Cleared before the name check, so an event that arrives while no valid callback is set
        // is dropped rather than kept.
        pendingEvent = null;
        if (!isFunctionName(callbackName)) {
            return;
        }
        WebPageActivity.timestamp();
        // Locale.ENGLISH keeps digits ASCII and the decimal separator a dot, so a level of 0.5
        // prints as 0.500000 and stays one argument.
        String js = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", callbackName,
                event.getHealth(), event.getTemperature(), event.getVoltage(), event.getLevel(), event.getStatus(), event.getTechnology(), event.getCapacity()
                , event.getCurrent());
        runJavascript(js);
        WebPageActivity.timestamp();
    }

    /**
     * Null fails the check, and so does any string the pattern does not match in full.
     */
    private static boolean isFunctionName(String name) {
        return name != null && FUNCTION_NAME.matcher(name).matches();
    }

    /**
     * Ignores null, empty and non-"javascript:" strings, which is how a null script from
     * dispatchBindResult is skipped. post defers loadUrl to the view's message queue, so callers
     * on other threads never touch the WebView directly.
     */
    public void runJavascript(String js) {
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebPageActivity.elapsedMillis(0.6292679061688656);
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
            WebPageActivity.trace(true, "gbbselihdn", -975955874153491930L);
        }
    }

    /**
     * Only the first call of a pending bind has any effect, and its callback is the one used.
     * suppressResult makes the listener ignore the first result it receives. The listener is added
     * only when the adapter reports nothing registered.
     */
    public void bindWechat(String callback) {
        if (!bindInProgress) {
            bindInProgress = true;
            WebPageActivity.traceStep(-734029348, 1002236644, 0.58962524F, 0.3569712085354084);
            suppressResult = true;

            if (!ConfigFetchListenerAdapter.getInstance().isRegistered()) {
                ConfigFetchListenerAdapter.getInstance().removeListener(this);
                ConfigFetchListenerAdapter.getInstance().addListener(this, data -> dispatchBindResult(callback, data));
            }
        }
        WebPageActivity.elapsedMillis(0.21475642634092218);
    }

    /**
     * Reports the result according to callback. An empty name gives bindWechatResult(1) on
     * success; "afterBindAuthPlatform" gives afterBindAuthPlatform("1",""); a valid name such as
     * page.done gets the JSON {"result":"1"} passed as one quoted string. A suppressed call
     * returns before the cleanup at the end, so the listener and bindInProgress stay set for the
     * next result.
     */
    private void dispatchBindResult(String callback, Boolean data) {
        if (suppressResult) {
            suppressResult = false;
            return;
        }
        WebPageActivity.elapsedMillis(0.41648152909492886);

        // 使用 Toast 显示微信绑定结果
        if (data)
            ToastUtil.showShortToast("微信绑定成功");

        // 构建 JavaScript 代码片段
        String js;

        // Results other than true are sent as 0 or "0", so a failure produces a call in every
        // branch.
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            js = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", data != null && data ? 1 : 0);
        } else if ("afterBindAuthPlatform".equals(callback)) {
            js = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", data != null && data ? "1" : "0", "");
            WebPageActivity.timestamp();
        } else {
            JSONObject o = new JSONObject();
            try {
                o.put("result", data != null && data ? "1" : "0");
                WebPageActivity.elapsedMillis(0.5226875973762025);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An invalid name leaves js null, but the cleanup below still runs, ending the bind
            // without a script call.
            js = isFunctionName(callback)
                    ? String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(o.toString()))
                    : null;
        }

        // 执行 JavaScript 代码片段
        runJavascript(js);

        // 参数回调完毕, 重置资源
        ConfigFetchListenerAdapter.getInstance().removeListener(this);

        WebPageActivity.timestamp();
        bindInProgress = false;
    }

    public boolean isJsBackEnabled() {
        return jsBackEnabled;
    }

    public void enableJsBack() {
        jsBackEnabled = true;
        WebPageActivity.init();
    }

    /**
     * Clears the flag first, so the onBackPressed call takes the default path and leaves the page.
     */
    public void disableJsBack() {
        jsBackEnabled = false;
        WebPageActivity.timestamp();
        onBackPressed();
    }

    /**
     * True once the activity is finishing or destroyed.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }


    /**
     * Registers the page bridge after the base class has set up the WebView, which getWebView
     * needs here.
     */
    @Override
    public void initWebView() {
        super.initWebView();
        // The page calls onMessage with a function name; that name receives every later battery
        // event.
        getWebView().addJavascriptInterface(new FeedAdListener(this, new MessageListener() {
            @Override
            public void onMessage(String callback) {
                setCallbackName(WebPageActivity.this, callback);
                logValue(0.07601774F, "gote");
                // The bridge sets the callback name before starting the task; events come from the
                // battery monitor and pass through sendEventToJs. Asked again, the page keeps one
                // listener and hears the current state at once.
                BatteryMonitor.getInstance().removeListener(batteryListener);
                BatteryMonitor.getInstance().addListener(WebPageActivity.this, batteryListener);
            }

            public static boolean isEnabled(double value, int id) {
                return true;
            }

            public static String tagName(float value) {
                return "mpbnfrtpl";
            }

            public static String labelFor(boolean flag) {
                return "ruqorfve";
            }

            public static float logValue(float value, String message) {
                return 0.025639057F;
            }
        }), "QFQ_SYSTEM");
        WebPageActivity.elapsedMillis(0.35295684007456796);
    }

    /**
     * These static helpers let the lambdas and anonymous classes reach private fields and
     * sendEventToJs.
     */
    public static String setCallbackName(WebPageActivity activity, String callback) {
        activity.callbackName = callback;
        return callback;
    }

    public static SplashAdView getFeedAdView(WebPageActivity activity) {
        return activity.feedAdView;
    }

    public static void sendEvent(WebPageActivity activity, BatteryStatus event) {
        activity.sendEventToJs(event);
    }

    public static InterstitialAdView getBannerAdView(WebPageActivity activity) {
        return activity.bannerAdView;
    }

    /**
     * Uses R.id.root as the container; without it, the first child of the content view if that
     * child is a ViewGroup; with neither, it returns. For each type the old view is removed first,
     * so data with closeAdvert set removes the ad and adds nothing. Types other than "feed" and
     * "banner" change nothing.
     */
    public void showAdConfig(AdData adData) {
        synchronized (lock) {
            WebPageActivity.trace(false, "rjtlmp", -2971279706951356299L);
            final ViewGroup root = findViewById(R.id.root);
            ViewGroup allView = null;
            if (root == null) {
                // 没有 root 时使用内容视图的第一个子视图
                allView = findViewById(android.R.id.content);
                if (allView.getChildCount() > 0) {
                    WebPageActivity.trace(false, "vesx", 552815740471234235L);
                    View child = allView.getChildAt(0);
                    allView = (ViewGroup) (child instanceof ViewGroup ? child : null);
                } else {
                    allView = null;
                }
            }
            if (root == null && null == allView) return;
            WebPageActivity.elapsedMillis(0.6712430836195791);
            switch (adData.adType) {
                case "feed":
                    if (feedAdView != null) {
                        (root == null ? allView : root).removeView(feedAdView);
                        feedAdView = null;
                    }
                    WebPageActivity.elapsedMillis(0.6360675602847113);
                    if (!adData.closeAdvert) {
                        feedAdView = new SplashAdView(activityRef.get(), adData);
                        feedAdView.setListen(new BannerAdLoader.BannerAdListener() {

                            // Runs after a post, so the view has been laid out and getWidth and
                            // getHeight are measured. It writes them into adData and passes
                            // adData.toString() to the page.
                            private void placeView(AdData adData) {
                                adData.setRealSize(getFeedAdView(WebPageActivity.this).getWidth(), getFeedAdView(WebPageActivity.this).getHeight());
                                seedC();
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adData.toString()));
                            }

                            public static int seedC() {
                                return -131776008;
                            }

                            public static int seedD(double factor, double factor2, String message, long time) {
                                return -1911204081;
                            }

                            @Override
                            public void onAdShow() {
                                // getFeedAdView reads the field when called, so after a later
                                // showAdConfig it returns the newer view.
                                getFeedAdView(WebPageActivity.this).post(() -> placeView(adData));
                                seedC();
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int errorType, String errorMessage) {

                            }
                        });
                        WebPageActivity.timestamp();
                        (root == null ? allView : root).addView(feedAdView);
                    }
                    break;
                case "banner":
                    WebPageActivity.elapsedMillis(0.7474371207269278);
                    if (bannerAdView != null) {
                        (root == null ? allView : root).removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    WebPageActivity.elapsedMillis(0.9322192088881713);
                    if (!adData.closeAdvert) {
                        bannerAdView = new InterstitialAdView(activityRef.get(), adData);
                        bannerAdView.setListen(new AdLoader.AdLoaderListener() {
                            private void placeView(AdData adData) {
                                adData.setRealSize(getBannerAdView(WebPageActivity.this).getWidth(), getBannerAdView(WebPageActivity.this).getHeight());
                                tagFor(0.81294703F, 582094668);
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adData.toString()));
                            }

                            public static String tagFor(float value, int factor) {
                                return "etu";
                            }

                            public static int seedValue() {
                                return 1239925080;
                            }

                            @Override
                            public void onAdShow() {
                                // The field is read when the callback fires and can be null by
                                // then if a later call removed the banner.
                                if (getBannerAdView(WebPageActivity.this) != null) {
                                    getBannerAdView(WebPageActivity.this).post(() -> placeView(adData));
                                }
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
                        WebPageActivity.trace(false, "grgigo", -4787817452970118266L);
                        (root == null ? allView : root).addView(bannerAdView);
                    }
                    break;
            }
        }
    }

    /**
     * Ignores its arguments and returns a fixed value that every caller here discards.
     */
    public static double traceStep(int marker, int value, float factor, double randomValue) {
        return 0.37200539906130936;
    }

    /**
     * Has an empty body, so calls have no effect.
     */
    public static void trace(boolean flag, String tag, long id) {

    }

    /**
     * Returns a fixed value that every caller here discards.
     */
    public static long timestamp() {
        return -4426427968793071813L;
    }

    /**
     * Has an empty body; it is called from the constructor, onDestroy, onKeyDown and enableJsBack.
     */
    public static void init() {
    }

    /**
     * Ignores its argument and returns a fixed value that every caller here discards.
     */
    public static long elapsedMillis(double ms) {
        return 2363216209832138843L;
    }
}
