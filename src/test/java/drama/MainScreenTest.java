package drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.drama.detail2.DramaDetailActivity;
import app.drama.home3.DramaHomeFragment2;
import server.StubServer;
import start.AppDriver;

/**
 * J1 main screen: server tab list, task chain deep link -> check-in -> loginShowsServerTabsThenRunsTaskChain;
 * deep link rule (non-digit id) -> deepLinkWithoutDigitIdOpensNoPlayer.
 * The ad-SDK login posts to a hidden path (blocked), so the tests make the calls its success makes
 * (LoginManager.loginWithWeChat's onInitSuccess: fetchUserInfo, buildSdkInfo's notifySdkInitSuccess,
 * notifyInitResult(true)); from there the splash and the main screen run on their own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.drama.home3")
public class MainScreenTest {
    private final AppDriver d = new AppDriver();
    /** The screens resumed after the splash ad. */
    private final List<String> shown = new ArrayList<>();

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    /** Starts the full app (server "turn" 1) with the server's backupField, logs in, skips the splash ad. */
    private DramaHomeFragment2 mainAfterLogin(String backupField) throws Exception {
        StubServer server = AppDriver.newServer();
        server.setConfig("adConfig.turn", 1);
        server.setConfig("adConfig.backupField", backupField);
        d.startProviders();
        d.launch();
        d.tap("同意并继续");
        app.login.LoginManager.getInstance().fetchUserInfo(d.app);
        vch.qqf.common.QfqBaseInitializer.notifySdkInitSuccess(new vch.qqf.common.bean.QfqSdkInfo());
        app.login.LoginManager.getInstance().notifyInitResult(true, null);
        d.settle();
        d.app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity a) { shown.add(a.getClass().getSimpleName()); }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        d.tap("Skip");
        return d.screen(DramaHomeFragment2.class);
    }

    /** Lets the main screen's queued tasks (posted with delays) and their requests run until the check-in shows. */
    private void untilCheckIn() {
        for (long end = System.currentTimeMillis() + 20000; !d.texts().contains("领取奖励")
                && System.currentTimeMillis() < end; ) {
            d.wait(200);
        }
    }

    @Test
    public void loginShowsServerTabsThenRunsTaskChain() throws Exception {
        DramaHomeFragment2 main = mainAfterLogin("1001_3");
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("短剧", "来电秀", "铃声", "提现", "我的")));
        untilCheckIn();
        assertEquals(List.of("DramaDetailActivity", "NewcomerRewardDialog"), shown);
        assertTrue(texts(d.screen(DramaDetailActivity.class)).contains("合集·《归来的千金》第3集"));
    }

    @Test
    public void deepLinkWithoutDigitIdOpensNoPlayer() throws Exception {
        mainAfterLogin("a1001_3");
        untilCheckIn();
        assertEquals(List.of("NewcomerRewardDialog"), shown);
    }
}
