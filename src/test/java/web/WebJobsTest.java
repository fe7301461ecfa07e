package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import com.adsdk.core.ad.activity.WebBrowserActivity;
import com.ads.sdk.module.update.bean.UpdateModel;
import com.drama.funwatch.R;

import app.ad.bridge.DefaultCallbacks;
import app.config5.AppJsonConfigApi;
import app.devtools.info.DevInfoActivity;
import app.main.feature.ui.web.SpeedupRedpacketActivity;
import app.sdk.base.privacy.PrivacyActivity;
import app.sdk.base.web.CommonWebFragment;
import app.sdk.base.web.DeleteAgreementActivity;
import app.sdk.base.web.QfqWebFragment;
import app.update.ui.AdAdapterBase;
import app.util9.ScreenUtil;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import jalraro.jsanwbw0.hcxgbr9.jdd9.web.NetworkErrorView;
import start.AppDriver;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The web jobs. From the start (launcher, consent, splash with the login and its ad, "Skip", then a tab of the main
 * screen as a user taps it):
 * <ul>
 * <li>提现 tab (QFQ_WEB) page: loads its address, its DRQFQ object opens a web game / the lucky-draw game, a type-1
 * page with its status bar colour, an inner page; its download links go to the download manager;</li>
 * <li>我的 tab (QFQ_MINE): its "隐私政策" row opens the privacy page, whose "删除同意政策" revokes consent; fifteen taps
 * on its coin open the debug screen, which stays locked and drops the WeChat login;</li>
 * <li>the main screen asks for the remote config, which comes from the server and is kept.</li>
 * </ul>
 * Still started by hand, as their callers start them, because no page reached from the start opens them here:
 * <ul>
 * <li>the ad browser (script object, error view, toolbar): opened as NavRouter.openWebPage opens it, its page
 * settings under a hidden extra key;</li>
 * <li>the speed-up page: the code names it only as the Application's main activity class, which nothing reads;</li>
 * <li>the update download: the version check that opens the dialog has no address in the code, so the dialog is
 * opened over the start screen.</li>
 * </ul>
 */
