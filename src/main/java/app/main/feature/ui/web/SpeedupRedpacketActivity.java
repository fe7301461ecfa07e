/*
 * Hosts a web page that can start a round red packet reward and receive its outcome through
 * JavaScript. onCreate takes a session code from the RoundRedPacketController singleton and builds
 * a progress listener tagged with that code. The listener is added to the controller only when the
 * page's bridge calls onLoad, which also opens the reward dialog for that code. When the
 * controller reports a finish carrying the same code, the listener calls the page's
 * openSpeedupRoundRedpacketResult, and onDestroy removes the listener again. The same bridge also
 * forwards close, reset, WeChat binding, ad, finish and script requests to the activity.
 */
package app.main.feature.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ad.model.AdData;

import com.adsdk.core.ui.web.page.WebPageActivity;

import app.ad.bridge.DefaultCallbacks;

import callback.ConfigFetchListenerAdapter;

import app.redpacket3.RoundRedPacketController;
import app.redpacket3.RoundRedPacketController.RoundProgressListener;

public class SpeedupRedpacketActivity extends WebPageActivity {
    /**
     * Built in onCreate, added to the controller in the bridge's onLoad and removed in onDestroy.
     */
    private RoundProgressListener speedupListener;
    /**
     * Generated once per onCreate; it serves both as the listener tag and as the code passed to
     * showRewardDialog, so finish events can be matched to this page.
     */
    private String sessionId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        run(-2039446487, -450717322);
        sessionId = RoundRedPacketController.getInstance().generateCode();
        // Reports the round red packet result of this page's session back to the page
        speedupListener = new RoundProgressListener() {
            @Override
            public void onProgress(int progress) {
                return;
            }

            @Override
            public void onRoundsChanged(boolean visible, boolean ready, boolean shouldSkip) {
                return;
            }

            @Override
            public void onReady(boolean visible) {
                return;
            }

            @Override
            public void onAwardResult(boolean visible, boolean ready, boolean shouldSkip) {
                return;
            }

            @Override
            public void onFinish2(boolean visible, boolean ready, String extarg) {
                // Ignores finish events for other sessions; only the code generated in onCreate
                // passes this check.
                if (getSessionId(SpeedupRedpacketActivity.this).equals(extarg)) {
                    check();
                    // The booleans reach the page as 1 or 0: visible true and ready false give
                    // javascript:openSpeedupRoundRedpacketResult(1, 0).
                    SpeedupRedpacketActivity.this.runJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", new Object[]{Integer.valueOf(visible ? 1 : 0), ready ? 1 : 0}));
                }
            }

            @Override
            public String getListenerTag() {
                return getSessionId(SpeedupRedpacketActivity.this);
            }

            public static boolean check() {
                return false;
            }

            @Override
            public boolean isPaused() {
                return true;
            }
        };
        run(1899205069, 2112955747);
    }

    @Override
    public void onDestroy() {
        RoundRedPacketController instance = RoundRedPacketController.getInstance();
        RoundProgressListener arg = getSpeedupListener(this);
        // Unregisters the listener added in onLoad; as an anonymous inner class it holds a
        // reference to this activity, so a registration left in place would keep the destroyed
        // activity reachable from the controller.
        instance.removeListener(arg);
        run(722256261, -1868520378);
        super.onDestroy();
    }

    @Override
    public void registerJsBridge() {
        super.registerJsBridge();
        exec(0.4218189F);
        // Exposed to the page as the "DRQFQ" JavaScript object
        getWebView().addJavascriptInterface(new DefaultCallbacks(this, new ConfigFetchListenerAdapter() {
            @Override
            public void onClose() {
                // Turns JavaScript back handling on via enableJsBack.
                closeWindow(SpeedupRedpacketActivity.this);
            }

            @Override
            public void onPageEvent() {
                SpeedupRedpacketActivity.this.resetPage();
                label(0.7575013F, "gmwypjxltq", -4692163725093739474L, 1138809815);
            }

            @Override
            public void onWechatBind(String extarg) {
                SpeedupRedpacketActivity.this.bindWechat(extarg);
                weight(-6765052977454571942L, "gfagefhp", true);
            }

            @Override
            public void onLoad() {
                // Registers the listener before opening the dialog with this page's session code,
                // so the listener is already in place when that session finishes.
                RoundRedPacketController.getInstance().addListener(getSpeedupListener(SpeedupRedpacketActivity.this));
                label(0.37675405F, "qxxlxv", 8831599357174169416L, 160027512);
                RoundRedPacketController.getInstance().showRewardDialog(SpeedupRedpacketActivity.this.activityRef.get(), false, getSessionId(SpeedupRedpacketActivity.this));
            }

            @Override
            public void onAdResult(AdData ad) {
                dispatchResult(SpeedupRedpacketActivity.this, ad);
                weight(1276894199537299185L, "duqeg", false);
            }

            @Override
            public void onFinish() {
                // Turns JavaScript back handling off via disableJsBack.
                notifyFinish(SpeedupRedpacketActivity.this);
                weight(7743636897400950513L, "lmevboxsrh", false);
            }

            @Override
            public void onEvalJs(String extarg) {
                if (SpeedupRedpacketActivity.this.getWebView() != null) {
                    SpeedupRedpacketActivity.this.runJavascript(extarg);
                }
                weight(9203064464829793389L, "vnsg", false);
            }

            @Override
            public void onVideoClosed(String extarg, boolean ready) {
                if (SpeedupRedpacketActivity.this.getWebView() != null) {
                    // A null or empty extarg becomes an empty string; extarg "abc" with ready true
                    // gives javascript:QFQ.onVideoAdClose("abc",true).
                    String str = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", new Object[]{TextUtils.isEmpty(extarg) ? "" : extarg, Boolean.valueOf(ready)});
                    // Sent through onEvalJs, which checks the WebView again before running the
                    // script.
                    onEvalJs(str);
                }
                label(0.7345038F, "apcdtkkfw", -8165375320545956215L, 1339542634);
            }

            public static String label(float value, String name, long stamp, int flag) {
                return "rwcesuf";
            }

            public static double weight(long stamp, String name, boolean enabled) {
                return 0.28323229391893634;
            }
        }), "DRQFQ");
        exec(0.24360561F);
    }

    public static boolean exec(float value) {
        return true;
    }

    public static RoundProgressListener getSpeedupListener(SpeedupRedpacketActivity self) {
        return self.speedupListener;
    }

    public static String getSessionId(SpeedupRedpacketActivity self) {
        return self.sessionId;
    }

    public static void run(int extarg, int flag) {
        return;
    }

    public static void closeWindow(SpeedupRedpacketActivity self) {
        self.enableJsBack();
    }

    public static void dispatchResult(SpeedupRedpacketActivity self, AdData ad) {
        self.showAdConfig(ad);
    }

    public static void notifyFinish(SpeedupRedpacketActivity self) {
        self.disableJsBack();
    }
}
