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
        driver.waitFor("Skip");
        show(driver.tap("Skip"));
        System.out.println(">>> texts: " + driver.texts());
        Activity main = driver.top();
        for (String tab : new String[] {"短剧", "来电秀", "铃声", "提现", "我的"}) {
            driver.tap(tab);
            System.out.println(">>> tab " + tab + ": " + driver.texts() + web(driver.top().getWindow().getDecorView()));
            while (driver.top() != main) {
                // a screen the tab opened over the main screen: shown, then left by its skip, else the back key
                show(driver.top());
                driver.leave(() -> {
                    if (driver.texts().contains("跳过")) {
                        driver.tap("跳过");
                    } else {
                        driver.top().onBackPressed();
                    }
                });
                System.out.println(">>> then: " + driver.texts());
            }
        }
    }

    /** The address of a shown web page: Robolectric's WebView renders no text. */
    static String web(android.view.View view) {
        if (view instanceof android.webkit.WebView && view.isShown()) {
            return " web page " + org.robolectric.Shadows.shadowOf((android.webkit.WebView) view).getLastLoadedUrl();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String found = web(((android.view.ViewGroup) view).getChildAt(i));
            if (!found.isEmpty()) {
                return found;
            }
        }
        return "";
    }

    static void show(Activity activity) {
        System.out.println(">>> screen: " + (activity == null ? "none" : activity.getClass().getName()));
    }
}
