package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.sdk.base.privacy.PortraitSplashActivity;
import app.sdk.base.privacy.PrivacyActivity;
import app.sdkinit.SdkInitApp;

/** The start: Application, launcher, splash, privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void agreeingToConsentRunsTheSplashUpToTheLogin() {
        AppDriver driver = new AppDriver();
        assertTrue(driver.app instanceof SdkInitApp);
        assertTrue(driver.launch() instanceof PrivacyActivity);
        assertFalse(PrivacyActivity.isPrivacyShown(driver.app));

        // The splash starts the ad SDK and logs in; the login's path is a hidden string, so the stand-in server
        // does not know it and the splash ends on its retry text.
        assertTrue(driver.tap("同意并继续") instanceof PortraitSplashActivity);
        assertTrue(PrivacyActivity.isPrivacyShown(driver.app));
        assertEquals(Collections.singletonList("加载失败，点击重试"), driver.texts());
    }

    @Test
    public void refusingConsentExitsTheApp() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.tap("拒绝");
        assertTrue(driver.texts().contains("拒绝，退出APP"));
        assertNull(driver.tap("拒绝，退出APP"));
        assertFalse(PrivacyActivity.isPrivacyShown(driver.app));
    }
}
