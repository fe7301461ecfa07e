/*
 * A WebView from the Tencent X5 SDK, set up with JavaScript, DOM storage, file access and wide
 * viewport, with downloads handed to DownloadHelper. When linked to a SwipeRefreshLayout, it
 * allows pull-to-refresh only while scrolled to the very top and only if refresh was allowed.
 * showErrorPage uses errorView, which a host must assign before errors are reported, and reacts
 * only to failures of the page originally requested. The TextCallback methods onStart and onFinish
 * both load the URL they receive.
 */
package jalraro.jsanwbw0.hcxgbr9.jdd9.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import sdk.client.core.AppResources;

import app.ads.DownloadHelper;
import app.ads.NetworkUtil;

import app.crypto.CryptoFacade;

import text.spans.TextCallback;

public class SwipeWebView extends WebView implements TextCallback {
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshAllowed;
    public NetworkErrorView errorView;

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        configureSettings();
    }

    private void hookDownloads() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Only the URL is passed on; the user agent, MIME type, disposition and length are
                // dropped.
                DownloadHelper.downloadFile(getContext(), url);
            }
        });
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        hookDownloads();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null == refreshLayout) {
            return;
        }
        // With scrollY 0 and refreshAllowed true the gesture is enabled; any scroll down, or
        // refreshAllowed false, turns it off.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshAllowed);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean allowRefresh) {
        this.refreshLayout = layout;
        this.refreshAllowed = allowRefresh;
        // Applied right away because onScrollChanged only runs once the page scrolls.
        layout.setEnabled(allowRefresh);
    }

    @Override
    public void onStart(String url) {
        loadUrl(url);
    }

    public void showErrorPage(Context context, int errorCode, String failUrl) {
        // Failures of subresources or other URLs leave the page as it is.
        if (!TextUtils.equals(failUrl, getOriginalUrl())) {
            return;
        }

        // Being offline takes priority over the error code and uses a different image; codes other
        // than the four listed leave the view hidden.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorText.setText(CryptoFacade.decrypt(new byte[]{},
                    new byte[]{}));
        } else if (errorCode == -4 //ERROR_AUTHENTICATION
                || errorCode == -8 //ERROR_TIMEOUT
                || errorCode == -6 //ERROR_CONNECT
                || errorCode == -7 //ERROR_IO
        ) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.errorText.setText(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinish(final String url) {
        // Posting defers the load to the UI thread's queue, so it runs after this callback
        // returns.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        configureSettings();
    }
}
