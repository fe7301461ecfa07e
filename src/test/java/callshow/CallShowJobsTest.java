package callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.data.UserRingModel;
import app.dialer.data.UnknownPhoneCache;
import start.AppDriver;

/**
 * Each job of the call-show area, run from the app's start on the stand-in server: the launcher (consent, splash
 * login, splash ad "Skip") to the main screen, then by its tabs (this class adds VIRTUAL_CALLING, VIRTUAL_CALLING_BELL,
 * verify_4_dialer_show_v2..v5) or the phone's event. All run from the start:
 * <ul>
 * <li>1 grid, load more, like: tab 来电秀 -> the pager it opens (its guide's "跳过") -> back to the grid
 *     (showTabListsLabelsGridLoadsMoreAndLikes); 2 the pager: tab 来电秀 (detailPagerPlaysShowsAndPages);
 * <li>3 set a show: tab 来电秀 -> 设为来电秀 (setShowAsCallShowAndRingtone): the video and its sound come down, then the
 *     ringtone step stops where RingtoneUtils has its blanked MediaStore column name; 4, 5 permission rows and their
 *     chain: the same button without the phone permissions (permissionGuideShowsRowsAndAsksInTurn);
 * <li>9, 29 incoming call overlay: the main screen, then the system's PHONE_STATE broadcast
 *     (incomingCallShowsOverlayWithContactName);
 * <li>12 search: tab verify_4_dialer_show_v2; 13 label tabs: v3; 14 star label pager: v4; 15 label groups: v5;
 * <li>16, 17 fake call: tab VIRTUAL_CALLING -> 来电时间 -> 开始模拟来电; 18 bell picker: tab VIRTUAL_CALLING_BELL;
 * <li>19 ringtone library: tab 铃声, its page fetched from the stand-in (Robolectric's WebView renders nothing).
 * </ul>
 * Job 6 (the pager's first-time guide) and the other call-show pages: CallShowPagesTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.dialer")
public class CallShowJobsTest {
    private final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer("VIRTUAL_CALLING", "VIRTUAL_CALLING_BELL", "verify_4_dialer_show_v2",
                "verify_4_dialer_show_v3", "verify_4_dialer_show_v4", "verify_4_dialer_show_v5");
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Pulls the list up past its end as a finger would, which loads the next page. */
    private void pullUp(View refresh) {
        long t = android.os.SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 380; y >= 0; y -= 20) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 100, 0, 0));
        driver.settle();
    }

    private static <T extends View> T find(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /**
     * Main screen -> tab 来电秀: the server marks the index isOpenDetail, so the first show opens in the full-screen
     * pager, which shows its first-time guide (job 6) over it; the guide's "跳过" corner closes it. Returns the pager.
     */
    private Activity callShowTab() {
        driver.tab("DIALER");
        return driver.touch(find(driver.top(), "tv_skip"));
    }

    /** Job 1: label tabs and the first label's grid from show/index, load more, like. */
    @Test
    public void showTabListsLabelsGridLoadsMoreAndLikes() throws Exception {
        callShowTab();
        FragmentActivity host = (FragmentActivity) driver.back();
        List<String> shown = texts(host.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("热门", "风景", "萌宠", "搞笑", "海边日落", "星空延时")));
        assertTrue(!shown.contains("城市夜景"));
        pullUp(find(host, "refreshLayout"));
        assertTrue(texts(host.getWindow().getDecorView()).contains("城市夜景"));
        View first = ((androidx.recyclerview.widget.RecyclerView) find(host, "recyclerView")).getChildAt(0);
        driver.touch(first.findViewById(host.getResources().getIdentifier("iv_show_like", "id", host.getPackageName())));
        assertEquals("0.03w", ((TextView) first.findViewById(host.getResources().getIdentifier("tv_like_count", "id",
                host.getPackageName()))).getText().toString());
        assertTrue(server("show/index", "labelid=1").contains("\"islike\":true,\"count\":321"));
    }

    /** What the stand-in server answers now for a path (its state, such as likes). */
    static String server(String path, String query) throws Exception {
        return fetch(System.getProperty("app.server") + path + "?" + query);
    }

    static String fetch(String url) throws Exception {
        try (java.io.InputStream in = ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Job 2: the full-screen pager opened from the grid plays the tapped show and pages to the next. */
    @Test
    public void detailPagerPlaysShowsAndPages() {
        Activity detail = callShowTab();
        assertEquals("app.callshow.permission.ui.show.NewShowDetailActivity", detail.getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("@小海", "海边日落")));
        androidx.recyclerview.widget.RecyclerView pager = find(detail, "detail_recyclerview");
        pager.smoothScrollToPosition(1);
        driver.settle();
        assertTrue(driver.texts().toString(), driver.texts().contains("星空延时"));
    }

    /** A contacts provider holding one contact, as the phone's would. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                cursor.addRow(new Object[]{7, "138 0013-8000", "张三", 0L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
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

    static void grantCallShowPermissions(AppDriver driver) {
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
    }

    static List<View> windows(AppDriver driver) {
        return ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                driver.app.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
    }

    /** Jobs 9, 29: a ringing call (the system's PHONE_STATE broadcast) shows the overlay with the caller's contact. */
    @Test
    public void incomingCallShowsOverlayWithContactName() throws Exception {
        driver.startToMain();
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        grantCallShowPermissions(driver);
        File video = new File(driver.app.getCacheDir(), "show.mp4");
        assertTrue(video.createNewFile());
        UnknownPhoneCache.getInstance().saveUnknownPhone(new UserRingModel(null, null, video.getPath(), null));
        int before = windows(driver).size();

        ring("13800138000");
        assertEquals(before + 1, windows(driver).size());
        View overlay = windows(driver).get(before);
        assertEquals(List.of("张三", "13800138000"), texts(overlay));
        driver.app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        driver.settle();
        assertEquals(before, windows(driver).size());
    }

    private void ring(String number) {
        driver.app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        driver.settle();
    }

    /** Clicks the view with the given id in the list row that shows the text. */
    private void clickInRow(String text, String id) {
        View view = findText(driver.top().getWindow().getDecorView(), text);
        assertTrue(text + " not in " + driver.texts(), view != null);
        int res = driver.app.getResources().getIdentifier(id, "id", driver.app.getPackageName());
        while (view.findViewById(res) == null) {
            view = (View) view.getParent();
        }
        driver.touch(view.findViewById(res));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Jobs 16, 17: the fake call rings after the delay picked in the settings, with the settings' name and number. */
    @Test
    public void fakeCallRingsAfterPickedDelay() {
        FragmentActivity settings = driver.tab("VIRTUAL_CALLING");
        driver.tap("来电时间");
        assertEquals("app.call.style.activity.CallingTimeActivity", driver.top().getClass().getName());
        clickInRow("10秒后", "cb_select");
        assertEquals(settings, driver.top());
        assertTrue(driver.texts().contains("10秒后"));
        driver.tap("开始模拟来电");
        // the main screen's start tasks go on meanwhile (a new user's newcomer gift comes up over it)
        driver.wait(9900);
        assertEquals(null, driver.screen(app.call.style.activity.CallRingingActivity.class));
        driver.wait(100);
        assertEquals("app.call.style.activity.CallRingingActivity", driver.top().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().contains("未知来电"));
    }

    /** Job 18: the bell picker lists the bundled bells, plays one on audition and hands the pick to the fake call. */
    @Test
    public void bellPickerAuditionsAndSelects() {
        driver.tab("VIRTUAL_CALLING_BELL");
        ((android.media.AudioManager) driver.app.getSystemService(android.content.Context.AUDIO_SERVICE))
                .setStreamVolume(android.media.AudioManager.STREAM_RING, 0, 0);
        clickInRow("bongo", "tv_audition");
        driver.tap("bongo");
        assertEquals("pub_call_show_bongo", app.dialer.calling.bell.RingtoneFragment.selectedBell.getName());
    }

    static int count(Activity activity, String list) {
        return ((androidx.recyclerview.widget.RecyclerView) find(activity, list)).getAdapter().getItemCount();
    }

    /** Job 12: recommended words and label rows from show/show-list-search, then a word's result grid. */
    @Test
    public void searchListsWordsAndFindsShows() {
        driver.tab("verify_4_dialer_show_v2");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("海边", "猫咪", "星空", "跳舞", "#热门")));
        driver.tap("猫咪");
        assertEquals("app.dialer.show.SearchActivity", driver.top().getClass().getName());
        assertEquals(1, count(driver.top(), "rv_search_result"));
    }

    /** Job 13: verify tabs page: a tab per label over a grid of that label's shows. */
    @Test
    public void verifyTabsShowLabelGrids() {
        FragmentActivity host = driver.tab("verify_4_dialer_show_v3");
        assertTrue(driver.texts().containsAll(List.of("热门", "风景", "萌宠", "搞笑")));
        driver.tap("搞笑");
        // the page scrolls on the main screen's clock, which also runs its start tasks (the newcomer gift may come up)
        androidx.viewpager2.widget.ViewPager2 pager = find(host, "vp2");
        assertEquals(3, pager.getCurrentItem());
        assertEquals(2, count(host, "rv_content"));
    }

    /** Job 14: the star label page embeds the detail pager with its set button. */
    @Test
    public void starLabelPageEmbedsPager() {
        driver.tab("verify_4_dialer_show_v4");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("来电视频", "海边日落", "@小海")));
    }

    /** Job 15: label groups (show/label-group), then one label's grid. */
    @Test
    public void labelGroupsOpenOneLabel() {
        driver.tab("verify_4_dialer_show_v5");
        assertTrue(driver.texts().containsAll(List.of("来电热搜榜", "最美风景")));
        driver.tap("最美风景");
        assertEquals("app.dialer.ui.activity.LabelGroupActivity", driver.top().getClass().getName());
        assertEquals(2, count(driver.top(), "rv_content"));
    }

    /** Job 19: the ringtone tab loads the ringtone site (the stand-in's friend page) with the page's bridge. */
    @Test
    public void ringtoneLibraryLoadsSite() throws Exception {
        android.webkit.WebView web = find(driver.tab("RINGTONE"), "webview");
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("app.server") + "friend/"));
        assertTrue(shadowOf(web).getJavascriptInterface("KuYinExt") instanceof bridge.JsBridge);
        // Robolectric's WebView renders nothing: the page as the WebView would get it
        assertTrue(fetch(url).contains("清晨鸟鸣 - 自然之声"));
        assertTrue(fetch(url).contains("海浪 - 自然之声"));
        // a link to another site opens outside, not in the view that holds KuYinExt; the site's own pages stay in it
        shadowOf(driver.app).clearNextStartedActivities();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page");
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(Uri.parse("https://other.example/page"), shadowOf(driver.app).getNextStartedActivity().getData());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "?page=2");
        assertEquals(url + "?page=2", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Job 3: set the shown video as call show: the video comes down, its sound is taken out and the record kept; the
     * ringtone step then stops where RingtoneUtils has its blanked MediaStore column name.
     */
    @Test
    public void setShowAsCallShowAndRingtone() {
        grantCallShowPermissions(driver);
        showHasSound();
        Activity detail = callShowTab();
        try {
            driver.touch(find(detail, "setPRingBtn"));
            // the video comes down and its sound is taken out on background threads
            for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
                driver.settle();
            }
            throw new AssertionError("ringtone set");
        } catch (android.database.sqlite.SQLiteException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("SELECT _data,  FROM"));
        }
        UserRingModel saved = UnknownPhoneCache.getInstance().loadUnknownPhone();
        assertTrue(saved.getVideoLocalPath(), saved.getVideoLocalPath().endsWith("海边日落-1.mp4"));
        assertTrue(new File(saved.getVideoLocalPath()).length() > 0);
        assertTrue(new File(saved.getAudioLocalPath()).length() > 0);
    }

    /** The phone's media framework reads the first show's video: it has a sound track. */
    private static void showHasSound() {
        org.robolectric.shadows.ShadowMediaExtractor.addTrack(org.robolectric.shadows.util.DataSource.toDataSource(
                System.getProperty("app.server") + "media/show/1.mp4"),
                android.media.MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[16]);
    }

    /**
     * Jobs 4, 5: setting a show without the phone permissions opens the permission rows, each with its state; the daily
     * chain asks for each missing one in turn, going on when the user leaves one off.
     */
    @Test
    public void permissionGuideShowsRowsAndAsksInTurn() {
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        showHasSound();
        Activity guide = driver.touch(find(callShowTab(), "setPRingBtn"));
        assertEquals("app.callshow.permission.CallShowPermissionActivity", guide.getClass().getName());
        assertEquals(List.of("来电时展示来电秀", "已开启", "读取来电时的通知", "去设置", "请开启悬浮窗权限", "去设置", "保持来电秀正常启动", "去设置"),
                texts(find(guide, "ll_permission")));
        // the chain: phone permissions first (contacts and media are held)
        driver.wait(300);
        String[] asked = shadowOf(guide).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked[0]);
        shadowOf(driver.app).grantPermissions(asked);
        guide.onRequestPermissionsResult(3, asked, new int[asked.length]);
        driver.wait(400);
        assertEquals("已开启", texts(find(guide, "ll_permission")).get(3));
        // then the overlay setting, which the user leaves off (with it on, the rows close and the show is set: job 3)
        Intent overlay = driver.asked.get(driver.asked.size() - 1);
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        shadowOf(guide).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        driver.wait(400);
        // then notification access, and half a second later the prompt that tells what to switch on
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", driver.asked.get(driver.asked.size() - 1).getAction());
        driver.wait(500);
        assertEquals("app.callshow.permission.NotificationPopActivity", driver.top().getClass().getName());
    }

    /** The 来电秀 tab's withdraw prompt: after a rotation the system builds it again, with the same amount. */
    @Test
    public void withdrawPromptComesBackAfterARotation() {
        org.robolectric.android.controller.ActivityController<FragmentActivity> host =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        new app.callshow.dialer.dialog.WithdrawDialogFragment("8.8").show(host.get().getSupportFragmentManager(), "tip");
        driver.settle();
        host.recreate();
        driver.settle();
        View tip = host.get().getSupportFragmentManager().findFragmentByTag("tip").requireView();
        assertEquals("设置来电秀，最高可提现8.8元", ((TextView) tip.findViewById(cn.app_dialer.library.R.id.tv_content)).getText().toString());
    }
}
