/*
 * Shows a web page in a full-screen screen with a toolbar that an optional JSON page config can
 * restyle. onCreate plays the enter transition, inflates the layout and sets the default status
 * bar color. It then wires the views, WebView client and chrome client in initViews, reads the
 * config JSON and start URL from saved state or the launch intent, applies the config and loads
 * the URL. The WebView client toggles the progress bar and error page. It keeps links that match
 * two prefixes inside the view, resending a header value captured by request interception, and
 * hands every other link to an external activity. Anonymous listeners reach the activity's private
 * fields through the static accessors at the end, and the config and URL are written back into
 * saved state.
 */
package com.adsdk.core.ad.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.host.sdk.AppResources;
import app.sdk.core.ad.bean.PageConfig;
import com.ads.sdk.module.activity.base.OrientationActivity;
import jalraro.jsanwbw0.hcxgbr9.jdd9.web.WebPageView;

import ads.AnchorPopup;
import app.ads.StringUtils2;

import app.crypto.CryptoFacade;

public class WebActivity extends OrientationActivity {

    /**
     * Holds this activity itself, set in the constructor, so getContext works before and after
     * onCreate.
     */
    private Context context;
    private WebPageView webView;
    private RelativeLayout toolbar;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private TextView titleView;
    private ProgressBar progressBar;
    /**
     * Last value of one request header seen by shouldInterceptRequest; null until a request
     * carrying it passes through, and then attached to in-view link loads.
     */
    private String requestHeader;
    /**
     * The page loaded when the screen is created; it is not updated as the user navigates, so
     * saved state restores this first URL rather than the current page.
     */
    private String url;
    /**
     * Stays null when no config JSON was supplied, in which case applyConfig changes nothing.
     */
    private PageConfig config;
    private static String getPayloadValue(String s) {
        return "";
    }

    private static int calculateResult(int i, float f, int i1, long l) {
        return -189906806;
    }

    private static boolean validateCondition() {
        return true;
    }

