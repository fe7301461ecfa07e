package drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.drama.funwatch.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.drama.main.module.constant.DramaSource;
import start.AppDriver;

/**
 * One test per short-drama job, each from the screen or tab that opens it, on the stand-in server and SDKs. "Start"
 * is the launcher as a new user meets it (home): consent, splash with the login and its ad, the main screen and the
 * chain its check-in shows first (newcomer gift, 7-day withdraw list, the day's check-in), then a tap on a bottom tab.
 * <pre>
 * J1 main screen, deep link   MainScreenTest (from the start)
 * J2 V2 home, J3 tabs         start -> tab CDP_DRAMA_HOME: v2HomeShowsCategoryTabs; J3 rank tab + toggle:
 *                             newTabFollowFillsFollowListAndHotList
 * J4 verify grid, J9 CDP      start (review mode: own sandbox) -> tab VERIFY_DRAMA_4_CDP -> drama: verifyHomePlaysCdpDrama
 * J7 DP drama home            start -> tab 短剧 (TT_DRAMA_HOME) -> drama -> DP player: dpDramaHomeTabPlaysDrama
 * J5 V1-CDP home, J19, J25/J26 CDP   start -> tab CDP_DRAMA_HOME_V1: cdpHomeV1FollowsIntoLocalList, cdpHomeV1SearchesAndListsNew
 * J6 V1-CSJ home, J8, J25/J26 CSJ    start -> tab TT_DRAMA_HOME_V1: csjHomeV1SearchesListsNewAndPlays (J8 also MainScreenTest)
 * J10 KS play (V2 KS home), V2 CSJ home   start -> tab KS_DRAMA_HOME -> its list -> KS player, tab TT_DRAMA_HOME_V2
 *                             -> its list -> CSJ player: ksAndCsjHomesListTheirDramasAndPlayThem
 * J13 tube + unlock, J14      start -> tab TT_DRAMA_HOME_V1 -> its 快手短剧 entry -> tips -> tube list -> episodes:
 *                             ksTipsUnlocksIntoTubeListAndEpisodes
 * J15 V2 block view, J16      start -> tab CDP_DRAMA_HOME -> drama -> player's picker: unlockEpisodesByAdFromPicker
 * J21 V2 history, J23 banner  start -> tab CDP_DRAMA_HOME -> drama -> back: historyStripAndContinueWatching (also J27 hot
 *                             guide, started as the main screen's recommend task starts it)
 * J24 V2 search               start -> tab CDP_DRAMA_HOME -> search: v2SearchFindsByTitle
 * J28 V1-CSJ guides           start -> tab TT_DRAMA_HOME_V1, then the guides as the main screen's recommend task starts
 *                             them for that tab: csjGuidesV1OpenDramas
 * J35-J37, J39, J40, J42      DramaModulesTest (tabs from the start); J44 and the rules: DramaRulesTest
 * started directly, not from the start:
 *   J27 recommend guide, J29 V1-CDP guides (recommendGuideOpensDrama, cdpGuideV1OpensDrama,
 *     cdpHotGuideV1OpensLastDramaOfThePage): the main screen's recommend task opens them for its first drama tab
 *     (TT_DRAMA_HOME here) once the login config is ready; in a run from the start it opened none (not traced);
 *   J17 follow/unfollow, J18 (followAndUnfollowInPlayer): the CDP player by its launch, the follow list by its start;
 *   J41 newcomer popup (homeSettingOpensNewcomerPopup, own sandbox): the main screen calls it from its award timer,
 *     but from the start its check-in's newcomer dialog comes first and the page did not open; here after the login
 *     (splash up to its ad) on a plain host;
 *   J42 wechat tip (withdrawTipOpensWechat): opened by ThirdPartyLogin's withdraw login, not by a screen of this area;
 *     J42 Alipay runs from the main screen through that login to AlipayAuth and the Alipay stand-in:
 *     DramaModulesTest.withdrawTipSignsInWithAlipay.
 * started directly, nothing calls them: J12 V1-CDP player, J43 AddFollowDramaDialog -> J20 CDP follow list, J22 CDP
 *   history (its only opener DramaHistoryView has no user): v1CdpPlayerFollowsIntoV1Lists; J30, J31, J33 missions
 *   (missionsCountWatchedEpisodeAndPayReward: MissionListFragment, hosted by d.page, is in no layout, module or
 *   Activity) and J32 check-in strip (checkInStripChecksInToday: CheckInMissionView likewise); J34 upload tool
 *   (uploadToolKeepsItsCodeCheck: its only opener app.ellatia.home.DramaHomeFragment2 is made by no tab module)
 * not run, no caller (grep -rw NAME src/main/java src/main/res: no user, no import of its package's class):
 *   J11 V1-CSJ player app.core.module.drama.ui.detail.DramaDetailActivity, so J15's DramaUnlockView in its layout;
 *   J15 DramaBlockView (only in J12's layout); J20/J22 CSJ app.drama.history.DramaFollowActivity/DramaHistoryActivity;
 *   J23 V1 LatestDramaHistoryView (both); J35 quiz DrawVideoFullScreenQuizFragment; J38 QfqVideoCardView;
 *   J40 app.feed.module KsFeedModule, KsContentTypeModule, KsTubeModule (no loader or register names them)
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.drama.mission")
public class DramaJobsTest {
    private static final String[] TABS = {"CDP_DRAMA_HOME", "CDP_DRAMA_HOME_V1", "TT_DRAMA_HOME_V1", "KS_DRAMA_HOME",
            "TT_DRAMA_HOME_V2"};
    private final AppDriver d = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer(TABS);
    }

    /**
     * Starts the app for a new user to the main screen, goes through the start-up chain its check-in shows as the
     * user does (takes the newcomer gift and its reward, closes the 7-day withdraw list, takes the day's check-in and
     * closes its reward) until the main screen stays on top, then taps the tab.
     */
    private Activity home(String tab) throws Exception {
        AppDriver.newServer();
        d.startToMain();
        boolean gift = false;
        for (int quiet = 0, i = 0; (!gift || quiet < 5) && i < 100; i++) {
            // the chain's steps wait on the clock
            d.wait(200);
            Activity top = d.top();
            quiet = top instanceof app.drama.home3.DramaHomeFragment2 ? quiet + 1 : 0;
            gift |= top instanceof com.sdk.newcomer.ui.NewcomerRewardDialog;
            if (top instanceof com.sdk.newcomer.ui.CheckinResultDialog) {
                d.wait(1000);
                d.touch(top.findViewById(R.id.iv_close));
            }
            for (String step : new String[] {"领取奖励", "收下奖励", "关闭", "领取"}) {
                if (quiet == 0 && d.texts().contains(step)) {
                    d.tap(step);
                    break;
                }
            }
        }
        return d.tab(tab);
    }

    private Activity click(int id) {
        d.top().findViewById(id).performClick();
        return d.settle();
    }

    /** The first view under root, breadth first, that matches. */
    private static View find(View root, Predicate<View> match) {
        ArrayDeque<View> views = new ArrayDeque<>(List.of(root));
        while (!match.test(views.peek())) {
            View v = views.remove();
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return views.peek();
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Touches the card of a drama in a V1 home's grid (its title keeps the width it had before its text came). */
    private void card(String title) {
        d.touch((View) find(d.top().getWindow().getDecorView(), v -> v.isShown() && v instanceof TextView
                && title.contentEquals(((TextView) v).getText())).getParent());
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private void pressInDialog(String text) {
        find(dialog(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())).performClick();
        d.settle();
    }

    /** Taps the content of the dialog on top, which confirms the app's BaseDialog. */
    private void confirmDialog() {
        ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        d.settle();
    }

    /** The video of the page showing starts, as the media player reports it. */
    private void videoStarts() {
        View video = find(d.top().getWindow().getDecorView(), v -> v instanceof VideoView);
        Shadows.shadowOf((VideoView) video).getOnPreparedListener().onPrepared(null);
        d.settle();
    }

    /** Waits for the next toast and returns its text. */
    private String toast() {
        long end = System.currentTimeMillis() + 20000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            d.settle();
        }
        List<String> texts = new ArrayList<>();
        collect(ShadowToast.getLatestToast().getView(), texts);
        ShadowToast.reset();
        return String.join("", texts);
    }

    @Test
    public void v2HomeShowsCategoryTabs() throws Exception {
        home("CDP_DRAMA_HOME");
        d.waitFor("古风");
        d.tap("古风");
        d.waitFor("凤栖梧桐");
        assertFalse(d.texts().contains("剑雨江湖"));
        assertFalse(d.texts().contains("归来的总裁"));
    }

    @Test
    public void newTabFollowFillsFollowListAndHotList() throws Exception {
        home("CDP_DRAMA_HOME");
        d.waitFor("新剧");
        click(R.id.tv_follow);
        d.waitFor("去添加");
        d.tap("去添加");
        assertEquals(app.drama.hot.DramaHotActivity.class, d.waitFor("凤栖梧桐").getClass());
        assertEquals("凤栖梧桐", d.texts().get(0));
        d.back();
        d.tap("新剧");
        d.waitFor("去看");
        click(R.id.btn_follow);
        d.waitFor("已追");
        d.wait(1000);
        click(R.id.tv_follow);
        assertEquals(solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7.FollowDramaListActivity.class,
                d.waitFor("凤栖梧桐").getClass());
    }

    /** A verify tab puts the app in review mode (EllatiaRepository): a sandbox and tab list of its own. */
    @Test
    @Config(instrumentedPackages = {"app.drama.mission", "app.drama.home2"})
    public void verifyHomePlaysCdpDrama() throws Exception {
        AppDriver.startServer("{\"name\":\"VERIFY_DRAMA_4_CDP\",\"ext\":{\"dramaIds\":\"1003\"}}");
        try {
            home("VERIFY_DRAMA_4_CDP");
            d.waitFor("凤栖梧桐");
            d.tap("凤栖梧桐");
            assertEquals(app.drama.detail2.DramaDetailCdpActivity.class, d.waitFor("合集·《凤栖梧桐》第1集").getClass());
        } finally {
            AppDriver.startServer(TABS);
        }
    }

    @Test
    public void cdpHomeV1FollowsIntoLocalList() throws Exception {
        home("CDP_DRAMA_HOME_V1");
        d.waitFor("逆袭");
        d.tap("逆袭");
        d.waitFor("逆风翻盘");
        assertFalse(d.texts().contains("归来的总裁"));
        card("逆风翻盘");
        d.waitFor("合集·《逆风翻盘》第1集");
        click(R.id.view_follow);
        assertEquals("已添加至追剧，可前往【首页-追剧】查看", toast());
        d.back();
        d.tap("我的追剧");
        assertEquals(solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7.FollowHistoryActivity.class,
                d.waitFor("逆风翻盘").getClass());
    }

    @Test
    public void cdpHomeV1SearchesAndListsNew() throws Exception {
        home("CDP_DRAMA_HOME_V1");
        d.waitFor("搜索");
        d.tap("搜索");
        ((EditText) d.top().findViewById(R.id.et_drama_search)).setText("逆");
        click(R.id.btn_search_drama);
        d.waitFor("赘婿的逆袭");
        assertTrue(d.texts().contains("逆风翻盘"));
        assertFalse(d.texts().contains("长街灯火"));
        d.back();
        d.tap("新剧热播");
        assertEquals(drama.hotlist.DramaHotListActivity.class, d.waitFor("长街灯火").getClass());
    }

    @Test
    public void v2SearchFindsByTitle() throws Exception {
        home("CDP_DRAMA_HOME");
        d.waitFor("精选");
        click(R.id.ts_search);
        d.waitFor("热门搜索");
        ((EditText) d.top().findViewById(R.id.et_drama_search)).setText("灯");
        click(R.id.btn_search_drama);
        d.waitFor("长街灯火");
        assertFalse(d.texts().contains("归来的总裁"));
    }

    /** Paged to a locked episode whose unlock fails, the player keeps the episode last watched. */
    @Test
    public void cdpPlayerKeepsItsEpisodeWhenAnUnlockFails() {
        d.startProviders();
        app.drama.detail2.DramaDetailCdpActivity.launch("1001");
        d.waitFor("合集·《归来的总裁》第1集");
        app.drama.detail2.DramaPlayerActivity player = (app.drama.detail2.DramaPlayerActivity) d.top();
        ((plib.core.video_player.widget.ListPlayerView) player.findViewById(R.id.view_video)).setCurrent(5);
        d.waitFor("观看激励视频");
        // the unlock's ad fails: no ad config has come from the server
        app.sdk.core.ad.bean.AdConfigBean.AdConfigModel config = app.ads5.AdSdkManager.getInstance().getAdConfig();
        app.ads5.AdSdkManager.getInstance().setAdConfig(null);
        try {
            d.tap("观看激励视频");
            assertEquals("无效播放", toast());
        } finally {
            app.ads5.AdSdkManager.getInstance().setAdConfig(config);
        }
        assertEquals(0, player.lastIndex);
    }

    @Test
    public void unlockEpisodesByAdFromPicker() throws Exception {
        home("CDP_DRAMA_HOME");
        d.waitFor("归来的总裁");
        d.tap("归来的总裁");
        d.waitFor("合集·《归来的总裁》第1集");
        d.tap("合集·《归来的总裁》第1集");
        d.tap("第6集");
        d.waitFor("观看激励视频");
        d.tap("观看激励视频");
        assertFalse(d.top().findViewById(R.id.view_block).isShown());
        List<Integer> unlocked = new ArrayList<>();
        for (Object r : app.data3.HistoryMigrator.getInstance().getDaoSession().getDramaUnlockRecordV2Dao().loadAll()) {
            unlocked.add(((app.model2.RedPacketRecord) r).getAmount());
        }
        assertEquals(List.of(5, 6), unlocked);
    }

    @Test
    public void missionsCountWatchedEpisodeAndPayReward() throws Exception {
        AppDriver.newServer();
        d.startProviders();
        d.start(new Intent(d.app, FragmentActivity.class));
        app.drama.detail2.DramaDetailCdpActivity.launch("1006");
        d.waitFor("合集·《赘婿的逆袭》第1集");
        videoStarts();
        d.page(app.drama.mission.MissionListFragment.newInstance());
        d.waitFor("今日观看1集短剧");
        assertEquals("已完成1/1", d.texts().get(d.texts().indexOf("今日观看1集短剧") + 1));
        d.tap("领取");
        assertEquals(app.drama.mission.RewardResultActivity.class, d.waitFor("+100").getClass());
    }

    @Test
    public void checkInStripChecksInToday() throws Exception {
        AppDriver.newServer();
        d.startProviders();
        Activity host = d.start(new Intent(d.app, FragmentActivity.class));
        View strip = new app.drama.checkin.CheckInMissionView(host);
        host.setContentView(strip);
        d.waitFor("1天");
        // the window shows (Robolectric leaves the window visibility of its Activities at GONE)
        strip.dispatchWindowVisibilityChanged(View.VISIBLE);
        assertEquals(app.drama.mission.SignRewardActivity.class, d.waitFor("签到成功").getClass());
        d.tap("开心收下");
        // its interstitial shows over it; closing the ad closes the screen
        assertEquals(host, d.leave(() -> d.tap("Skip")));
    }

    @Test
    public void v1CdpPlayerFollowsIntoV1Lists() {
        d.startProviders();
        d.start(new Intent(d.app, FragmentActivity.class));
        app.drama.detail.DramaDetailActivity.launch("1002");
        d.waitFor("合集·《长街灯火》第1集");
        d.tap("追剧");
        assertEquals("已添加至追剧，可前往【首页-追剧】查看", toast());
        ui.dialog.AddFollowDramaDialog.showIfNeeded(d.back());
        confirmDialog();
        assertEquals(drama.history.DramaFollowListActivity.class, d.waitFor("长街灯火").getClass());
        d.start(new Intent(d.app, drama.history.DramaHistoryActivity.class));
        d.waitFor("长街灯火");
    }

    @Test
    public void ksTipsUnlocksIntoTubeListAndEpisodes() throws Exception {
        home("TT_DRAMA_HOME_V1");
        d.waitFor("神医下山");
        // the KS entry closes the list (at 12 or last): the user scrolls down to it
        androidx.recyclerview.widget.RecyclerView list = find(d.top().getWindow().getDecorView(),
                v -> v.getId() == R.id.view_drama_list && v.isShown()).findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        d.settle();
        d.tap("快手短剧");
        d.waitFor("去解锁");
        d.tap("去解锁");
        d.waitFor("归来的千金 · 都市 · 共30集");
        d.tap("归来的千金 · 都市 · 共30集");
        d.waitFor("归来的千金 第1集");
        for (int i = 0; i < 5; i++) {
            d.wait(1000);
            d.tap("下一集");
        }
        assertTrue(d.texts().contains("本集待解锁"));
        pressInDialog("观看激励视频");
        d.waitFor("播放中");
        assertTrue(d.texts().contains("归来的千金 第6集"));
    }

    @Test
    public void recommendGuideOpensDrama() {
        d.startProviders();
        Activity home = d.start(new Intent(d.app, FragmentActivity.class));
        app.main.drama.feature.ui.guide.RecommendDramaGuideActivity.launch(home, -1, DramaSource.SourceTypeEnum.DRAMA_CDP);
        d.waitFor("免费解锁");
        d.tap("免费解锁");
        assertEquals(app.drama.detail2.DramaDetailCdpActivity.class, d.top().getClass());
    }

    @Test
    public void cdpGuideV1OpensDrama() {
        d.startProviders();
        d.start(new Intent(d.app, drama.guide.DramaGuideActivity.class).putExtra("adType", -1));
        d.waitFor("免费解锁");
        d.tap("免费解锁");
        assertEquals(app.drama.detail2.DramaDetailCdpActivity.class, d.top().getClass());
    }

    @Test
    public void uploadToolKeepsItsCodeCheck() {
        d.startProviders();
        d.start(new Intent(d.app, app.drama.upload.UploadMainActivity.class));
        ((EditText) d.top().findViewById(R.id.et_validate)).setText("10000");
        d.tap("上传CDP");
        assertEquals("校验错误", toast());
        assertEquals(app.drama.upload.UploadMainActivity.class, d.top().getClass());
    }

    @Test
    public void withdrawTipOpensWechat() {
        d.startProviders();
        Activity host = d.start(new Intent(d.app, FragmentActivity.class));
        String[] result = new String[1];
        evrenia.oixbbntd8.jfctfcflp2.ttujgtxdpq2.ihegtxo1.withdraw.WithdrawTipDialog.start(host, "wechat",
                (ok, msg) -> result[0] = ok + " " + msg);
        d.waitFor("微信提现立马到账");
        d.tap("微信提现");
        assertEquals("false 请联系客服绑定微信APPId", result[0]);
        assertEquals(host, d.top());
    }

    /** Its check-in state would change what the next starts show: a sandbox of its own. */
    @Test
    @Config(instrumentedPackages = {"app.drama.mission", "app.drama.upload"})
    public void homeSettingOpensNewcomerPopup() {
        d.startProviders();
        d.launch();
        d.tap("同意并继续");
        d.waitFor("Skip");
        // as the main screen's award timer does (the main screen's own check-in comes first from there)
        app.feed.UserCenterViewModel.getInstance().startPageForResult(d.start(new Intent(d.app, FragmentActivity.class)), 1);
        assertEquals(app.checkin.packet.NewcomerRewardActivity.class, d.waitFor("5000金币").getClass());
    }

    @Test
    public void followAndUnfollowInPlayer() {
        d.startProviders();
        app.drama.detail2.DramaDetailCdpActivity.launch("1004");
        d.waitFor("合集·《剑雨江湖》第1集");
        click(R.id.view_follow);
        assertEquals("已添加至追剧，可前往【首页-追剧】查看", toast());
        solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7.FollowDramaListActivity.start(d.top(), 2);
        d.waitFor("剑雨江湖");
        d.back();
        d.wait(1000);
        click(R.id.view_follow);
        List<String> texts = new ArrayList<>();
        collect(dialog(), texts);
        assertTrue(texts.contains("确定不再追这部剧了吗？"));
        confirmDialog();
        assertEquals("已取消追剧", toast());
    }

    @Test
    public void historyStripAndContinueWatching() throws Exception {
        Activity home = home("CDP_DRAMA_HOME");
        d.waitFor("长街灯火");
        d.tap("长街灯火");
        d.waitFor("合集·《长街灯火》第1集");
        d.back();
        d.waitFor("观看历史");
        d.tap("更多");
        assertEquals(drama.history2.DramaHistoryActivity.class, d.waitFor("长街灯火").getClass());
        app.main.drama.feature.ui.guide.HotDramaGuideActivity.launch(d.back(), -1, DramaSource.SourceTypeEnum.DRAMA_CDP);
        d.waitFor("立即观看");
        d.leave(() -> click(cn.braretro.content.R.id.iv_close));
        assertEquals(home, d.waitFor("继续观看"));
        assertTrue(d.texts().contains("上次观看到第1集"));
    }

    @Test
    public void csjHomeV1SearchesListsNewAndPlays() throws Exception {
        home("TT_DRAMA_HOME_V1");
        d.waitFor("神医下山");
        d.tap("搜索");
        ((EditText) d.top().findViewById(R.id.et_drama_search)).setText("千金");
        click(R.id.btn_search_drama);
        assertEquals(app.drama.search2.DramaSearchActivity.class, d.waitFor("归来的千金").getClass());
        assertFalse(d.texts().contains("神医下山"));
        // a keyword that matches nothing shows the recommended list (the stand-in's 10 dramas, one page); pulling up
        // for more at its end, a few times, keeps that page (the button takes one tap per half second)
        ((EditText) d.top().findViewById(R.id.et_drama_search)).setText("无此剧");
        d.wait(500);
        click(R.id.btn_search_drama);
        d.waitFor("云端的厨房");
        androidx.recyclerview.widget.RecyclerView list = d.top().findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        pullUpThrice(R.id.refreshLayout);
        assertEquals(10, list.getAdapter().getItemCount());
        assertFalse(d.texts().contains("正在加载..."));
        d.back();
        d.tap("新剧热播");
        assertEquals(app.drama.hotlist.DramaHotListActivity.class, d.waitFor("神医下山").getClass());
        // the hot list likewise keeps its one page
        list = d.top().findViewById(R.id.recyclerView);
        int shown = list.getAdapter().getItemCount();
        list.scrollToPosition(shown - 1);
        pullUpThrice(R.id.view_drama_list);
        assertEquals(shown, list.getAdapter().getItemCount());
        d.back();
        card("神医下山");
        assertEquals(app.drama.detail2.DramaDetailActivity.class, d.waitFor("合集·《神医下山》第1集").getClass());
        assertTrue(d.texts().contains("播放中"));
    }

    /** Pulls the top screen's list up for more at its end three times (a finger's drag each). */
    private void pullUpThrice(int id) {
        for (int i = 0; i < 3; i++) {
            d.settle();
            long t = SystemClock.uptimeMillis();
            for (int y = 400; y >= 0; y -= 20) {
                int action = y == 400 ? MotionEvent.ACTION_DOWN : y == 0 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                d.top().findViewById(id).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, y, 0));
            }
        }
        d.settle();
    }

    @Test
    public void dpDramaHomeTabPlaysDrama() throws Exception {
        home("TT_DRAMA_HOME");
        d.waitFor("战神的婚约 · 逆袭 · 共24集");
        d.tap("战神的婚约 · 逆袭 · 共24集");
        d.waitFor("战神的婚约 第1集 / 共24集");
        assertTrue(d.texts().contains("播放中"));
    }

    @Test
    public void ksAndCsjHomesListTheirDramasAndPlayThem() throws Exception {
        home("KS_DRAMA_HOME");
        d.waitFor("海岛来信");
        assertFalse(d.texts().contains("归来的总裁"));
        assertFalse(d.texts().contains("镖局少东家"));
        card("海岛来信");
        assertEquals(app.drama.detail2.DramaDetailKsActivity.class, d.waitFor("合集·《海岛来信》第1集").getClass());
        assertTrue(d.texts().contains("播放中"));
        d.back();
        d.tab("TT_DRAMA_HOME_V2");
        d.waitFor("镖局少东家");
        assertFalse(d.texts().contains("海岛来信"));
        card("镖局少东家");
        assertEquals(app.drama.detail2.DramaDetailActivity.class, d.waitFor("合集·《镖局少东家》第1集").getClass());
        assertTrue(d.texts().contains("播放中"));
    }

    @Test
    public void csjGuidesV1OpenDramas() throws Exception {
        home("TT_DRAMA_HOME_V1");
        d.waitFor("神医下山");
        d.start(new Intent(d.app, app.drama.guide.DramaGuideActivity.class).putExtra("adType", -1));
        d.tap("免费解锁");
        assertEquals(app.drama.detail2.DramaDetailActivity.class, d.waitFor("合集·《重生之我是首富》第1集").getClass());
        d.start(new Intent(d.app, app.drama.guide.HotDramaGuideActivity.class).putExtra("adType", -1));
        d.tap("立即观看");
        assertEquals(app.drama.detail2.DramaDetailActivity.class, d.waitFor("合集·《重生之我是首富》第1集").getClass());
    }

    @Test
    public void cdpHotGuideV1OpensLastDramaOfThePage() {
        d.startProviders();
        // as the main screen opens it for CDP_DRAMA_HOME_V1 once the recommend guide was seen
        d.start(new Intent(d.app, drama.guide.HotDramaGuideActivity.class).putExtra("adType", -1));
        d.tap("立即观看");
        assertEquals(app.drama.detail2.DramaDetailCdpActivity.class, d.waitFor("合集·《赘婿的逆袭》第1集").getClass());
    }
}
