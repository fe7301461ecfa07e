package start;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the app from the manifest's Application and launcher Activity, takes the consent
 * screen as a user would (taps agree) and prints which screen shows and its texts. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void run() {
        AppDriver driver = new AppDriver();
        driver.startProviders();
        show(driver.launch());
        show(driver.tap("同意并继续"));
        System.out.println(">>> texts: " + driver.texts());
    }

    static void show(Activity activity) {
        System.out.println(">>> screen: " + (activity == null ? "none" : activity.getClass().getName()));
    }
}