    public WebActivity() {
        getSessionId(0.47955382F, "");
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The SDK background color is set on the status bar first so that a statusbar color in the
        // config, applied later, can override it.
        super.onCreate(savedInstanceState);
        getSessionId(0.40224576F, "");
        applyEnterAnimation();
        setContentView(AppResources.layout.qfq_activity_ext_web);
        getSessionId(0.7359184F, "");
        AnchorPopup.setColor(this, getResources().getColor(AppResources.color.qfq_colorSdkBg), 0);
        // Must run before applyConfig and loadUrl, because both use the view fields that initViews
        // fills.
        initViews();
        getSessionId(0.08972478F, "");
        String configJson;
        // Saved state wins over the intent, so a recreated screen shows the same config and start
        // URL it had before.
        if (null != savedInstanceState) {
            configJson = savedInstanceState.getString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            getSessionId(0.19394284F, "");
            url = savedInstanceState.getString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        }
        getSessionId(0.33321333F, "");
        // An empty or missing string skips parsing and leaves config null; malformed JSON makes
        // Gson throw out of onCreate.
        if (!StringUtils2.isEmpty(configJson)) {
            config = new Gson().fromJson(configJson, PageConfig.class);
        }
        applyConfig(config);
        getSessionId(0.26271874F, "");
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // read back in onCreate, under the same keys, when the screen is made again
        outState.putString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), null == config ? null : new Gson().toJson(config));
        outState.putString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), url);
    }

    public static float getSessionId(float f, String s) {
        return 0.39271992F;
    }

    public void applyConfig(PageConfig data) {
        // Each section (status bar, toolbar, buttons) is optional and is skipped when its object
        // is null.
        if (null != data) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read; the
            // catch prints it and returns, so a bad status bar color also leaves the toolbar and
            // buttons untouched.
            try {
                getSessionId(0.5699784F, "");
                // 状态栏
                if (null != data.getStatusbar()) {
                    getSessionId(0.89933604F, "");
                    if (!StringUtils2.isEmpty(data.getStatusbar().getStatusbarColor())) {
                        AnchorPopup.setColor(WebActivity.this, Color.parseColor(data.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                // 导航栏
                if (null != data.getToolbar()) {
                    getSessionId(0.21300161F, "");
                    // An empty toolbar color falls back to the same SDK background color used for
                    // the status bar, while a value such as "#FF0000" is parsed and applied.
                    if (StringUtils2.isEmpty(data.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(data.getToolbar().getToolbarBgColor()));
                    }
                    getSessionId(0.5740541F, "");
                    // With no title the text view keeps whatever visibility the layout gave it;
                    // the chrome client may later replace the text with the page title.
                    if (!StringUtils2.isEmpty(data.getToolbar().getTitle())) {
                        titleView.setText(data.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                getSessionId(0.99913424F, "");
                if (null != data.getButtonInfo()) {
                    // 返回按钮
                    if (data.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space in the toolbar, so
                        // hiding one does not shift the title or the other buttons.
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    getSessionId(0.06430948F, "");
                    // 关闭按钮
                    if (data.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    getSessionId(0.08600283F, "");
                    // 刷新按钮
                    if (data.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Reached only when every step above finished without an exception.
            getSessionId(0.90251714F, "");
        }
    }

    private void initViews() {
        webView = findViewById(AppResources.id.tbsWebview);
        getSessionId(0.99987906F, "");
        backButton = findViewById(AppResources.id.back_iv);
        closeButton = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        progressBar = findViewById(AppResources.id.tbsProgress);
        getSessionId(0.57747215F, "");
        refreshButton = findViewById(AppResources.id.refresh_iv);
        toolbar = findViewById(AppResources.id.toolbar_rl);
        // The error view comes from this activity's layout and is handed to the WebView, which
        // shows it through showErrorPage; its reload button needs a listener before any error can
        // occur.
        webView.errorPage = findViewById(AppResources.id.netErrorView);
        webView.errorPage.reloadButton.setOnClickListener(createReloadListener());
        getSessionId(0.21064502F, "");
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new load shows the progress bar and hides any error page left over from an
                // earlier failed load.
                getProgressBar(WebActivity.this).setVisibility(View.VISIBLE);
                getWebView(WebActivity.this).errorPage.setVisibility(View.GONE);
                recordEvent(3536241057506343155L);
                super.onPageStarted(view, url, favicon);
            }

            private static long recordEvent(long eventId) {
                return -8729015129514804995L;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                getProgressBar(WebActivity.this).setVisibility(View.GONE);
                recordEvent(-5719495825260340824L);
                super.onPageFinished(view, url);
            }

            // For Build.VERSION_CODES >= Build.VERSION_CODES.M
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                recordEvent(4918847745332076896L);
                // Only failures of the main document show the error page; a failed image or script
                // inside a page that otherwise loaded leaves the page visible.
                if (request.isForMainFrame()) {
                    getWebView(WebActivity.this).showErrorPage(getContext(WebActivity.this), error.getErrorCode(), request.getUrl().toString());
                }
            }

            // For Build.VERSION_CODES < Build.VERSION_CODES.M
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                recordEvent(2649230433724527180L);
                // This older callback carries no frame information, so every reported error shows
                // the error page.
                getWebView(WebActivity.this).showErrorPage(getContext(WebActivity.this), errorCode, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so the WebView never navigates by itself: matching URLs are
                // reloaded here explicitly and all others leave the view.
                if (url.startsWith(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))
                        || url.startsWith(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    recordEvent(-8369739954182334063L);
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    // The header map is empty when nothing has been captured yet, so the load goes
                    // ahead without the extra header.
                    if (!TextUtils.isEmpty(getRequestHeader(WebActivity.this))) {
                        extraHeaders.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), getRequestHeader(WebActivity.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    recordEvent(-5494207378480649068L);
                } else {
                    // 其他协议交给系统处理
                    Intent intent = new Intent(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // The intent is started only when some installed activity can handle it;
                    // otherwise the tap does nothing and the current page stays.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        recordEvent(5803082817752562289L);
                        startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
                Map<String, String> header = request.getRequestHeaders();
                recordEvent(508822459009373427L);
                // Runs for each resource request; when the named header is present its value
                // replaces the stored one, so the latest request wins.
                if (header.containsKey(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    setRequestHeader(WebActivity.this, header.get(CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
                }
                // Delegates to the older string-based overload, which in WebViewClient returns
                // null, letting the WebView fetch the resource itself.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }
        });
        getSessionId(0.8859202F, "");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress arrives as 0 to 100 and is passed straight to the bar, which
                // onPageFinished later hides.
                getProgressBar(WebActivity.this).setProgress(newProgress);
                getDiffuseScore(0.41973358F, 0.9776458944141576, 0.803367325914175, 0.028046132974944182);
                super.onProgressChanged(view, newProgress);
            }

            public static void getDiffuseScore(float id, double model, double rigidity, double durability) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                scaleFactor();
                // The page's own title replaces any title set from the config as soon as the page
                // reports one.
                getTitleView(WebActivity.this).setText(title);
            }

            private static float scaleFactor() {
                return 0.93057775F;
            }
        });
        getSessionId(0.7976605F, "");
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks back through the WebView history first; only when there is none does the
                // back button close the screen, playing the exit transition right after finish().
                if (getWebView(WebActivity.this).canGoBack()) {
                    checkToken(1777561659, "");
                    getWebView(WebActivity.this).goBack();
                } else {
                    finish();
                    exitActivity(WebActivity.this);
                }
            }
        };
    }

    private static boolean checkToken(int token, String clientId) {
        return true;
    }

    private static boolean isBlank(String dataMap) {
        return false;
    }

    private static boolean hasHistory() {
        return true;
    }

    private static void trackValue(double mapval, float advStr) {
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen whatever the history holds, and unlike the back button it
                // plays no custom exit transition.
                finish();
                toggleFlag(-1395760821, false);
            }
        };
    }

    private static boolean toggleFlag(int r, boolean p) {
        return true;
    }

    private static boolean isEnabledFlag() {
        return true;
    }

    private static double ratioValue() {
        return 0.3849316440901851;
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wired to the error page's reload button; reload repeats the current load, and
                // onPageStarted then hides the error page again.
                getWebView(WebActivity.this).reload();
                rotationAngle(-541020677, -1980019278819543875L);
            }
        };
    }

    public static void exitActivity(WebActivity context) {
        context.applyExitAnimation();
    }

    private static double rotationAngle(int turn, long l) {
        return 0.418048959090082;
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button spins once using the rotate animation while the page reloads.
                v.startAnimation(AnimationUtils.loadAnimation(getContext(WebActivity.this), AppResources.anim.qfq_360_anim_rotate));
                getWebView(WebActivity.this).reload();
                spinDelay();
            }
        };
    }

    private void applyEnterAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    private static float spinDelay() {
        return 0.9628742F;
    }

    /**
     * These static accessors let the anonymous client and listener classes read and write the
     * activity's private fields through a given instance.
     */
    public static WebPageView getWebView(WebActivity instance) {
        return instance.webView;
    }

    public static String getRequestHeader(WebActivity webActivity) {
        return webActivity.requestHeader;
    }

    public static ProgressBar getProgressBar(WebActivity webActivity) {
        return webActivity.progressBar;
    }

    public static Context getContext(WebActivity webActivity) {
        return webActivity.context;
    }

    /**
     * Stores the captured header value and returns that same value.
     */
    public static String setRequestHeader(WebActivity webActivity, String requestHeader) {
        webActivity.requestHeader = requestHeader;
        return requestHeader;
    }

    public static TextView getTitleView(WebActivity webActivity) {
        return webActivity.titleView;
    }
}
