package drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * J1 main screen, from the start: consent, splash (login, splash ad), "Skip", the server's tab list, then its task chain
 * deep link -> check-in -> loginShowsServerTabsThenRunsTaskChain; deep link rule (non-digit id) ->
 * deepLinkWithoutDigitIdOpensNoPlayer; the reduced app (server "turn" 0) -> turnOffShowsReducedTabs.
 * The app reads the server's config once per process, so each config runs in a sandbox of its own.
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

    /** Starts the app from the launcher with the server's backupField and turn, up to the splash ad's "Skip". */
    private DramaHomeFragment2 main(String backupField, int turn) throws Exception {
        StubServer server = AppDriver.newServer();
        server.setConfig("adConfig.turn", turn);
        server.setConfig("adConfig.backupField", backupField);
        d.app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity a) { shown.add(a.getClass().getSimpleName()); }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        d.startToMain();
        shown.removeAll(List.of("PrivacyActivity", "PortraitSplashActivity"));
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
        main("1001_3", 1);
        assertTrue(d.texts().toString(), d.texts().containsAll(List.of("短剧", "来电秀", "铃声", "提现", "我的")));
        untilCheckIn();
        assertEquals(List.of("DramaHomeFragment2", "DramaDetailActivity", "NewcomerRewardDialog"), shown);
        assertTrue(texts(d.screen(DramaDetailActivity.class)).contains("合集·《归来的千金》第3集"));
    }

    @Test
    @Config(instrumentedPackages = {"app.drama.home3", "app.drama.detail2"})
    public void deepLinkWithoutDigitIdOpensNoPlayer() throws Exception {
        main("a1001_3", 1);
        untilCheckIn();
        assertEquals(List.of("DramaHomeFragment2", "NewcomerRewardDialog"), shown);
    }

    @Test
    @Config(instrumentedPackages = {"app.drama.home3", "app.splash"})
    public void turnOffShowsReducedTabs() throws Exception {
        main("", 0);
        assertEquals(List.of("来电秀", "铃声", "我的"), d.texts().subList(d.texts().size() - 3, d.texts().size()));
        assertFalse(d.texts().contains("短剧"));
    }
}
