package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.AdLoader2;
import app.ads5.AdSdkManager;
import app.core.ServiceLocator;
import app.drama.extras.AdTipsActivity;
import app.reward.ConfigBuilder;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.AdInfo;
import start.AppDriver;

/** The rules the ad jobs rest on, on a server ad config of two positions (one without a slot). */
// the video test starts the app: a sandbox of its own
@Config(instrumentedPackages = "app.ads7")
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    @Before
    public void config() {
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"adTurn\":1,\"position\":[{\"code\":\"p\","
                + "\"type\":4,\"priority2020\":{\"csj\":1},\"csj\":\"7\",\"boardName\":\"board\"},"
                + "{\"code\":\"e\",\"type\":5,\"priority2020\":{\"csj\":1},\"csj\":\"\"}]}}", AdConfigBean.class).getModel());
    }

    @Test
    public void waterfallTakesTheSlotOfTheCodesPositionAndNoneForOtherCodes() {
        AdInfo info = AdLoader2.loadAd("p", 4);
        assertEquals("7", info.getAdId());
        assertEquals("board", info.getAdModuleName());
        assertNull(AdLoader2.loadAd("q", 4));
    }

    /** Before the server's ad config has come, a code has no fallback slot and the default look (style 0). */
    @Test
    public void beforeTheConfigComesACodeHasNoSlotAndTheDefaultStyle() {
        AdSdkManager.getInstance().setAdConfig(null);
        assertNull(AdLoader2.loadAdWithFallback("p", "csj", 1));
        assertEquals(0, AdLoader2.getOriginalityStyle("p", "csj"));
    }

    /** A popup ad made for a code without a slot leaves the screen it is added to. */
    @Test
    public void aPopupAdWithoutASlotLeavesItsScreen() {
        Activity screen = Robolectric.buildActivity(AdTipsActivity.class).setup().get();
        android.widget.FrameLayout parent = new android.widget.FrameLayout(screen);
        screen.setContentView(parent);
        parent.addView(new jalraro.jsanwbw0.hcxgbr9.jdd9.web.PopupAdView(screen, null, "e", false));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, parent.getChildCount());
    }

    /**
     * A video counts as watched on its close, its reward verified or not (a user who closes it early still counts);
     * one that the ad SDK fails to load is asked for once more, then reported as not shown.
     */
    @Test
    public void aVideoCountsAsWatchedOnItsCloseAndAsNotShownWhenItFailsToLoad() throws Exception {
        AppDriver.startServer();
        AppDriver driver = new AppDriver();
        driver.startToMain();
        config();
        Activity screen = Robolectric.buildActivity(AdTipsActivity.class).setup().get();
        java.util.List<String> results = new java.util.ArrayList<>();
        GMRewardAd.closeEarly = true;
        try {
            ServiceLocator.getAdService().showRewardVideoAd(new ConfigBuilder(screen).setTag("p"),
                    (success, adCode) -> results.add(success + " " + adCode));
            driver.settle();
        } finally {
            GMRewardAd.closeEarly = false;
        }
        ServiceLocator.getAdService().loadInterstitialAd(new ConfigBuilder(screen).setTag("e"),
                (success, adCode) -> results.add(success + " " + adCode));
        driver.settle();
        assertEquals(2, results.size());
        assertTrue(results.get(0), results.get(0).startsWith("true "));
        assertEquals("false null", results.get(1));
    }

    /** The device info goes up after the first wait once the analytics id is there (the stand-in's is from the start). */
    @Test
    public void deviceInfoUploadsAfterTheFirstWaitWhenTheIdIsThere() throws Exception {
        AppDriver.startServer();
        new AppDriver().startToMain();
        app.ads7.DeviceInfoUploader.startRetryLoop();
        // the main looper is not let run, so the answer does not end the upload before it is seen
        Thread.sleep(6000);
        assertTrue(app.ads7.DeviceInfoUploader.getInProgress().get() || app.ads7.DeviceInfoUploader.getUploaded().get());
    }

    /** An ad without an app to download (no app part) still prints. */
    @Test
    public void anAdWithoutAnAppPrints() {
        assertNotNull(new app.sdk.core.ad.bean.AdMetaInfo().toString());
    }

    @Test
    public void aRewardVideoWithoutAnAdReportsNotWatched() {
        Activity screen = Robolectric.buildActivity(AdTipsActivity.class).setup().get();
        String[] result = new String[1];
        ServiceLocator.getAdService().showRewardVideoAd(new ConfigBuilder(screen).setTag("q"),
                (success, adCode) -> result[0] = success + " " + adCode);
        assertEquals("false null", result[0]);
    }
}
