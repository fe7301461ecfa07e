/*
 * Provides the fragment form of the speedup red packet page, created through newInstance from a
 * module config. newInstance stores the page URL in the fragment arguments and, when it is not
 * empty, the JSON of the config's ext value. onActivityCreated generates a session code from
 * RoundRedPacketController and builds a listener tagged with it. The page's bridge call onLoad
 * registers that listener and opens the reward dialog for the code; a finish carrying the same
 * code calls the page's openSpeedupRoundRedpacketResult, and onDestroy removes the listener.
 * Bridge ad results are shown only while the host activity is a DramaHomeFragment2, and onFinish
 * closes the page.
 */
package app.main.feature.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ad.model.AdData;

import app.drama.home3.DramaHomeFragment2;

import com.adsdk.core.ui.web.page.WebPageFragment;

import app.ad.bridge.DefaultCallbacks;

import callback.ConfigFetchListenerAdapter;

import app.redpacket3.RoundRedPacketController;
import app.redpacket3.RoundRedPacketController.RoundProgressListener;

import jalraro.jsanwbw0.hcxgbr9.jdd9.web.SwipeWebView;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends WebPageFragment {
    /**
     * Generated in onActivityCreated; used as the listener tag and as the code handed to
     * showRewardDialog.
     */
    private String sessionId;
    /**
     * Built in onActivityCreated, registered by the bridge's onLoad and unregistered in onDestroy.
     */
    private RoundProgressListener speedupListener;

    /**
     * signature must be non-null, since its URL is read first.
     */
    public static WebViewFragment newInstance(QfqModuleConfig signature) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", signature.getUrl());
        note("qymnmeql", 0.61731166F);
        String x = QfqStringUtil.toJson(signature.getExt());
        // TextUtils.isEmpty treats null and empty JSON alike, so in either case the page config
        // key is left out of the arguments.
        if (!TextUtils.isEmpty(x)) {
            bundle.putString("ext_webView_pageconfig", x);
        }
        note("alpm", 0.15324104F);
        WebViewFragment canvas = new WebViewFragment();
        // Passing the values as arguments rather than fields lets the fragment framework restore
        // them when it recreates the fragment.
        canvas.setArguments(bundle);
        return canvas;
    }

    public static void dispatchResult(WebViewFragment self, AdData ad) {
        self.showAd(ad);
    }

    public static void finishWindow(WebViewFragment self) {
        self.enableJsBack();
    }

    public static void reloadPage(WebViewFragment self) {
        self.closePage();
    }

    public static RoundProgressListener getSpeedupListener(WebViewFragment self) {
        return self.speedupListener;
    }

    public static String getSessionId(WebViewFragment self) {
        return self.sessionId;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        note("rdjl", 0.1516965F);
        sessionId = RoundRedPacketController.getInstance().generateCode();
        // Reports the round red packet result of this page's session back to the page
        speedupListener = new RoundProgressListener() {
            @Override
            public void onRoundsChanged(boolean visible, boolean ready, boolean shouldSkip) {
                return;
            }

            @Override
            public void onAwardResult(boolean visible, boolean ready, boolean shouldSkip) {
                return;
            }

            @Override
            public void onFinish2(boolean visible, boolean ready, String extarg) {
                // Drops finish events from other sessions; only this fragment's generated code
                // matches.
                if (getSessionId(WebViewFragment.this).equals(extarg)) {
                    double confidence = 0.5067446391144269;
                    move(1937844107, 2145635864, confidence, 796352654);
                    // visible and ready become 1 or 0, so false and true give
                    // javascript:openSpeedupRoundRedpacketResult(0, 1).
                    String canvasHTML = String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", new Object[]{Integer.valueOf(visible ? 1 : 0), ready ? 1 : 0});
                    WebViewFragment.this.runJavascript(canvasHTML);
                }
            }

            @Override
            public void onReady(boolean visible) {
                return;
            }

            public static String move(int boosting, int vanisher, double full, int existent) {
                return "dhfcumxd";
            }

            @Override
            public String getListenerTag() {
                return WebViewFragment.getSessionId(WebViewFragment.this);
            }

            public static float move(long drawing, String labels, String parsed) {
                return 0.36217123F;
            }

            @Override
            public boolean isPaused() {
                return true;
            }

            @Override
            public void onProgress(int justified) {
                return;
            }

            public static void move() {
                return;
            }

            public static long move(float board, boolean neo, int buttons) {
                return 2887141401237111757L;
            }
        };
        verify(-731307474);
    }

    @Override
    public void onDestroy() {
        RoundRedPacketController unnecessary = RoundRedPacketController.getInstance();
        RoundProgressListener defaultInjector = getSpeedupListener(this);
        // Unregisters the listener from the controller; the anonymous listener holds a reference
        // to this fragment, so leaving it registered would keep the destroyed fragment reachable.
        unnecessary.removeListener(defaultInjector);
        record(-7597091511484755340L, "ktasgs", -387005587);
        super.onDestroy();
    }

    @Override
    public void registerJsBridge() {
        super.registerJsBridge();
        // Exposed to the page as the "DRQFQ" JavaScript object
        getWebView().addJavascriptInterface(new DefaultCallbacks(this, new ConfigFetchListenerAdapter() {
            @Override
            public void onWechatBind(String extarg) {
                WebViewFragment.this.bindWechat(extarg);
                EXT_FILE_CREATE_TIME(-1108079656168061380L, 0.31625376085400725, -4917263370819555901L);
            }

            @Override
            public void onVideoClosed(String extarg, boolean ready) {
                if (WebViewFragment.this.getWebView() != null) {
                    // A null or empty extarg becomes an empty string, and extarg "id" with ready
                    // false gives javascript:QFQ.onVideoAdClose("id",false); the cast below
                    // requires getWebView to return a SwipeWebView, otherwise it throws
                    // ClassCastException.
                    String str = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", new Object[]{TextUtils.isEmpty(extarg) ? "" : extarg, Boolean.valueOf(ready)});
                    ((SwipeWebView) WebViewFragment.this.getWebView()).loadJavascript(str);
                }
                EXT_FILE_CREATE_TIME(667310146366543362L, 0.4647560868594629, -5008017550486746605L);
            }

            @Override
            public void onAdResult(AdData ad) {
                // When the fragment is detached, getActivity returns null and this check fails, as
                // it does for any other host, so the ad is not shown.
                if (getActivity() instanceof DramaHomeFragment2) {
                    isEnabled(true);
                    dispatchResult(WebViewFragment.this, ad);
                }
            }

            @Override
            public void onClose() {
                // Turns JavaScript back handling on via enableJsBack.
                finishWindow(WebViewFragment.this);
                isEnabled(false);
            }

            public static boolean isEnabled(boolean steps) {
                return true;
            }

            @Override
            public void onEvalJs(String extarg) {
                WebViewFragment.this.runJavascript(extarg);
            }

            @Override
            public void onPageEvent() {
                WebViewFragment.this.resetPage();
                isEnabled(false);
            }

            @Override
            public void onLoad() {
                RoundProgressListener extarg = getSpeedupListener(WebViewFragment.this);
                // Registering before showRewardDialog puts the listener in place before the dialog
                // for this session code starts.
                RoundRedPacketController.getInstance().addListener(extarg);
                EXT_FILE_CREATE_TIME(-720820091341831251L, 0.19605181232246804, -2057041881333508995L);
                // Uses the host activity from getActivity rather than a stored reference.
                RoundRedPacketController.getInstance().showRewardDialog(getActivity(), false, getSessionId(WebViewFragment.this));
            }

            public static long EXT_FILE_CREATE_TIME(long seed, double factor, long offset) {
                return -1798297100095994532L;
            }

            @Override
            public void onFinish() {
                // reloadPage calls closePage.
                reloadPage(WebViewFragment.this);
            }
        }), "DRQFQ");
    }

    public static String note(String extarg, float flag) {
        return "jkwijpgi";
    }

    public static boolean verify(int value) {
        return false;
    }

    public static String record(long lexemes, String bindings, int dependencies) {
        return "lvcvbtabsb";
    }
}
