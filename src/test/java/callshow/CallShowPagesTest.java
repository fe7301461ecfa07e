package callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import start.AppDriver;

/**
 * The other call-show pages. From the start (launcher, consent, splash login, splash ad "Skip", main screen), by tab
 * (this class adds verify_4_dialer_show_v1, native_ks_show with its ext, native_cjs_show):
 * 6 the pager's first-time guide: tab 来电秀 (detailGuideShowsItsStepsThenSetsTheShow; its second step needs the
 * login's local features); 11 own show: tab verify_4_dialer_show_v1 (ownShowListsLocalVideosAndPlaysOne); 20 ring
 * from the library: tab 铃声, then the page's bridge call as its script makes it (ringFromLibraryIsDownloadedAndSet);
 * 27 content tab: tab native_ks_show (ksContentTabShowsItsPage) and, now that the login hands on the SDK type, its CSJ
 * side: tab native_cjs_show (csjContentTabShowsDrawVideos).
 * 7, 8 the WeChat bell guide: tab 来电秀 -> the pager's 设为微信铃声 -> its reward ad (the config's ad type) -> the guide
 * (wechatBellGuideOpensTutorialVideo).
 * Still started directly: 24 the H5 battery page (webPageHearsBatteryState): nothing in the app starts
 * SpeedupRedpacketActivity.
 * 26 (SolveVikManager) runs from the start by the main screen's deep-link task (drama.MainScreenTest).
 * No caller (compile only): 10 (RingtoneUtils.showSetDefaultDialog, reached only with notify=false), 22 BoostManager,
 * 23 CacheScanManager. 25 is run by web.WebJobsTest#updateDownloadsTheApkAndOpensTheInstaller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.callshow")
public class CallShowPagesTest {
    private final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer("verify_4_dialer_show_v1", "{\"name\":\"native_ks_show\",\"ext\":{\"ksContentId\":\"5\"}}",
                "native_cjs_show");
    }

    private static <T extends View> T find(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** The phone's media store: the videos in cache/Movies, and the rows the app adds. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            File[] videos = new File(getContext().getCacheDir(), "Movies").listFiles();
            for (int i = 0; uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) && i < videos.length; i++) {
                Map<String, Object> row = Map.of("_id", i + 1, "_data", videos[i].getPath(), "_display_name",
                        videos[i].getName(), "date_modified", 0, "mime_type", "video/mp4", "_size", videos[i].length());
                cursor.addRow(java.util.Arrays.stream(projection).map(row::get).toArray());
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, 7);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Job 11: own call show: the phone's videos (empty files left out) in a grid; a tap plays one full screen. */
    @Test
    public void ownShowListsLocalVideosAndPlaysOne() throws Exception {
        File movies = new File(driver.app.getCacheDir(), "Movies");
        assertTrue(movies.mkdirs());
        Files.write(new File(movies, "海边.mp4").toPath(), new byte[64]);
        assertTrue(new File(movies, "空.mp4").createNewFile());
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        CallShowJobsTest.grantCallShowPermissions(driver);
        FragmentActivity host = driver.tab("verify_4_dialer_show_v1");
        assertEquals(1, CallShowJobsTest.count(host, "recyclerView"));
        Activity detail = driver.touch(((androidx.recyclerview.widget.RecyclerView) find(host, "recyclerView")).getChildAt(0));
        assertEquals("app.callshow.permission.ui.show.NewShowDetailActivity", detail.getClass().getName());
        assertEquals(1, CallShowJobsTest.count(detail, "detail_recyclerview"));
        assertTrue(((callshow.floating.VideoPlayerView) find(detail, "video_view")).isPlaying());
    }

    /** Job 20: the ringtone page's bridge downloads the ring the page picked and sets it as the phone's ringtone. */
    @Test
    public void ringFromLibraryIsDownloadedAndSet() throws Exception {
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        CallShowJobsTest.grantCallShowPermissions(driver);
        android.webkit.WebView web = find(driver.tab("RINGTONE"), "webview");
        ((bridge.JsBridge) shadowOf(web).getJavascriptInterface("KuYinExt"))
                .setRing(System.getProperty("app.server") + "media/ring/1.aac", "晴天");
        driver.settle();
        assertEquals("com.app.ringtone.ui.ringtone.SetRingResultActivity", driver.top().getClass().getName());
        assertEquals(List.of("铃声设置成功！", "确定"), driver.texts());
        assertEquals("content://media/external/audio/media/7", android.provider.Settings.System.getString(
                driver.app.getContentResolver(), android.provider.Settings.System.RINGTONE));
    }

    /** The ext ring popup downloads the ring it is given and sets it as the alarm sound; the ringtone stays. */
    @Test
    public void extRingIsDownloadedAndSetAsTheAlarm() throws Exception {
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        CallShowJobsTest.grantCallShowPermissions(driver);
        new callshow.floating.ExtRingPopup(driver.tab("RINGTONE"))
                .downloadRing(System.getProperty("app.server") + "media/ring/1.aac", "ring1");
        driver.settle();
        assertEquals("content://media/external/audio/media/7", android.provider.Settings.System.getString(
                driver.app.getContentResolver(), android.provider.Settings.System.ALARM_ALERT));
        assertNull(android.provider.Settings.System.getString(
                driver.app.getContentResolver(), android.provider.Settings.System.RINGTONE));
    }

    /** Job 27: the Kuaishou content tab shows the content page of the id in its config. */
    @Test
    public void ksContentTabShowsItsPage() {
        FragmentActivity host = driver.tab("native_ks_show");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("三分钟学会家常红烧肉", "播放中", "上一集", "下一集")));
    }

    /** Job 27, its CSJ tab: the SDK type the login hands on is not Kuaishou, so the tab shows the CSJ draw videos. */
    @Test
    public void csjContentTabShowsDrawVideos() {
        driver.tab("native_cjs_show");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("三分钟学会家常红烧肉  #美食", "下一条")));
    }

    /**
     * Job 6: tab 来电秀 opens the first show in the pager, which opens its first-time guide; the guide marks itself
     * shown. With the login's local features its first step asks the AB test (none: two pages) for the second step,
     * which closes itself after 5 s with 1000, the pager's cue to set the show (job 3's path, CallShowJobsTest).
     */
    @Test
    public void detailGuideShowsItsStepsThenSetsTheShow() {
        driver.tab("DIALER");
        Activity guide = driver.top();
        assertEquals("app.callshow.permission.ui.show.VideoRingDetailGuideActivity", guide.getClass().getName());
        assertEquals(1, vch.qqf.common.utils.QfqPreferencesUtil.getInt(driver.app, "show_video_ring_detail_guide", 0));
        driver.tap("立即设置");
        assertEquals(List.of("上下滑动切换视频"), driver.texts());
        driver.wait(5000);
        assertTrue(guide.isFinishing());
        assertEquals(1000, shadowOf(guide).getResultCode());
    }

    /** Jobs 7, 8: the WeChat bell guide from the pager, its second tab, and that tab's tutorial video. */
    @Test
    public void wechatBellGuideOpensTutorialVideo() {
        driver.tab("DIALER");
        driver.tap("跳过");
        driver.tap("设为微信铃声");
        FragmentActivity guide = (FragmentActivity) driver.top();
        // under its two tabs the native feed ad (ads.AdJobsTest)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("微信铃声", "专属铃声")));
        driver.touch(find(guide, "rb_wechat_exclusive_bell"));
        View page = guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell").getView();
        Activity video = driver.touch(page.findViewById(guide.getResources().getIdentifier("iv_video", "id", guide.getPackageName())));
        assertEquals("app.callshow.permission.ui.show.WechatVideoActivity", video.getClass().getName());
        assertEquals(2, video.getIntent().getIntExtra("type", 0));
        // the video has played to its prepared state: total time shown, seek bar in whole seconds
        assertEquals(List.of("00:00:10"), driver.texts());
        assertEquals(10, ((android.widget.SeekBar) find(video, "seekBar")).getMax());
    }

    /** Job 24: the H5 page asks QFQ_SYSTEM for battery info; the page hears the state now and on each change. */
    @Test
    public void webPageHearsBatteryState() {
        driver.startProviders();
        driver.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD).putExtra(BatteryManager.EXTRA_TEMPERATURE, 300)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4000).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        org.robolectric.android.controller.ActivityController<app.main.feature.ui.web.SpeedupRedpacketActivity> screen =
                Robolectric.buildActivity(app.main.feature.ui.web.SpeedupRedpacketActivity.class).setup();
        app.main.feature.ui.web.SpeedupRedpacketActivity page = screen.get();
        bridge.FeedAdListener system = (bridge.FeedAdListener) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        system.getBatteryInfo("onBattery");
        driver.settle();
        // health, temperature, voltage, level %, status, technology, capacity mAh (device power profile), current
        assertEquals("javascript:onBattery(2,300,4000,45.000000,3,\"Li-ion\",1000,0.0)",
                shadowOf(page.getWebView()).getLastLoadedUrl());
        driver.app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        driver.settle();
        assertEquals("javascript:onBattery(2,300,4000,45.000000,6,\"Li-ion\",1000,0.0)",
                shadowOf(page.getWebView()).getLastLoadedUrl());
        // asked again, the page still listens once; closed, it no longer listens
        List<device.power.BatteryListener> listeners = device.power.BatteryMonitor.getInstance().listeners;
        int listening = listeners.size();
        system.getBatteryInfo("onBattery");
        driver.settle();
        assertEquals(listening, listeners.size());
        screen.pause().stop().destroy();
        assertEquals(listening - 1, listeners.size());
    }
}
