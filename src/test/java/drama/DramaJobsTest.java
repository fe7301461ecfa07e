package drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.drama.funwatch.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
 * One test per short-drama job, each from the screen or tab that opens it, on the stand-in server and SDKs.
 * <pre>
 * J1 main screen, deep link   MainScreenTest (makes the calls the login success makes; its path is hidden)
 * J2 V2 home, J3 tabs         v2HomeShowsCategoryTabs; J3 rank tab + toggle: newTabFollowFillsFollowListAndHotList
 * J4 verify grid, J9 CDP      verifyHomePlaysCdpDrama;  J7 DP drama home: dpDramaHomeTabPlaysDrama
 * J5 V1-CDP home, J19, J25/J26 CDP   cdpHomeV1FollowsIntoLocalList, cdpHomeV1SearchesAndListsNew
 * J6 V1-CSJ home, J8, J25/J26 CSJ    csjHomeV1SearchesListsNewAndPlays (J8 also MainScreenTest)
 * J10 KS play (V2 KS home)    ksHomeHistoryOpensKsPlayer;  J13 tube + unlock, J14: ksTipsUnlocksIntoTubeListAndEpisodes
 * J15 V2 block view, J16      unlockEpisodesByAdFromPicker
 * J17 follow/unfollow, J18    followAndUnfollowInPlayer; J18, J26 V2 also newTabFollowFillsFollowListAndHotList
 * J21 V2 history, J23 banner  historyStripAndContinueWatching (also J27 hot guide)
 * J24 V2 search               v2SearchFindsByTitle;  J27 recommend guide: recommendGuideOpensDrama
 * J28 V1-CSJ guides           csjGuidesV1OpenDramas;  J29: cdpGuideV1OpensDrama, cdpHotGuideV1OpensLastDramaOfThePage
 * J30, J31, J33 counter       missionsCountWatchedEpisodeAndPayReward;  J32, J31 sign: checkInStripChecksInToday
 * J34 upload code check       uploadToolKeepsItsCodeCheck;  J41 newcomer popup: homeSettingOpensNewcomerPopup
 * J35-J37, J39, J40, J42      DramaModulesTest; J40 KS feed: ksFeedModuleShowsFeed; J42 wechat: withdrawTipOpensWechat
 * J44 and the rules           DramaRulesTest
 * started directly, nothing calls them: J12 V1-CDP player, J43 AddFollowDramaDialog -> J20 CDP follow list, J22 CDP
 *   history (its only opener DramaHistoryView has no user): v1CdpPlayerFollowsIntoV1Lists
 * not run, no caller (grep -rw NAME src/main/java src/main/res: no user, no import of its package's class):
 *   J11 V1-CSJ player app.core.module.drama.ui.detail.DramaDetailActivity, so J15's DramaUnlockView in its layout;
 *   J15 DramaBlockView (only in J12's layout); J20/J22 CSJ app.drama.history.DramaFollowActivity/DramaHistoryActivity;
 *   J23 V1 LatestDramaHistoryView (both); J35 quiz DrawVideoFullScreenQuizFragment; J38 QfqVideoCardView
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public class DramaJobsTest {
    private final AppDriver d = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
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

    @Before
    public void process() {
        d.startProviders();
    }

    @Test
    public void v2HomeShowsCategoryTabs() {
        d.page(app.ellatia.home.CdpDramaFragment.newInstance());
        d.waitFor("古风");
        d.press("古风");
        d.waitFor("凤栖梧桐");
        assertFalse(d.texts().contains("剑雨江湖"));
        assertFalse(d.texts().contains("归来的总裁"));
    }

    @Test
    public void newTabFollowFillsFollowListAndHotList() throws Exception {
        AppDriver.newServer();
        d.page(app.ellatia.home.CdpDramaFragment.newInstance());
        d.waitFor("新剧");
        click(R.id.tv_follow);
        d.waitFor("去添加");
        d.press("去添加");
        assertEquals(app.drama.hot.DramaHotActivity.class, d.waitFor("凤栖梧桐").getClass());
        assertEquals("凤栖梧桐", d.texts().get(0));
        d.back();
        d.press("新剧");
        d.waitFor("去看");
        click(R.id.btn_follow);
        d.waitFor("已追");
        d.wait(1000);
        click(R.id.tv_follow);
        assertEquals(solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7.FollowDramaListActivity.class,
                d.waitFor("凤栖梧桐").getClass());
    }

    @Test
    public void verifyHomePlaysCdpDrama() {
        d.page(app.drama.home2.CdpDramaFragment.newInstance("1003"));
        d.waitFor("凤栖梧桐");
        d.press("凤栖梧桐");
        assertEquals(app.drama.detail2.DramaDetailCdpActivity.class, d.waitFor("合集·《凤栖梧桐》第1集").getClass());
    }

    @Test
    public void cdpHomeV1FollowsIntoLocalList() {
        d.page(app.drama.home.DramaHomeFragment2.newInstance());
        d.waitFor("逆袭");
        d.press("逆袭");
        d.waitFor("逆风翻盘");
        assertFalse(d.texts().contains("归来的总裁"));
        d.press("逆风翻盘");
        d.waitFor("合集·《逆风翻盘》第1集");
        click(R.id.view_follow);
        assertEquals("已添加至追剧，可前往【首页-追剧】查看", toast());
        d.back();
        d.press("我的追剧");
        assertEquals(solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7.FollowHistoryActivity.class,
                d.waitFor("逆风翻盘").getClass());
    }

    @Test
    public void cdpHomeV1SearchesAndListsNew() {
        d.page(app.drama.home.DramaHomeFragment2.newInstance());
        d.waitFor("搜索");
        d.press("搜索");
        ((EditText) d.top().findViewById(R.id.et_drama_search)).setText("逆");
        click(R.id.btn_search_drama);
        d.waitFor("赘婿的逆袭");
        assertTrue(d.texts().contains("逆风翻盘"));
        assertFalse(d.texts().contains("长街灯火"));
        d.back();
        d.press("新剧热播");
        assertEquals(drama.hotlist.DramaHotListActivity.class, d.waitFor("长街灯火").getClass());
    }

    @Test
    public void v2SearchFindsByTitle() {
        d.page(app.ellatia.home.CdpDramaFragment.newInstance());
        d.waitFor("精选");
        click(R.id.ts_search);
        d.waitFor("热门搜索");
        ((EditText) d.top().findViewById(R.id.et_drama_search)).setText("灯");
        click(R.id.btn_search_drama);
        d.waitFor("长街灯火");
        assertFalse(d.texts().contains("归来的总裁"));
    }

    @Test
    public void unlockEpisodesByAdFromPicker() {
        d.launch();
        d.tap("同意并继续");
        app.drama.detail2.DramaDetailCdpActivity.launch("1001");
        d.waitFor("合集·《归来的总裁》第1集");
        d.press("合集·《归来的总裁》第1集");
        d.press("第6集");
        d.waitFor("观看激励视频");
        d.press("观看激励视频");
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
        d.start(new Intent(d.app, FragmentActivity.class));
        app.drama.detail2.DramaDetailCdpActivity.launch("1006");
        d.waitFor("合集·《赘婿的逆袭》第1集");
        videoStarts();
        d.page(app.drama.mission.MissionListFragment.newInstance());
        d.waitFor("今日观看1集短剧");
        assertEquals("已完成1/1", d.texts().get(d.texts().indexOf("今日观看1集短剧") + 1));
        d.press("领取");
        assertEquals(app.drama.mission.RewardResultActivity.class, d.waitFor("+100").getClass());
    }

    @Test
    public void checkInStripChecksInToday() throws Exception {
        AppDriver.newServer();
        Activity host = d.start(new Intent(d.app, FragmentActivity.class));
        View strip = new app.drama.checkin.CheckInMissionView(host);
        host.setContentView(strip);
        d.waitFor("1天");
        // the window shows (Robolectric leaves the window visibility of its Activities at GONE)
        strip.dispatchWindowVisibilityChanged(View.VISIBLE);
        assertEquals(app.drama.mission.SignRewardActivity.class, d.waitFor("签到成功").getClass());
        d.press("开心收下");
        // its interstitial shows over it; closing the ad closes the screen
        assertEquals(host, d.leave(() -> d.tap("Skip")));
    }

    @Test
    public void v1CdpPlayerFollowsIntoV1Lists() {
        d.start(new Intent(d.app, FragmentActivity.class));
        app.drama.detail.DramaDetailActivity.launch("1002");
        d.waitFor("合集·《长街灯火》第1集");
        d.press("追剧");
        assertEquals("已添加至追剧，可前往【首页-追剧】查看", toast());
        ui.dialog.AddFollowDramaDialog.showIfNeeded(d.back());
        confirmDialog();
        assertEquals(drama.history.DramaFollowListActivity.class, d.waitFor("长街灯火").getClass());
        d.start(new Intent(d.app, drama.history.DramaHistoryActivity.class));
        d.waitFor("长街灯火");
    }

    @Test
    public void ksTipsUnlocksIntoTubeListAndEpisodes() {
        d.launch();
        d.tap("同意并继续");
        app.drama.extras.AdTipsActivity.start(d.top(), 1001);
        d.waitFor("去解锁");
        d.press("去解锁");
        d.waitFor("归来的千金 · 都市 · 共30集");
        d.press("归来的千金 · 都市 · 共30集");
        d.waitFor("归来的千金 第1集");
        for (int i = 0; i < 5; i++) {
            d.wait(1000);
            d.press("下一集");
        }
        assertTrue(d.texts().contains("本集待解锁"));
        pressInDialog("观看激励视频");
        d.waitFor("播放中");
        assertTrue(d.texts().contains("归来的千金 第6集"));
    }

    @Test
    public void recommendGuideOpensDrama() {
        Activity home = d.start(new Intent(d.app, FragmentActivity.class));
        app.main.drama.feature.ui.guide.RecommendDramaGuideActivity.launch(home, -1, DramaSource.SourceTypeEnum.DRAMA_CDP);
        d.waitFor("免费解锁");
        d.press("免费解锁");
        assertEquals(app.drama.detail2.DramaDetailCdpActivity.class, d.top().getClass());
    }

    @Test
    public void cdpGuideV1OpensDrama() {
        d.start(new Intent(d.app, drama.guide.DramaGuideActivity.class).putExtra("adType", -1));
        d.waitFor("免费解锁");
        d.press("免费解锁");
        assertEquals(app.drama.detail2.DramaDetailCdpActivity.class, d.top().getClass());
    }

    @Test
    public void uploadToolKeepsItsCodeCheck() {
        d.start(new Intent(d.app, app.drama.upload.UploadMainActivity.class));
        ((EditText) d.top().findViewById(R.id.et_validate)).setText("10000");
        d.press("上传CDP");
        assertEquals("校验错误", toast());
        assertEquals(app.drama.upload.UploadMainActivity.class, d.top().getClass());
    }

    @Test
    public void ksFeedModuleShowsFeed() {
        vch.qqf.common.module.IQfqModule module = new app.feed.module.KsFeedModule();
        module.init(d.app, vch.qqf.common.utils.QfqStringUtil.fromJson(
                "{\"name\":\"KS_FEED\",\"ext\":{\"ksContentId\":\"7001\"}}", vch.qqf.common.dto.QfqModuleConfig.class));
        d.page(module.getFragment());
        d.waitFor("三分钟学会家常红烧肉");
    }

    @Test
    public void withdrawTipOpensWechat() {
        Activity host = d.start(new Intent(d.app, FragmentActivity.class));
        String[] result = new String[1];
        evrenia.oixbbntd8.jfctfcflp2.ttujgtxdpq2.ihegtxo1.withdraw.WithdrawTipDialog.start(host, "wechat",
                (ok, msg) -> result[0] = ok + " " + msg);
        d.waitFor("微信提现立马到账");
        d.press("微信提现");
        assertEquals("false 请联系客服绑定微信APPId", result[0]);
        assertEquals(host, d.top());
    }

    @Test
    public void homeSettingOpensNewcomerPopup() {
        d.launch();
        d.tap("同意并继续");
        Activity host = d.start(new Intent(d.app, FragmentActivity.class));
        app.feed.UserCenterViewModel.getInstance().startPageForResult(host, 1);
        assertEquals(app.checkin.packet.NewcomerRewardActivity.class, d.waitFor("5000金币").getClass());
    }

    @Test
    public void followAndUnfollowInPlayer() {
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
    public void historyStripAndContinueWatching() {
        Activity home = d.page(app.ellatia.home.CdpDramaFragment.newInstance());
        d.waitFor("长街灯火");
        d.press("长街灯火");
        d.waitFor("合集·《长街灯火》第1集");
        d.back();
        d.waitFor("观看历史");
        d.press("更多");
        assertEquals(drama.history2.DramaHistoryActivity.class, d.waitFor("长街灯火").getClass());
        app.main.drama.feature.ui.guide.HotDramaGuideActivity.launch(d.back(), -1, DramaSource.SourceTypeEnum.DRAMA_CDP);
        d.waitFor("立即观看");
        d.leave(() -> click(cn.braretro.content.R.id.iv_close));
        assertEquals(home, d.waitFor("继续观看"));
        assertTrue(d.texts().contains("上次观看到第1集"));
    }

    /** What the content initializer does when the app's login (hidden path, blocked) hands it the SDK info. */
    private void sdkReady() {
        settings.SdkSettings.getInstance().init(d.app, true, new vch.qqf.common.bean.QfqSdkInfo());
    }

    @Test
    public void csjHomeV1SearchesListsNewAndPlays() throws Exception {
        sdkReady();
        d.tab("TT_DRAMA_HOME_V1");
        d.waitFor("归来的千金");
        d.press("搜索");
        ((EditText) d.top().findViewById(R.id.et_drama_search)).setText("千金");
        click(R.id.btn_search_drama);
        assertEquals(app.drama.search2.DramaSearchActivity.class, d.waitFor("归来的千金").getClass());
        assertFalse(d.texts().contains("神医下山"));
        d.back();
        d.press("新剧热播");
        assertEquals(app.drama.hotlist.DramaHotListActivity.class, d.waitFor("神医下山").getClass());
        d.back();
        d.press("归来的千金");
        assertEquals(app.drama.detail2.DramaDetailActivity.class, d.waitFor("合集·《归来的千金》第1集").getClass());
        assertTrue(d.texts().contains("播放中"));
    }

    @Test
    public void dpDramaHomeTabPlaysDrama() throws Exception {
        sdkReady();
        d.tab("TT_DRAMA_HOME");
        d.waitFor("战神的婚约 · 逆袭 · 共24集");
        d.press("战神的婚约 · 逆袭 · 共24集");
        d.waitFor("战神的婚约 第1集 / 共24集");
        assertTrue(d.texts().contains("播放中"));
    }

    @Test
    public void ksHomeHistoryOpensKsPlayer() throws Exception {
        app.login.LoginManager.getInstance().fetchUserInfo(d.app); // also after the login
        app.model2.RedPacketInfo watched = new app.model2.RedPacketInfo();
        watched.setTitle("1002");
        watched.setSenderName("战神的婚约");
        watched.setFlag(DramaSource.SourceTypeEnum.DRAMA_KS.getType());
        app.data3.HistoryMigrator.getInstance().getDaoSession().getDramaHistoryV2Dao().insert(watched);
        d.tab("KS_DRAMA_HOME");
        d.waitFor("战神的婚约");
        d.press("战神的婚约");
        assertEquals(app.drama.detail2.DramaDetailKsActivity.class, d.waitFor("合集·《战神的婚约》第1集").getClass());
        assertTrue(d.texts().contains("播放中"));
    }

    @Test
    public void csjGuidesV1OpenDramas() throws Exception {
        sdkReady();
        d.tab("TT_DRAMA_HOME_V1");
        d.waitFor("归来的千金");
        d.start(new Intent(d.app, app.drama.guide.DramaGuideActivity.class).putExtra("adType", -1));
        d.press("免费解锁");
        assertEquals(app.drama.detail2.DramaDetailActivity.class, d.waitFor("合集·《重生之我是首富》第1集").getClass());
        d.start(new Intent(d.app, app.drama.guide.HotDramaGuideActivity.class).putExtra("adType", -1));
        d.press("立即观看");
        assertEquals(app.drama.detail2.DramaDetailActivity.class, d.waitFor("合集·《重生之我是首富》第1集").getClass());
    }

    @Test
    public void cdpHotGuideV1OpensLastDramaOfThePage() {
        // as the main screen opens it for CDP_DRAMA_HOME_V1 once the recommend guide was seen
        d.start(new Intent(d.app, drama.guide.HotDramaGuideActivity.class).putExtra("adType", -1));
        d.press("立即观看");
        assertEquals(app.drama.detail2.DramaDetailCdpActivity.class, d.waitFor("合集·《赘婿的逆袭》第1集").getClass());
    }
}
