package callshow;

import static org.junit.Assert.assertEquals;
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

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import start.AppDriver;

/**
 * Call-show jobs whose pages need the app's process (its initializers) but not the user's way through the start.
 * Jobs -> test: 6 detailGuide…, 7+8 wechatBellGuide…, 11 ownShow…, 20 ringFromLibrary…, 24 webPageHearsBattery…,
 * 27 ksContentTab…. No caller (compile only): 10 (RingtoneUtils.showSetDefaultDialog, reached only with notify=false),
 * 22 BoostManager, 23 CacheScanManager. 25 is run by web.WebJobsTest#updateDownloadsTheApkAndOpensTheInstaller.
 * 26 (SolveVikManager) and 27's CSJ tab wait for the SDK info that only the (blocked) login hands on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.callshow")
public class CallShowPagesTest {
    private AppDriver driver;

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        driver = new AppDriver();
        driver.startProviders();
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
        FragmentActivity host = driver.tab("{\"name\":\"verify_4_dialer_show_v1\"}");
        assertEquals(1, CallShowJobsTest.count(host, "recyclerView"));
        ((androidx.recyclerview.widget.RecyclerView) find(host, "recyclerView")).getChildAt(0).performClick();
        Activity detail = driver.settle();
        assertEquals("app.callshow.permission.ui.show.NewShowDetailActivity", detail.getClass().getName());
        assertEquals(1, CallShowJobsTest.count(detail, "detail_recyclerview"));
        assertTrue(((callshow.floating.VideoPlayerView) find(detail, "video_view")).isPlaying());
    }

    /** Job 20: the ringtone page's bridge downloads the ring the page picked and sets it as the phone's ringtone. */
    @Test
    public void ringFromLibraryIsDownloadedAndSet() throws Exception {
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        CallShowJobsTest.grantCallShowPermissions(driver);
        driver.launch();
        driver.tap("同意并继续");
        android.webkit.WebView web = find(driver.tab("{\"name\":\"RINGTONE\"}"), "webview");
        ((bridge.JsBridge) shadowOf(web).getJavascriptInterface("KuYinExt"))
                .setRing(System.getProperty("app.server") + "media/ring/1.aac", "晴天");
        driver.settle();
        assertEquals("com.app.ringtone.ui.ringtone.SetRingResultActivity", driver.top().getClass().getName());
        assertEquals(List.of("铃声设置成功！", "确定"), driver.texts());
        assertEquals("content://media/external/audio/media/7", android.provider.Settings.System.getString(
                driver.app.getContentResolver(), android.provider.Settings.System.RINGTONE));
    }

    /** Job 27: the Kuaishou content tab shows the content page of the id in its config. */
    @Test
    public void ksContentTabShowsItsPage() throws Exception {
        FragmentActivity host = driver.tab("{\"name\":\"native_ks_show\",\"ext\":{\"ksContentId\":\"5\"}}");
        assertEquals(List.of("三分钟学会家常红烧肉", "播放中", "上一集", "下一集"), CallShowJobsTest.texts(host.getWindow().getDecorView()));
    }

    /** Job 6: the first-time guide marks itself shown; without the login's local features its first step only closes. */
    @Test
    public void detailGuideMarksShownAndClosesWithoutLocalFeatures() {
        Activity guide = driver.start(new Intent(driver.app, app.callshow.permission.ui.show.VideoRingDetailGuideActivity.class));
        assertEquals(1, vch.qqf.common.utils.QfqPreferencesUtil.getInt(driver.app, "show_video_ring_detail_guide", 0));
        find(guide, "btn01").performClick();
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(guide).getResultCode());
    }

    /** Jobs 7, 8: the WeChat bell guide (as the detail page opens it), its second tab, and that tab's tutorial video. */
    @Test
    public void wechatBellGuideOpensTutorialVideo() {
        FragmentActivity guide = (FragmentActivity) driver.start(new Intent(driver.app,
                app.callshow.permission.ui.show.WechatBellGuideActivity.class));
        assertEquals(List.of("微信铃声", "专属铃声"), driver.texts());
        find(guide, "rb_wechat_exclusive_bell").performClick();
        driver.settle();
        View page = guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell").getView();
        page.findViewById(guide.getResources().getIdentifier("iv_video", "id", guide.getPackageName())).performClick();
        Activity video = driver.settle();
        assertEquals("app.callshow.permission.ui.show.WechatVideoActivity", video.getClass().getName());
        assertEquals(2, video.getIntent().getIntExtra("type", 0));
        // the video has played to its prepared state: total time shown, seek bar in whole seconds
        assertEquals(List.of("00:00:10"), driver.texts());
        assertEquals(10, ((android.widget.SeekBar) find(video, "seekBar")).getMax());
    }

    /** Job 24: the H5 page asks QFQ_SYSTEM for battery info; the page hears the state now and on each change. */
    @Test
    public void webPageHearsBatteryState() {
        driver.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD).putExtra(BatteryManager.EXTRA_TEMPERATURE, 300)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4000).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        app.main.feature.ui.web.SpeedupRedpacketActivity page = Robolectric.buildActivity(
                app.main.feature.ui.web.SpeedupRedpacketActivity.class).setup().get();
        ((bridge.FeedAdListener) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM")).getBatteryInfo("onBattery");
        driver.settle();
        // health, temperature, voltage, level %, status, technology, capacity mAh (device power profile), current
        assertEquals("javascript:onBattery(2,300,4000,45.000000,3,\"Li-ion\",1000,0.0)",
                shadowOf(page.getWebView()).getLastLoadedUrl());
        driver.app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        driver.settle();
        assertEquals("javascript:onBattery(2,300,4000,45.000000,6,\"Li-ion\",1000,0.0)",
                shadowOf(page.getWebView()).getLastLoadedUrl());
    }
}
