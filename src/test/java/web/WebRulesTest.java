package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.adsdk.core.ad.activity.AppCheckCallback;
import com.adsdk.core.ad.activity.PopAdActivity;
import com.adsdk.core.ad.activity.WebActivity;
import com.adsdk.core.ad.activity.WebBrowserActivity;
import com.ads.sdk.module.update.bean.UpdateModel;
import com.drama.funwatch.R;

import app.ad.bridge.DefaultCallbacks;
import app.config5.AbTestConfigLoader;
import app.config5.AppJsonConfigApi;
import app.download.DownloadService;
import app.jsbridge.JsBridge;
import app.main.feature.ui.web.SpeedupRedpacketActivity;
import app.sdk.base.web.QfqWebFragment;
import app.update.ui.AdAdapterBase;
import sdk.ads.lib.core.ui.PopupInfoActivity;
import start.AppDriver;

/**
 * The rules the web jobs rest on: what the bridges answer and open, the download's outcomes, the config cache. The
 * app's web page is the privacy page, opened from the start by the 我的 tab's "隐私政策" row (see WebJobsTest); the ad
 * browser, the speed-up page and the update dialog are started by hand for the reasons WebJobsTest gives, and the
 * config's stored copy is written here to set its age.
 */
// a sandbox of its own: this class starts the app, which reads the server's tab list once per process
@Config(instrumentedPackages = "app.main.feature.ui.web")
@RunWith(RobolectricTestRunner.class)
public class WebRulesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    private static WebBrowserActivity adBrowser() {
        return Robolectric.buildActivity(WebBrowserActivity.class, new Intent().putExtra("", "{}")).setup().get();
    }

    /** The screen (or else service) that the page's call starts. */
    private static String started(AppDriver driver, Runnable call) {
        shadowOf(driver.app).clearNextStartedActivities();
        call.run();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(driver.app).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(driver.app).getNextStartedService();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void adBrowserBridgeAnswersThePage() {
        AppDriver driver = new AppDriver();
        WebBrowserActivity browser = adBrowser();
        JsBridge page = (JsBridge) WebJobsTest.bridge(browser.getWebViewInstance(), "");

        page.writeData("lastTask", "t1");
        assertEquals("t1", page.readData("lastTask"));
        page.removeData("lastTask");
        assertEquals("", page.readData("lastTask"));
        assertEquals(driver.app.getString(R.string.app_name), page.getAppName());
        assertTrue(page.hasInstall(driver.app.getPackageName(), "{}"));
        assertFalse(page.hasInstall("no.such.app", "{}"));
        page.checkIfAppHasRunning("no.such.app", "", 1, "onRunning");
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadowOf(WebJobsTest.platform(browser.getWebViewInstance())).getLastLoadedUrl();
        assertEquals("javascript:onRunning(0)", answer);
        // a page of another site opens outside, not in the view that holds the script objects
        android.webkit.WebView web = WebJobsTest.platform(browser.getWebViewInstance());
        shadowOf(driver.app).clearNextStartedActivities();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page");
        assertEquals(answer, shadowOf(web).getLastLoadedUrl());
        assertEquals("https://other.example/page", shadowOf(driver.app).getNextStartedActivity().getDataString());
    }

    @Test
    public void adBrowserBridgeOpensTheAppsScreens() {
        AppDriver driver = new AppDriver();
        JsBridge page = (JsBridge) WebJobsTest.bridge(adBrowser().getWebViewInstance(), "");
        String url = System.getProperty("app.server") + "page/account/cashout";

        assertEquals(PopAdActivity.class.getName(), started(driver, () -> page.openPageAd("{}")));
        assertEquals(PopupInfoActivity.class.getName(), started(driver, () -> page.openPopAdWindow("{}")));
        assertEquals(WebBrowserActivity.class.getName(), started(driver, () -> page.openX5InnerUrl(url, "{}", "")));
        assertEquals(AppCheckCallback.class.getName(), started(driver, () -> page.openInnerUrl(url, "{}", "")));
        assertNull(started(driver, () -> page.openInnerUrl(url, "not settings", "")));
        assertEquals(DownloadService.class.getName(), started(driver, () -> page.downloadApp(url, "x.y", "x", "")));
    }

    @Test
    public void appWebBridgeOpensByTypeAndReloadsOnlyItsTab() {
        AppDriver driver = new AppDriver();
        QfqWebFragment page = WebJobsTest.privacyPage(driver);
        app.web.bridge.JsBridge script = (app.web.bridge.JsBridge) WebJobsTest.bridge(page.getWebView(), "DRQFQ");
        String url = System.getProperty("app.server") + "page/account/cashout";
        // a link to another site opens outside, not in the view that holds DRQFQ; the page's own site stays in it
        android.webkit.WebViewClient client = shadowOf(page.getWebView()).getWebViewClient();
        shadowOf(driver.app).clearNextStartedActivities();
        assertTrue(client.shouldOverrideUrlLoading(page.getWebView(), "https://other.example/page"));
        assertEquals("https://other.example/page", shadowOf(driver.app).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(page.getWebView(), shadowOf(page.getWebView()).getLastLoadedUrl()));

        assertEquals(QfqWebFragment.class.getName(), started(driver, () -> script.openWebModuleWithType(0, url, "")));
        assertEquals(WebActivity.class.getName(), started(driver, () -> script.openWebModuleWithType(1, url, "")));
        assertNull(started(driver, () -> script.switchTab("qfq_web_idiom")));
        script.reloadPage();
        assertEquals("数据已丢失，无法重新加载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speedupPageTakesTheBackKeyAndHearsVideoResults() {
        AppDriver driver = new AppDriver();
        SpeedupRedpacketActivity screen = Robolectric.buildActivity(SpeedupRedpacketActivity.class).setup().get();
        DefaultCallbacks page = (DefaultCallbacks) WebJobsTest.bridge(screen.getWebView(), "DRQFQ");

        page.enableJsBack();
        screen.onBackPressed();
        driver.settle();
        assertEquals("javascript:onBack()", shadowOf(screen.getWebView()).getLastLoadedUrl());
        assertFalse(screen.isFinishing());

        // no ad config has come (the ad SDK's requests go to hidden paths), so ads are off: the page hears at once
        // that no video played
        page.showVideoAdWithType(4, "code", "pos");
        driver.settle();
        assertEquals("javascript:QFQ.onVideoAdClose(\"\",false)", shadowOf(screen.getWebView()).getLastLoadedUrl());
        page.showVideoAdWithType(3, "code", "pos");
        page.disableJsBack();
        driver.settle();
        assertEquals("javascript:QFQ.onVideoAdClose(\"\",false)", shadowOf(screen.getWebView()).getLastLoadedUrl());
        assertTrue(screen.isFinishing());
    }

    /** Ticker and progress text of the download notification after an optional update's download. */
    private static String downloadOutcome(AppDriver driver, Activity screen, String apk, int freeBlocks)
            throws Exception {
        UpdateModel update = new UpdateModel();
        update.setApk(apk);
        AdAdapterBase dialog = new AdAdapterBase(screen, update);
        dialog.show();
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        WebJobsTest.runStartedService(driver, DownloadService.class, freeBlocks);
        Notification shown = shadowOf((NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0);
        View content = shown.contentView.apply(driver.app, new FrameLayout(driver.app));
        return shown.tickerText + "|" + ((TextView) content.findViewById(R.id.download_notice_speed_tv)).getText();
    }

    @Test
    public void downloadFailsOnAMissingFileOrFullStorageAndShowsProgress() throws Exception {
        AppDriver driver = new AppDriver();
        String name = driver.app.getString(R.string.app_name);
        Activity screen = driver.launch();
        shadowOf(driver.app).clearNextStartedActivities();

        String server = System.getProperty("app.server");

        assertEquals(name + "下载失败|下载失败", downloadOutcome(driver, screen, server + "no/such.apk", 1000));
        assertNull(shadowOf(driver.app).getNextStartedActivity());
        assertEquals(name + "下载失败|内存不足", downloadOutcome(driver, screen, server + "page/account/cashout", 0));
        assertEquals("512.0B/2.0KB (25.0%)", DownloadService.formatProgress(512, 2048));
        assertEquals("1.5MB/3.0MB (50.0%)", DownloadService.formatProgress(3 << 19, 3 << 20));
        assertEquals("(0.0%)", DownloadService.formatPercent(0, 0));
    }

    @Test
    public void remoteConfigIsTakenFromTheCacheUntilItExpires() throws Exception {
        AppDriver driver = new AppDriver();
        AppJsonConfigApi configs = AppJsonConfigApi.getInstance();
        configs.cachedData = null; // as in a new process: only the stored copy is left
        JSONObject[] answer = new JSONObject[1];

        long now = System.currentTimeMillis();
        MMKV.defaultMMKV().encode(configs.getCacheKey(), "{\"kept\":1,\"expiredAt\":" + (now + 60000) + "}");
        configs.requestData(json -> answer[0] = json);
        assertEquals(1, answer[0].getInt("kept"));

        MMKV.defaultMMKV().encode(configs.getCacheKey(), "{\"kept\":1,\"expiredAt\":" + (now - 1) + "}");
        configs.requestData(json -> answer[0] = json);
        driver.settle();
        assertFalse(answer[0].has("kept"));

        answer[0] = new JSONObject();
        new AbTestConfigLoader().loadAbTest(-1, json -> answer[0] = json);
        assertNull(answer[0]);
    }
}
