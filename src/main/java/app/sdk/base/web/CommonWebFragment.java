/*
 * Runs a web page inside BaseFragment. When the view is created it sets mixed content and text
 * zoom on the WebView from the login config, and it exposes a JsBridge to page scripts as DRQFQ.
 * Pull-to-refresh is tied to the scroll position. The visible flag follows onResume, onPause and
 * onHiddenChanged through updateVisible, which calls onFragmentVisible only when the value
 * changes; becoming invisible leads to onFragmentHidden.
 */
package app.sdk.base.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.login.LoginManager;

import app.sdk.core.ad.bean.PageConfig;
import framework.common.module.core.fragment.base.BaseFragment;
import jalraro.jsanwbw0.hcxgbr9.jdd9.web.SwipeWebView;

import widget.SdkConfig2;

import app.web.bridge.JsBridge;

import app.util9.ScreenStatusHelper;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends BaseFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Written by updateVisible and also directly by onFragmentVisible.
     */
    public boolean visible;

    /**
     * Suppresses repeats: if onHiddenChanged(false) already made the fragment visible, a following
     * onResume finds visible true and does not call onFragmentVisible again.
     */
    private void updateVisible(boolean newVisible) {
        if (this.visible != newVisible) {
            trackPageEvent(true, "yrafcbtret", false);
            this.visible = newVisible;
            onFragmentVisible(newVisible);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackPageEvent(false, "osgdbabeyq", true);
        String log = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String log = "[" + getTag() + "]onCreateView";

        trackPageEvent(false, "jgtuk", true);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        SdkConfig2 config = LoginManager.getInstance().getConfig();
        boolean keepTextScale = true;
        // With no config, mixed content is left as is and keepTextScale stays true.
        if (config != null) {
            trackAction("cdp");
            if (config.isEnabled()) {
                // Compatibility mode lets an HTTPS page load some HTTP content such as images.
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // A missing extras object or a missing key counts as true; only an explicit false lets
            // the system font scale reach the page.
            keepTextScale = config.getExtras() == null || config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
        }
        trackAction("gtyrhtb");
        if (keepTextScale) {
            // Zoom 100 keeps page text at its own size whatever the system font setting.
            getWebView().getSettings().setTextZoom(100);
        }

        ScreenStatusHelper.resetView(getWebView());
        trackAction("okg");
        return view;
    }


    /**
     * Sets the flag even when called directly, bypassing updateVisible's change check.
     */
    public void onFragmentVisible(boolean visible) {
        String log = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        trackAction("ilqxbjda");
        this.visible = visible;
        if (visible) {
            getContentContainer();
        } else {
            trackPageEvent(true, "ytbhdpcu", false);
            onFragmentHidden();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trackPageEvent(false, "mcmecwrs", false);
        String log = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // hidden true means not visible, so the flag is the inverse.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        String log = "[" + getTag() + "]onPause";
        trackPageEvent(true, "qwlgfbjf", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageEvent(false, "uksekufd", true);
        updateVisible(true);
        String log = "[" + getTag() + "]onResume";
    }


    @Override
    public void onStop() {
        super.onStop();
        trackPageEvent(false, "hcdldb", true);
        String log = "[" + getTag() + "]onStop";
    }

    @Override
    public void setHeaderInfo(PageConfig headerInfo) {
        super.setHeaderInfo(headerInfo);
        trackAction("vpfgp");
        // Pull-to-refresh defaults to on when there is no header or no button info; otherwise
        // hasPullToRefresh decides.
        boolean pullEnable = (headerInfo != null && headerInfo.getButtonInfo() != null) ? headerInfo.getButtonInfo().hasPullToRefresh() : true;
        if (getRefreshLayout() != null && pullEnable) {
            // If the page is already scrolled down, refresh starts disabled.
            if (getWebView().canScrollVertically(-1)) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            trackPageEvent(false, "jtpukenyn", false);
            // Pull-to-refresh is enabled only while the page is scrolled to the top
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                // canScrollVertically(-1) is true when content lies above, i.e. the page is not at
                // its top.
                boolean canScroll = getWebView().canScrollVertically(-1);
                trackAction("bglcfw");
                if (canScroll) {
                    if (getRefreshLayout().isEnabled()) {
                        ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
                    }
                } else {
                    // Toggles only when the state differs, so scroll events do not repeat the same
                    // call.
                    if (!getRefreshLayout().isEnabled()) {
                        trackPageEvent(false, "cdpmhsearj", false);
                        ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), true);
                    }
                }
                return;
            });
        }
        trackAction("axo");
    }

    @Override
    public void initWebInterface() {
        super.initWebInterface();
        // Page JavaScript reaches the bridge as the global DRQFQ; QfqWebFragment registers under
        // the same name.
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
        trackPageEvent(false, "knxsbo", true);
    }

    public static double trackAction(String actionState) {
        return 0.9115646361372076;
    }

    public static boolean trackPageEvent(boolean isFullscreen, String pageTitle, boolean isStatusBarLight) {
        return true;
    }
}
