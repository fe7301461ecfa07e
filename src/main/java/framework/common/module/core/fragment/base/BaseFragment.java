package framework.common.module.core.fragment.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.ads.IntentHelper;
import app.sdk.core.ad.bean.PageConfig;

import com.drama.funwatch.R;

import jalraro.jsanwbw0.hcxgbr9.jdd9.web.SwipeWebView;

/**
 * Base of the web tabs: a SwipeWebView under a pull-to-refresh layout, with an error page and a
 * toolbar that shows only when the page settings have one. The arguments carry the page address
 * (ext_webView_from_url) and the page settings as JSON (ext_webView_pageconfig).
 */
public class BaseFragment extends Fragment {
    public static final String ARG_URL = "ext_webView_from_url";
    public static final String ARG_PAGE_CONFIG = "ext_webView_pageconfig";

    /**
     * True while the fragment is resumed and not hidden.
     */
    protected boolean fragmentVisible;

    private SwipeWebView webView;
    private SwipeRefreshLayout refreshLayout;
    private ViewGroup contentContainer;
    private View toolbar;
    private TextView titleView;
    private String url;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qfq_activity_broswer_x5, container, false);
        webView = view.findViewById(R.id.tbsWebview);
        webView.errorView = view.findViewById(R.id.netErrorView);
        refreshLayout = view.findViewById(R.id.swiperefreshlayout);
        contentContainer = (ViewGroup) refreshLayout.getParent();
        toolbar = view.findViewById(R.id.toolbar_rl);
        titleView = view.findViewById(R.id.title_tv);
        view.findViewById(R.id.loadingIv).setVisibility(View.GONE);
        view.findViewById(R.id.back_iv).setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });
        view.findViewById(R.id.close_iv).setOnClickListener(v -> requireActivity().onBackPressed());
        view.findViewById(R.id.refresh_iv).setOnClickListener(v -> webView.reload());
        webView.errorView.reloadButton.setOnClickListener(v -> webView.reload());
        refreshLayout.setOnRefreshListener(() -> webView.reload());

        initWebInterface();
        registerJsBridge();
        Bundle args = getArguments();
        if (args != null) {
            loadPage(args.getString(ARG_URL), args.getString(ARG_PAGE_CONFIG));
        } else {
            setHeaderInfo(null);
        }
        return view;
    }

    /**
     * Sets the page clients; subclasses add their script objects after calling this.
     */
    public void initWebInterface() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                webView.errorView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String pageUrl) {
                // a page of another site opens outside, away from the script objects of this page
                return IntentHelper.openOtherSite(getContext(), url, pageUrl);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                refreshLayout.setRefreshing(false);
                if (getContext() != null && request.isForMainFrame()) {
                    webView.showErrorPage(getContext(), error.getErrorCode(), request.getUrl().toString());
                }
            }
        });
    }

    /**
     * Place for subclasses to add the objects the page script calls.
     */
    public void registerJsBridge() {
    }

    /**
     * Shows the page at url with the given settings (JSON, may be empty).
     */
    public void loadPage(String url, String pageConfig) {
        this.url = url;
        PageConfig config = TextUtils.isEmpty(pageConfig) ? null : new Gson().fromJson(pageConfig, PageConfig.class);
        setHeaderInfo(config);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Loads the page address of this tab again.
     */
    public void resetPage() {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Applies the toolbar and button settings; pull-to-refresh is on unless the settings turn it
     * off.
     */
    public void setHeaderInfo(PageConfig headerInfo) {
        PageConfig.QfqToolbar bar = headerInfo == null ? null : headerInfo.getToolbar();
        toolbar.setVisibility(bar == null ? View.GONE : View.VISIBLE);
        if (bar != null) {
            titleView.setText(bar.getTitle());
            if (!TextUtils.isEmpty(bar.getToolbarBgColor())) {
                try {
                    toolbar.setBackgroundColor(Color.parseColor(bar.getToolbarBgColor()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        PageConfig.QfqButtonInfo buttons = headerInfo == null ? null : headerInfo.getButtonInfo();
        if (buttons != null) {
            toolbar.findViewById(R.id.back_iv).setVisibility(buttons.isHasBack() ? View.VISIBLE : View.GONE);
            toolbar.findViewById(R.id.close_iv).setVisibility(buttons.isHasClose() ? View.VISIBLE : View.GONE);
            toolbar.findViewById(R.id.refresh_iv).setVisibility(buttons.isHasRefresh() ? View.VISIBLE : View.GONE);
        }
        webView.setSwipeRefreshLayout(refreshLayout, buttons == null || buttons.hasPullToRefresh());
    }

    /**
     * Called when the tab leaves the screen.
     */
    public void onFragmentHidden() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentVisible = !isHidden();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragmentVisible = !hidden && isResumed();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * The frame that holds the refresh layout and the error page.
     */
    public ViewGroup getContentContainer() {
        return contentContainer;
    }
}
