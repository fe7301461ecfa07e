package lib.common.base.web;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.ads.IntentHelper;
import app.sdk.core.ad.bean.PageConfig;

import com.drama.funwatch.R;

import jalraro.jsanwbw0.hcxgbr9.jdd9.web.WebPageView;

/**
 * Base of the in-app web screens: a toolbar, a progress bar and a WebPageView with its error page.
 * The page address comes in the extra ext_webView_from_url, the page settings (toolbar, buttons)
 * as JSON in ext_webView_pageconfig.
 */
public class BaseWebActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private WebPageView webView;
    private ViewGroup contentContainer;
    private ProgressBar progressBar;
    private TextView titleView;
    private String url;
    private PageConfig pageConfig;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_ext_web);
        webView = findViewById(R.id.tbsWebview);
        contentContainer = (ViewGroup) webView.getParent();
        progressBar = findViewById(R.id.tbsProgress);
        titleView = findViewById(R.id.title_tv);
        webView.errorPage = findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton.setOnClickListener(v -> webView.reload());
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.close_iv).setOnClickListener(v -> finish());
        findViewById(R.id.refresh_iv).setOnClickListener(v -> webView.reload());

        Bundle source = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (source != null) {
            url = source.getString(EXTRA_URL);
            String config = source.getString(EXTRA_PAGE_CONFIG);
            if (!TextUtils.isEmpty(config)) {
                pageConfig = new Gson().fromJson(config, PageConfig.class);
            }
        }
        applyPageConfig(pageConfig);
        initWebView();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_URL, url);
        if (getIntent().getExtras() != null) {
            outState.putString(EXTRA_PAGE_CONFIG, getIntent().getExtras().getString(EXTRA_PAGE_CONFIG));
        }
    }

    private void applyPageConfig(PageConfig config) {
        if (config == null) {
            return;
        }
        try {
            if (config.getToolbar() != null) {
                if (!TextUtils.isEmpty(config.getToolbar().getToolbarBgColor())) {
                    findViewById(R.id.toolbar_rl).setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!TextUtils.isEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                }
            }
            if (config.getButtonInfo() != null) {
                findViewById(R.id.back_iv).setVisibility(config.getButtonInfo().isHasBack() ? View.VISIBLE : View.INVISIBLE);
                findViewById(R.id.close_iv).setVisibility(config.getButtonInfo().isHasClose() ? View.VISIBLE : View.INVISIBLE);
                findViewById(R.id.refresh_iv).setVisibility(config.getButtonInfo().isHasRefresh() ? View.VISIBLE : View.INVISIBLE);
            }
        } catch (IllegalArgumentException e) {
            // a colour that Color.parseColor does not know leaves the default toolbar
            e.printStackTrace();
        }
    }

    /**
     * Sets the page and UI clients, then lets subclasses add their script bridges.
     */
    public void initWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                webView.errorPage.setVisibility(View.GONE);
                super.onPageStarted(view, pageUrl, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String pageUrl) {
                // a page of another site opens outside, away from the script objects of this page
                return IntentHelper.openOtherSite(BaseWebActivity.this, url, pageUrl);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, pageUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    webView.showErrorPage(BaseWebActivity.this, error.getErrorCode(), request.getUrl().toString());
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (pageConfig == null || pageConfig.getToolbar() == null || TextUtils.isEmpty(pageConfig.getToolbar().getTitle())) {
                    titleView.setText(title);
                }
            }
        });
        registerJsBridge();
    }

    /**
     * Place for subclasses to add their objects with addJavascriptInterface.
     */
    public void registerJsBridge() {
    }

    /**
     * Loads the page address this screen was opened with again.
     */
    public void resetPage() {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * The frame that holds the web view and its error page.
     */
    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            contentContainer.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
