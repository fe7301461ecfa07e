package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.drama.home3.DramaHomeFragment2;
import app.sdk.base.privacy.PortraitSplashActivity;
import app.sdk.base.privacy.PrivacyActivity;
import app.sdkinit.SdkInitApp;
import server.StubServer;

/** The start: Application, launcher, privacy consent, splash with the login and its ad, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void server() throws Exception {
        server = AppDriver.newServer();
    }

    @Test
    public void agreeingToConsentLogsInAndShowsTheMainScreen() {
        assertTrue(driver.app instanceof SdkInitApp);
        driver.startProviders();
        assertTrue(driver.launch() instanceof PrivacyActivity);
        assertFalse(PrivacyActivity.isPrivacyShown(driver.app));
        assertTrue(driver.tap("同意并继续") instanceof PortraitSplashActivity);
        assertTrue(PrivacyActivity.isPrivacyShown(driver.app));
        // the splash logs in and shows its ad; skipping it shows the main screen with the server's tabs
        driver.waitFor("Skip");
        assertTrue(driver.tap("Skip") instanceof DramaHomeFragment2);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("短剧", "来电秀", "铃声", "提现", "我的")));
    }

    @Test
    public void aFailedLoginIsRetriedByATap() throws Exception {
        server.stop();
        driver.startProviders();
        driver.launch();
        driver.tap("同意并继续");
        driver.waitFor("加载失败，点击重试");
        assertEquals(Collections.singletonList("加载失败，点击重试"), driver.texts());

        AppDriver.newServer();
        driver.tap("加载失败，点击重试");
        driver.waitFor("Skip");
        assertTrue(driver.tap("Skip") instanceof DramaHomeFragment2);
        assertTrue(driver.texts().contains("我的"));
    }

    @Test
    public void refusingConsentExitsTheApp() {
        driver.launch();
        driver.tap("拒绝");
        assertTrue(driver.texts().contains("拒绝，退出APP"));
        assertNull(driver.tap("拒绝，退出APP"));
        assertFalse(PrivacyActivity.isPrivacyShown(driver.app));
    }
}
