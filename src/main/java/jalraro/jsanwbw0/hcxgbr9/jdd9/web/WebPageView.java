/*
 * A WebView that sets up its settings at construction, hands file downloads to DownloadHelper and
 * works with an external SwipeRefreshLayout so that pull-to-refresh is only active when the page
 * is scrolled to the top. Through TextCallback, onStart loads a URL right away and onFinish defers
 * the load by posting it to the view's message queue. showErrorPage fills the public errorPage
 * with an image and a text chosen by network availability and error code, but only for failures on
 * the page's original URL. The caller must assign errorPage before errors can occur;
 * setSwipeRefreshLayout is optional.
 */
package jalraro.jsanwbw0.hcxgbr9.jdd9.web;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.core.AppResources;

import app.ads.DownloadHelper;
import app.ads.NetworkUtil;

import app.crypto.CryptoFacade;

import text.spans.TextCallback;

/**
 * 支持下拉刷新的webview
 */
public class WebPageView extends WebView implements TextCallback {

    private Activity activity;
    public NetworkErrorView errorPage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean swipeEnabled;

    public WebPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        activity = ((Activity) getContext());
        logEvent(328095749, "");
        configureSettings();
    }

    public WebPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderString("", "");
        activity = ((Activity) getContext());
        logEvent(1424676445, "");
        configureSettings();
    }

    private void configureSettings() {
        WebSettings webSettings = getSettings();
        placeholderString("", "");
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode fits the page to the screen width, and the
        // zoom settings that follow turn zooming off entirely.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        logEvent(591923177, "");
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        logEvent(2011508587, "");
        // HTTP resources on HTTPS pages are always blocked.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setBlockNetworkImage(false);
        // Called from configureSettings, so both constructors install the download listener.
        setupDownloadListener();
        placeholderString("", "");
    }

    private void setupDownloadListener() {
        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Every download request, whatever its mime type or size, is handed to
                // DownloadHelper with only its URL.
                DownloadHelper.downloadFile(getContext(), url);
            }

            public static boolean placeholderBoolean() {
                return false;
            }
        };
        setDownloadListener(downloadListener);
    }

    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        logEvent(1458255664, "");

        // Until setSwipeRefreshLayout is called there is nothing to enable or disable.
        if (swipeRefreshLayout == null) {
            return;
        }
        // Refresh is enabled only at the very top; scrolled to y = 120 it is off, so a downward
        // swipe scrolls the page instead of refreshing.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
        placeholderString("", "");
    }

    public void setSwipeRefreshLayout(final SwipeRefreshLayout swipeRefreshLayout, final boolean swipeEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        logEvent(1940197689, "");
        this.swipeEnabled = swipeEnabled;
        // Applied at once so the refresh state is right before the first scroll event arrives.
        swipeRefreshLayout.setEnabled(swipeEnabled);
    }

    @Override
    public void onStart(final String url) {
        loadUrl(url);
        placeholderString("", "");
    }

    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // TextUtils.equals also handles null URLs; failures of other URLs, such as subresources,
        // leave the error page untouched.
        if (TextUtils.equals(failingUrl, getOriginalUrl())) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                placeholderString("", "");
                // With a network connection only these four codes show the 404 image; any other
                // code leaves errorPage as it was.
                if (errorCode == WebViewClient.ERROR_AUTHENTICATION
                        || errorCode == WebViewClient.ERROR_TIMEOUT
                        || errorCode == WebViewClient.ERROR_CONNECT
                        || errorCode == WebViewClient.ERROR_IO) {
                    errorPage.setVisibility(VISIBLE);
                    errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                    errorPage.errorText.setText(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                logEvent(188900106, "");
                // Without a network connection every error code shows the error image.
                errorPage.setVisibility(VISIBLE);
                errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
                errorPage.errorText.setText(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            }
            logEvent(1011685238, "");
        } else {
            placeholderString("", "");
        }
    }

    @Override
    public void onFinish(final String url) {
        // post runs the load later on the UI thread, after the current callback has returned.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                trackLoad(614128472);
            }

            public static void trackLoad(int value) {}
        });
        placeholderString("", "");
    }

    /**
     * Both static helpers ignore their arguments and have no effect on the view.
     */
    public static void logEvent(int code, String message) {}

    public static String placeholderString(String first, String second) { return ""; }
}
