/*
 * Shows a web page for the ad SDK in a pull-to-refresh WebView, with an optional configurable
 * toolbar and JavaScript bridges back into native code. The start URL and a JSON page config come
 * from the launching Intent, or from saved state after recreation. They are read in readIntentData
 * and then pick the layout in setContentLayout and the toolbar and status-bar styling in
 * applyToolbarConfig. Page scripts reach the activity through the objects added in addJsInterfaces
 * and the AdHostCallback/HostContext methods, which mostly answer by loading script URLs into the
 * WebView on the UI thread. exitPage and onDestroy share the jsDisabled flag, so the
 * callback-registry cleanup in clearCacheForUrl runs through them at most once.
 */
package com.adsdk.core.ad.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.adsdk.core.AppResources;
import app.sdk.core.ad.bean.PageConfig;
import app.sdk.core.ad.bean.WebViewConfig;
import app.core.module.ad.model.bean.AdNoticeInfo;
import app.core.module.ad.model.bean.AdSettings;
import app.core.module.ad.model.bean.CallbackParams;
import com.adsdk.core.ad.activity.dialog.CoinDialogActivity;
import com.adsdk.core.ad.activity.dialog.GiftDialogActivity;
import com.ads.sdk.module.activity.base.OrientationActivity;
import jalraro.jsanwbw0.hcxgbr9.jdd9.web.SwipeWebView;
import com.client.app.module.receiver.webview.WebViewBridge;

import app.ads.DeviceInfoSigner;
import app.ads.IntentHelper;
import app.ads.JsonUtils;
import app.ads.StringUtils2;
import app.ads.UsageAccessHelper;

import app.ads.callback.HostContext;

import ads.bridge.AdHostCallback;

import app.ads5.AdSdkManager;

import app.drawable.BaseAdCallback;

import app.ads7.CallbackRegistry;
import app.ads7.DelayedTaskRunner;
import app.ads7.LogHelper;

import app.util9.ScreenUtil;
import statusbar.StatusBarHelper;

import app.crypto.StringDecoder;

import app.jsbridge.IntentLauncher;
import app.jsbridge.JsBridge;

/**
 * Serves as the host the bridge objects call back into: they receive this activity in their
 * constructors and use the interface methods below to update the page, show dialogs or start ads.
 */
public class WebBrowserActivity extends OrientationActivity implements AdHostCallback, HostContext {
    /**
     * Request code for the image picker; onActivityResult and handleFileChooserResult only treat a
     * result as an upload answer when it carries this code.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    private Context context;
    /**
     * Runs delayed work, such as the automatic hide of the loading spinner and the delayed video
     * ads started from reportError.
     */
    private DelayedTaskRunner handler;

    private SwipeWebView webView;
    private String url;
    /**
     * Holds the last value of one request header, captured in shouldInterceptRequest and sent
     * again as an extra header when a navigation is reloaded through shouldOverrideUrlLoading.
     */
    private String referer;
    /**
     * Set only by resumeAd. Once true, every later onResume loads the same fixed script URL into
     * the page again.
     */
    private boolean pendingReload = false;
    /**
     * Set when exitPage first runs. It keeps JavaScript from being disabled twice and stops
     * onDestroy from repeating the registry cleanup.
     */
    private boolean jsDisabled = false;
    /**
     * Kept by checkUsageAccess so that a result with request code 17 can rerun the same check with
     * the same params.
     */
    private CallbackParams webParams;
    private IntentLauncher jsBridge;

    private ImageView loadingImageView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView titleTextView;
    private ImageView backImageView;
    private ImageView closeImageView;
    private ImageView refreshImageView;
    private BaseAdCallback loadingDrawable;

    private JsBridge jsInterface;
    /**
     * Pending answer for the older single-file chooser callbacks; it is cleared after it receives
     * a value, so each request is answered once.
     */
    private ValueCallback<Uri> legacyUploadCallback;
    /**
     * Pending answer for onShowFileChooser; it takes precedence over the legacy callback in
     * onActivityResult and is cleared after use.
     */
    private ValueCallback<Uri[]> uploadCallback;