// a sandbox of its own: the app reads the tab list in it, and its singletons (round red packet state among them) start
// fresh, as in a new process
@Config(instrumentedPackages = "app.web")
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** The script object a screen registered with its web view under the given name (X5 views hold a platform one). */
    static Object bridge(View web, String name) {
        return shadowOf(platform(web)).getJavascriptInterface(name);
    }

    static WebView platform(View web) {
        return web instanceof WebView ? (WebView) web : (WebView) ((ViewGroup) web).getChildAt(0);
    }

    /**
     * The ad browser reads its page settings and its address under one hidden extra key, so it starts only on an
     * extra that holds page settings; its page's script object then closes it.
     */
    @Test
    public void adBrowserPageClosesTheBrowser() {
        Intent intent = new Intent().putExtra("", "{}");
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();

        app.jsbridge.JsBridge page = (app.jsbridge.JsBridge) bridge(browser.getWebViewInstance(), "");
        page.exit();
        assertTrue(browser.isFinishing());
        // a call that comes after the screen has been let go does nothing
        app.jsbridge.JsBridge.getActivityRef(page).clear();
        page.exit();
        // a page that takes the back key itself leaves other keys, such as the volume, to the system
        WebBrowserActivity backTaken = Robolectric.buildActivity(WebBrowserActivity.class,
                new Intent().putExtra("", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}")).setup().get();
        assertFalse(backTaken.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(backTaken.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(backTaken.isFinishing());
    }

    /**
     * The ad browser's error view loads the page again from its button and hides when a page starts. (A failed load
     * can't show it: NetworkUtil.isNetworkAvailable asks for a system service whose name is hidden, and gets null.)
     */
    @Test
    public void adBrowserErrorViewReloadsThePage() {
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class,
                new Intent().putExtra("", "{}")).setup().get();
        WebView web = platform(browser.getWebViewInstance());
        NetworkErrorView error = browser.findViewById(R.id.netErrorView);
        error.setVisibility(View.VISIBLE);

        error.reloadButton.performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        shadowOf(web).getWebViewClient().onPageStarted(web, web.getOriginalUrl(), null);
        assertEquals(View.GONE, error.getVisibility());
    }

    /**
     * A page that asks for a see-through status bar: the notch check moves the toolbar down, by the navigation bar's
     * height on a screen without a notch.
     */
    @Test
    public void adBrowserKeepsItsToolbarClearOfTheStatusBar() {
        Intent intent = new Intent().putExtra("", "{\"statusbar\":{\"isPenetrable\":true}}");
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        View toolbar = browser.findViewById(R.id.toolbar_rl);
        int margin = ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).topMargin;
        assertTrue(margin > 0);
        assertEquals(ScreenUtil.getNavigationBarHeight(browser), margin);
    }

    /** The 提现 tab's page as a user reaches it from the start: its web view (an X5 view holds a platform one). */
    static View cashoutTab(AppDriver driver) {
        for (Fragment fragment : driver.tab("QFQ_WEB").getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonWebFragment) {
                return ((CommonWebFragment) fragment).getWebView();
            }
        }
        throw new AssertionError("no web page on the 提现 tab: " + driver.texts());
    }

    /** The privacy page as a user opens it from the start: the "隐私政策" row of the 我的 tab, scrolled into view. */
    static DeleteAgreementActivity privacyPage(AppDriver driver) {
        View page = driver.tab("QFQ_MINE").findViewById(R.id.coin_iv);
        while (!(page instanceof android.widget.ScrollView)) {
            page = (View) page.getParent();
        }
        page.scrollTo(0, ((ViewGroup) page).getChildAt(0).getHeight());
        driver.settle();
        return (DeleteAgreementActivity) driver.tap("隐私政策");
    }

    /** A page of type 1 (the DRQFQ object opens it as WebActivity) colours the status bar as its settings say. */
    @Test
    public void webPageColoursTheStatusBar() {
        AppDriver driver = new AppDriver();
        app.web.bridge.JsBridge script = (app.web.bridge.JsBridge) bridge(cashoutTab(driver), "DRQFQ");

        script.openWebModuleWithType(1, System.getProperty("app.server") + "page/account/cashout",
                "{\"statusbar\":{\"statusbarColor\":\"#4e01d3\"}}");
        Activity web = driver.settle();
        assertEquals(com.adsdk.core.ad.activity.WebActivity.class, web.getClass());
        assertEquals(0xff4e01d3, web.getWindow().getStatusBarColor());
        // made again by the system (a rotation): the page keeps its settings
        org.robolectric.android.controller.ActivityController<com.adsdk.core.ad.activity.WebActivity> again =
                Robolectric.buildActivity(com.adsdk.core.ad.activity.WebActivity.class, web.getIntent()).setup();
        again.recreate();
        assertEquals(0xff4e01d3, again.get().getWindow().getStatusBarColor());
    }

    /** The tab page's DRQFQ object opens an inner page with the address and settings the page gives. */
    @Test
    public void webPageOpensAnInnerPage() {
        AppDriver driver = new AppDriver();
        app.web.bridge.JsBridge script = (app.web.bridge.JsBridge) bridge(cashoutTab(driver), "DRQFQ");
        String url = System.getProperty("app.server") + "page/account/cashout";

        script.openInnerWeb(url, "{\"toolbar\":{\"title\":\"提现\"}}");
        Activity inner = driver.settle();
        assertEquals(QfqWebFragment.class, inner.getClass());
        assertEquals(url, shadowOf(((QfqWebFragment) inner).getWebView()).getLastLoadedUrl());
        assertTrue(driver.texts().contains("提现"));
    }

    /**
     * The 提现 tab (QFQ_WEB) shows its page; the page's DRQFQ object switches to a web game, which opens as an inner
     * page.
     */
    @Test
    public void webTabPageOpensAWebGame() {
        AppDriver driver = new AppDriver();
        View page = cashoutTab(driver);
        assertEquals(System.getProperty("app.server") + "page/account/cashout",
                shadowOf(platform(page)).getLastLoadedUrl());
        shadowOf(driver.app).clearNextStartedActivities();

        ((app.web.bridge.JsBridge) bridge(page, "DRQFQ")).switchTab("qfq_web_idiom");
        Intent game = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(com.adsdk.core.ad.activity.AppCheckCallback.class.getName(), game.getComponent().getClassName());
        // a link to another site opens outside, not in the view that holds DRQFQ; the page's own site stays in it
        android.webkit.WebViewClient client = shadowOf(platform(page)).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(platform(page), "https://other.example/page"));
        assertEquals("https://other.example/page", shadowOf(driver.app).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(platform(page), System.getProperty("app.server") + "page/x"));
    }

    /**
     * The lucky-draw game shortcut, which the main screen handles itself, opens its page through the platform
     * service (the page settings it sends carry the game's colours); a name no screen knows opens nothing.
     */
    @Test
    public void webTabOpensTheLuckyDrawGame() {
        AppDriver driver = new AppDriver();
        app.web.bridge.JsBridge page = (app.web.bridge.JsBridge) bridge(cashoutTab(driver), "DRQFQ");
        shadowOf(driver.app).clearNextStartedActivities();

        page.switchTab("qfq_web_draw_packet");
        Intent game = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(com.adsdk.core.ad.activity.AppCheckCallback.class.getName(), game.getComponent().getClassName());
        assertTrue(game.getStringExtra("").contains("#f76a1a"));
        page.switchTab("no_such_page");
        assertNull(shadowOf(driver.app).getNextStartedActivity());
    }

    /** A download link in the tab's web page goes to the system download manager. */
    @Test
    public void webPageDownloadGoesToDownloadManager() {
        AppDriver driver = new AppDriver();
        WebView web = platform(cashoutTab(driver));
        String apk = System.getProperty("app.server") + "files/app.apk";

        shadowOf(web).getDownloadListener().onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 10);
        DownloadManager manager = (DownloadManager) driver.app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request last = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
        assertEquals(apk, shadowOf(last).getUri().toString());
    }

    /**
     * The speed-up page asks for its round red packet: the reward dialog opens for this page's session. (The code
     * names the page only as the Application's main activity class, which nothing reads, so it is started here.)
     */
    @Test
    public void speedupPageOpensItsRoundRedPacket() {
        AppDriver driver = new AppDriver();
        SpeedupRedpacketActivity page = Robolectric.buildActivity(SpeedupRedpacketActivity.class).setup().get();

        ((DefaultCallbacks) bridge(page.getWebView(), "DRQFQ")).openSpeedupRoundRedpacket();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dialog = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(RoundRedpacketRewardDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals(SpeedupRedpacketActivity.getSessionId(page), dialog.getStringExtra("speedup"));
        // its back key is off; the system ends it before its coins come, and it is opened again: it shows
        Robolectric.buildActivity(RoundRedpacketRewardDialog.class, dialog).create().start().resume()
                .pause().stop().destroy();
        assertFalse(Robolectric.buildActivity(RoundRedpacketRewardDialog.class, dialog).create().get().isFinishing());
    }

    /**
     * The update dialog downloads the APK it names and opens the installer on it. (The version check that would open
     * the dialog has no address in the code, so the dialog is opened here over the start screen.)
     */
    @Test
    public void updateDownloadsTheApkAndOpensTheInstaller() throws Exception {
        AppDriver driver = new AppDriver();
        Activity screen = driver.launch();
        UpdateModel update = new UpdateModel();
        update.setApk(System.getProperty("app.server") + "page/account/cashout");
        update.setMust(1);
        AdAdapterBase dialog = new AdAdapterBase(screen, update);
        dialog.show();

        dialog.findViewById(R.id.positiveButton).performClick();
        runStartedService(driver, app.download.DownloadService.class, 1000);
        Intent install = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(dialog.isShowing());
        // an answer with only its status and message offers no update
        assertNull(((com.ads.sdk.module.update.bean.UpdateBean) new com.ads.sdk.module.update.bean.UpdateBean()
                .jsonObjToJavaBean(new JSONObject("{\"status\":1,\"msg\":\"ok\"}"))).getModel());
    }

    /** Runs the service the app started, on a device with mounted storage that has the given free 4 KB blocks. */
    static Service runStartedService(AppDriver driver, Class<? extends Service> type, int freeBlocks)
            throws ReflectiveOperationException {
        Application app = driver.app;
        // as in a new process: FileProvider keeps the roots it read, which name the previous test's folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 1000, freeBlocks,
                freeBlocks);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, freeBlocks, freeBlocks);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), started.getComponent().getClassName());
        Service service = Robolectric.buildService(type, started).create().startCommand(0, 1).get();
        driver.settle();
        return service;
    }

    /** The main screen asks for the app's JSON config: it comes from the server and is kept for 12 hours. */
    @Test
    public void remoteConfigComesFromTheServerAndIsKept() throws Exception {
        AppDriver driver = new AppDriver();
        AppJsonConfigApi.getInstance().cachedData = null; // as in a new process

        driver.startToMain();
        JSONObject kept = AppJsonConfigApi.getInstance().readCache();
        assertTrue(kept.getJSONObject("AdshowPopup").getBoolean("onoff"));
        long left = kept.getLong("expiredAt") - System.currentTimeMillis();
        assertTrue(left > 11 * 3600_000L && left <= 12 * 3600_000L);
    }

    /**
     * Fifteen quick taps on the 我的 tab's coin open the debug screen, which stays behind its password; seven quick
     * taps on "切换微信" drop the WeChat login for the next start.
     */
    @Test
    public void debugScreenStaysLockedAndDropsTheWeChatLogin() {
        AppDriver driver = new AppDriver();
        View coin = driver.tab("QFQ_MINE").findViewById(R.id.coin_iv);
        // quick taps: each must come within 800 ms of the last, and a tap through the driver settles for half a second
        for (int i = 0; i < 15; i++) {
            coin.performClick();
        }
        DevInfoActivity screen = (DevInfoActivity) driver.settle();
        ((EditText) screen.findViewById(R.id.edit_pwd)).setText("123456");
        driver.tap("确定");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edit_pwd).getVisibility());

        View toggle = screen.findViewById(R.id.toogle_wechat_tv);
        for (int i = 0; i < 7; i++) {
            toggle.performClick();
        }
        assertTrue(QfqPreferencesUtil.getBoolean(driver.app, "login_with_wx_once"));
    }

    /** Revoking consent on the privacy page: the disagree screen, then consent is wiped and the page closes. */
    @Test
    public void revokingConsentWipesItAndCloses() {
        AppDriver driver = new AppDriver();
        DeleteAgreementActivity page = privacyPage(driver);
        assertTrue(PrivacyActivity.isPrivacyShown(driver.app));

        assertTrue(driver.tap("删除同意政策") instanceof PrivacyActivity);
        driver.tap("拒绝，退出APP");
        assertTrue(page.isFinishing());
        assertFalse(PrivacyActivity.isPrivacyShown(driver.app));
    }
}
