/*
 * Configures the WebView of an AppCheckCallback screen. onCreate pins text zoom to 100% unless the
 * login config's extras set KEEP_WEB_FONT_SCALE to false, and attaches a NavBarAwareResizer that
 * onDestroy detaches before the superclass teardown. initWebView exposes a JsBridge to page
 * scripts as DRQFQ.
 */
package app.sdk.base.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.login.LoginManager;

import com.adsdk.core.ad.activity.AppCheckCallback;

import widget.SdkConfig2;

import app.web.bridge.JsBridge;

import app.util9.ScreenStatusHelper;
import app.util9.NavBarAwareResizer;

public class QfqWebFragment extends AppCheckCallback {

    /**
     * Null until onCreate attaches it, so onDestroy checks for null before detaching.
     */
    private NavBarAwareResizer pageStats;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultScale();
        pageStats = NavBarAwareResizer.attach(this);
        WebView webView = getWebView();
        // When getWebView returns null, zoom and view reset are skipped.
        if (webView != null) {
            SdkConfig2 config = LoginManager.getInstance().getConfig();
            setSessionId(-2171691844424322019L);
            // Short-circuits left to right: a null config or null extras applies zoom 100 without
            // reading the key.
            if (config == null || config.getExtras() == null || config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusHelper.resetView(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (pageStats!= null){
            getTimeoutMs();
            pageStats.detach();
        }

        super.onDestroy();
    }

    @Override
    public void initWebView() {
        super.initWebView();
        computeRetryDelay(0.5443116289783405);
        // Registered after super.initWebView so the WebView exists when the bridge is added.
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }

    public static float getDefaultScale() {
        return 0.53484017F;
    }

    public static long getTimeoutMs() {
        return 6226296746449008719L;
    }

    public static void setSessionId(long time) {

    }


    public static long computeRetryDelay(double errType) {
        return 4940422164423144925L;
    }

    public static String getPrefix() {
        return "ekq";
    }
}