    private RelativeLayout toolbarLayout;

    private PageConfig browserConfig;
    /**
     * Hex digest of the page URL, used as the CallbackRegistry key in loadUrlWithCache and
     * clearCacheForUrl; it stays null if no listeners were registered.
     */
    private String cacheKeyUrl;

    private WebViewBridge.DownloadReceiver downloadReceiver;
    private WebViewBridge.WxShareResultReceiver wxShareResultReceiver;


    /**
     * Opens this screen with a fixed config built from the given title and URL: back button shown,
     * close and refresh hidden, and fixed orientation, toolbar and status-bar values. The built
     * config and the URL are sent as two separate extras, which readIntentData reads back.
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        Intent intent = new Intent();
        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        // A blank title becomes an empty string, so the builder never receives null or whitespace.
        String title = JsonUtils.isBlank(webViewConfig.getTitle()) ? "" : webViewConfig.getTitle();
        builder.title(title)
                .url(webViewConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), webViewConfig.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsInterface = new JsBridge(this);
        jsBridge = new IntentLauncher(this);
        handler = new DelayedTaskRunner();
        readIntentData(savedInstanceState);

        // An empty URL ends the screen before any layout or view is set up; that is why onResume
        // and onDestroy check webView for null.
        if (StringUtils2.isEmpty(url)) {
            finish();
            return;
        }
        applyTransitionAnimation();
        setContentLayout();
        initViews();
        applyToolbarConfig(browserConfig);
        // After recreation from saved state with no token in the SDK manager, the screen is
        // closed. finish only schedules this, so the steps below still run, and onDestroy later
        // unregisters the receivers they set up.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();

        // The registry listeners are registered before the first load, so results dispatched while
        // the page loads already have a listener to reach.
        loadUrlWithCache();
        loadInitialUrl();
    }

    /**
     * Saved state takes precedence over the Intent. When the config string is empty, browserConfig
     * stays null: the plain layout is chosen, the toolbar back button does nothing, and the back
     * key falls through to onBackPressed.
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String mBrowserConfig;
        if (savedInstanceState != null) {
            mBrowserConfig = savedInstanceState.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            mBrowserConfig = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!StringUtils2.isEmpty(mBrowserConfig)) {
            browserConfig = new Gson().fromJson(mBrowserConfig, PageConfig.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // read back in readIntentData, under the same keys, when the screen is made again
        outState.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), null == browserConfig ? null : new Gson().toJson(browserConfig));
        outState.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), url);
    }

    private void setContentLayout() {
        // The layout that has a toolbar is used only when the config has a toolbar section;
        // applyToolbarConfig then styles that toolbar.
        if (browserConfig != null && browserConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }

    // 打开图片选择页面
    private void openImagePicker() {
        // Any failure to start the picker is swallowed, and the upload callback stored by the
        // chrome client stays set.
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignored) {
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);

        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // The swipe layout is attached with pull-to-refresh turned off; applyToolbarConfig may
        // turn it on later.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backImageView = findViewById(AppResources.id.back_iv);
        closeImageView = findViewById(AppResources.id.close_iv);
        titleTextView = findViewById(AppResources.id.title_tv);
        refreshImageView = findViewById(AppResources.id.refresh_iv);
        loadingImageView = findViewById(AppResources.id.loadingIv);
        // The error view must be assigned before its reload button gets a listener below.
        webView.errorView = findViewById(AppResources.id.netErrorView);

        backImageView.setOnClickListener(createBackClickListener());
        closeImageView.setOnClickListener(createCloseClickListener());
        refreshImageView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRefreshButtonListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Ends both the loading spinner and the pull-to-refresh indicator once a page has
                // finished.
                setLoadingVisible(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Each new page start shows the spinner and hides any earlier error view, so an
                // old error page does not cover a load that succeeds.
                setLoadingVisible(View.VISIBLE);
                WebBrowserActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only failures of the main document show the error page; failed images, scripts
                // and other subresources leave the page as it is.
                if (webResourceRequest.isForMainFrame()) {
                    WebBrowserActivity.this.webView.showErrorPage(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                // Checks every intercepted request for one header; when it is present, its value
                // overwrites referer, so the most recent request wins.
                if (requestHeaders.containsKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = requestHeaders.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // URLs that start with either of the two prefixes stay inside this WebView unless
                // IntentHelper.openOtherSite takes them. Any other URL goes to an external
                // activity built from it.
                if (url.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    // 其他来源的页面交给系统打开，不在带脚本对象的页面里加载
                    if (IntentHelper.openOtherSite(WebBrowserActivity.this, WebBrowserActivity.this.url, url)) {
                        return true;
                    }
                    // The extra-header map carries the captured referer when there is one, and is
                    // empty otherwise. In both cases the navigation is reloaded here and the
                    // default load is cancelled by returning true.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), referer);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // When no installed activity can handle the URL, a fixed URL is opened through
                    // IntentHelper instead, so the tap never goes unanswered.
                    if (intent.resolveActivity(WebBrowserActivity.this.getPackageManager()) == null) {
                        IntentHelper.openUrl(WebBrowserActivity.this, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK starts the handler in its own task rather than on top of this
                        // screen's stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                WebBrowserActivity.this.webView.showErrorPage(context, errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true means the callback now belongs to this activity, and it is
                // answered later in handleFileChooserResult.
                uploadCallback = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                legacyUploadCallback = valueCallback;
                openImagePicker();
            }

            // The older single-file overloads have no @Override; each one stores its callback in
            // legacyUploadCallback and opens the same image picker.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                legacyUploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                legacyUploadCallback = valueCallback;
                openImagePicker();
            }
        });
        // The bridges are added after both clients are set and before any URL is loaded in
        // onCreate.
        addJsInterfaces();
    }

    private void registerReceivers() {
        // Both receivers are inner objects of one bridge that wraps the WebView and jsInterface.
        // They are registered with LocalBroadcastManager, so they only hear broadcasts sent inside
        // this app, and onDestroy unregisters them.
        WebViewBridge bridge = new WebViewBridge(webView, jsInterface);
        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        wxShareResultReceiver = bridge.new WxShareResultReceiver();
        filter = new IntentFilter();
        filter.addAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, filter);
    }

    /**
     * The visibility is set first and then read back. Only when the spinner ends up VISIBLE is the
     * animated drawable created (once), started, and given a hide scheduled 5000 ms later; any
     * other value stops the drawable.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingImageView.setVisibility(visible);
            if (loadingImageView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new BaseAdCallback(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingImageView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // 5 秒后自动隐藏加载动画
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed hide is posted back to the UI thread, because view changes
                        // must run there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // If the spinner was never shown, loadingDrawable is still null here. This happens
                // when a page finishes before any start, and the exception is caught below and
                // only printed.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button always leaves the page, whatever the WebView history holds.
                exitPage();
                applyExitAnimation();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no config, the back button does nothing. With a config but no button info,
                // it goes back in history or leaves the page. With button info, the intercept flag
                // is checked only once the history is empty.
                if (browserConfig != null) {
                    if (browserConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                // When interception is on and there is no history, the page gets a
                                // fixed script URL instead of the screen being closed.
                                webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                exitPage();
                                applyExitAnimation();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            applyExitAnimation();
                        }
                    }
                }

            }
        };
    }

    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    /**
     * The key is a hex digest of the page URL. The listener under the plain key loads a URL built
     * from fixed parts around the result and the page URL. The listener under the prefixed key
     * loads a fixed URL and ignores its result.
     */
    private void loadUrlWithCache() {
        if (!StringUtils2.isEmpty(url)) {
            cacheKeyUrl = DeviceInfoSigner.digestHex(url);
            CallbackRegistry.getInstance().register(cacheKeyUrl, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + result + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + url + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().register(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + cacheKeyUrl, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private void clearCacheForUrl() {
        // The dispatch runs before the unregister calls, so the prefixed-key listener fires one
        // last time. If cacheKeyUrl is null, string concatenation turns the key into the prefix
        // followed by "null".
        CallbackRegistry.getInstance().dispatchResult(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + cacheKeyUrl, null);
        if (cacheKeyUrl != null && !StringUtils2.isEmpty(url)) {
            CallbackRegistry.getInstance().unregister(cacheKeyUrl);
            CallbackRegistry.getInstance().unregister(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + cacheKeyUrl);
        }
    }

    /**
     * Only the first call disables JavaScript and clears the registry entries; every call finishes
     * the activity.
     */
    private void exitPage() {
        if (!jsDisabled) {
            jsDisabled = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCacheForUrl();
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (legacyUploadCallback == null && uploadCallback == null) return;
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (uploadCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (legacyUploadCallback != null) {
                legacyUploadCallback.onReceiveValue(result);
                legacyUploadCallback = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 reruns the usage-access check with the params that checkUsageAccess
            // stored earlier.
            checkUsageAccess(webParams);
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadCallback == null) return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadCallback.onReceiveValue(results);
        uploadCallback = null;
    }

    @Override
    public void onBackPressed() {
        // Closes without looking at the history. onKeyDown handles the back key first whenever
        // button info is configured.
        exitPage();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before it is stopped and destroyed. It is null
        // when onCreate ended early, and then only the receiver and registry steps below run.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // When the page was left without exitPage, the registry entries are still cleaned here,
        // before the superclass teardown.
        if (!jsDisabled) {
            clearCacheForUrl();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is only handled here when button info is configured: interception first,
        // then history, then exit, each consuming the key. In every other case the key goes to the
        // superclass and so on to onBackPressed.
        if (browserConfig != null) {
            if (browserConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    applyExitAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView is resumed together with the activity. After resumeAd has run once, each
        // resume also reloads the same fixed script URL.
        if (webView != null) {
            webView.onResume();
            if (pendingReload) {
                webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void applyTransitionAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void showError(String error, int code) {
        final String script = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + error + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code + StringDecoder.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
            }
        });
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Stores the params before delegating, so the rerun after request code 17 in onActivityResult
     * uses the same ones.
     */
    public void checkUsageAccess(CallbackParams params) {
        this.webParams = params;
        UsageAccessHelper.handleUsageQuery(webParams, this);
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    @Override
    public void showMessage(String config) {
        if (StringUtils2.isEmpty(config)) {
            return;
        }
        browserConfig = new Gson().fromJson(config, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(browserConfig);
            }
        });
    }

    /**
     * Exposes both bridge objects to page scripts under fixed names; the pages then call their
     * methods directly.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportEvent(String event, String params) {
        LogHelper.logPair(webView, event, params);
    }

    @Override
    public void dismissAd() {
        LogHelper.logDefault(webView);
    }

    @Override
    public void reportError(int errorCode, String message) {
        if (errorCode == 1) {
            if (!StringUtils2.isEmpty(message)) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    final AdSettings settings = new AdSettings();
                    settings.jsonToObject(jsonObject);
                    if (!StringUtils2.isEmpty(message)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), settings);
                        intent.setClass(this, CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(settings.adConfig.adType, settings.adConfig.adCode, null);
                        }
                    }, settings.adConfig.time * 1000);
                } catch (Exception ignored) {
                }
            }
        } else if (errorCode == 2) {
            if (!StringUtils2.isEmpty(message)) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    final AdNoticeInfo noticeInfo = new AdNoticeInfo();
                    noticeInfo.jsonToObject(jsonObject);
                    if (!StringUtils2.isEmpty(message)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), noticeInfo);
                        intent.setClass(this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(noticeInfo.adConfig.adType, noticeInfo.adConfig.adCode, null);
                        }
                    }, noticeInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void pauseAd() {
        LogHelper.emptyText(webView);
    }

    @Override
    public void resumeAd() {
        if (!pendingReload) {
            pendingReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public Activity getActivity2() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * With a toolbar config, the toolbar and status bar take the configured color or the SDK
     * default, and hidden buttons become INVISIBLE so they keep their space; pull-to-refresh stays
     * off. Without one, the status-bar section decides the top margin, hidden buttons become GONE,
     * and pull-to-refresh follows its flag. An invalid color string, such as "red!", makes
     * Color.parseColor throw; that is caught below and leaves the styling half applied.
     */
    public void applyToolbarConfig(PageConfig browserConfig) {
        if (browserConfig != null) {
            try {
                if (browserConfig.getToolbar() != null) {
                    if (StringUtils2.isEmpty(browserConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(browserConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(browserConfig.getToolbar().getTitle())) {
                        titleTextView.setText(browserConfig.getToolbar().getTitle());
                        titleTextView.setVisibility(View.VISIBLE);
                    } else {
                        titleTextView.setVisibility(View.GONE);
                    }
                    if (StringUtils2.isEmpty(browserConfig.getToolbar().getToolbarBgColor())) {
                        StringUtils2.setStatusBar(this, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        StringUtils2.setStatusBar(this, false, browserConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (browserConfig.getButtonInfo() != null) {
                        if (browserConfig.getButtonInfo().isHasBack()) {
                            backImageView.setVisibility(View.VISIBLE);
                        } else {
                            backImageView.setVisibility(View.INVISIBLE);
                        }

                        if (browserConfig.getButtonInfo().isHasClose()) {
                            closeImageView.setVisibility(View.VISIBLE);
                        } else {
                            closeImageView.setVisibility(View.INVISIBLE);
                        }

                        if (browserConfig.getButtonInfo().isHasRefresh()) {
                            refreshImageView.setVisibility(View.VISIBLE);
                        } else {
                            refreshImageView.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (browserConfig.getStatusbar() != null) {
                        if (browserConfig.getStatusbar().isPenetrable()) {
                            // A penetrable status bar lets the page draw under it. The toolbar is
                            // pushed down by the status-bar height on notched screens, and
                            // otherwise by the navigation-bar height.
                            StringUtils2.setStatusBar(this, true, null, browserConfig.getStatusbar().isDark());

                            // The cast needs the toolbar's parent to be a FrameLayout; any other
                            // parent throws, and the exception is caught at the end.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = StatusBarHelper.getInstance().hasNotch(getWindow()) ? StatusBarHelper.getInstance().getStatusBarHeight(getWindow()) : ScreenUtil.getNavigationBarHeight(this);
                            toolbarLayout.setLayoutParams(layoutParams);

                        } else {
                            if (!StringUtils2.isEmpty(browserConfig.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBar(this, false, browserConfig.getStatusbar().getStatusbarColor(), false);
                            }

                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A solid status bar needs no offset, so the margin set by an earlier
                            // penetrable config is reset to zero.
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);

                        }
                    }
                    if (browserConfig.getButtonInfo() != null) {
                        if (browserConfig.getButtonInfo().isHasBack()) {
                            backImageView.setVisibility(View.VISIBLE);
                        } else {
                            backImageView.setVisibility(View.GONE);
                        }

                        if (browserConfig.getButtonInfo().isHasClose()) {
                            closeImageView.setVisibility(View.VISIBLE);
                        } else {
                            closeImageView.setVisibility(View.GONE);
                        }

                        if (browserConfig.getButtonInfo().isHasRefresh()) {
                            refreshImageView.setVisibility(View.VISIBLE);
                        } else {
                            refreshImageView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (browserConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // Pulling down reloads a fixed script URL rather than calling
                                // reload on the WebView as the refresh buttons do.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
