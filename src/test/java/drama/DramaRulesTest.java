package drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drama.funwatch.R;
import com.tencent.mmkv.MMKV;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.catalog.CatalogItem;
import app.data3.HistoryMigrator;
import app.db.AppDaoSession;
import app.drama.main.module.constant.DramaSource;
import app.drama.view.UnlockBlockView;
import app.ellatia.EllatiaRepository;
import app.model2.RedPacketInfo;
import app.model2.RedPacketRecord;
import start.AppDriver;

/**
 * The rules the short-drama jobs rest on: episode locks, follow, history order, search, mission counts, DB upgrade,
 * the home each drama tab name makes (DramaJobsTest reaches five of them by their tabs on the main screen). None needs
 * the login: each sets up its state and runs the app's code for the rule on a plain screen; its own sandbox keeps the
 * statics of the classes that start the app apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.ellatia")
public class DramaRulesTest {
    private final AppDriver d = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void process() {
        d.startProviders();
    }

    private static AppDaoSession db() {
        return HistoryMigrator.getInstance().getDaoSession();
    }

    private static RedPacketInfo record(String id, String title, long time) {
        RedPacketInfo r = new RedPacketInfo();
        r.setTitle(id);
        r.setSenderName(title);
        r.setFlag(DramaSource.SourceTypeEnum.DRAMA_CDP.getType());
        r.setExpireTime(time);
        return r;
    }

    @Test
    public void episodesLockAfterTheFreeOnesUntilUnlockedOrInReview() throws Exception {
        AppDriver.newServer();
        Activity host = d.start(new Intent(d.app, FragmentActivity.class));
        RedPacketRecord earlier = new RedPacketRecord();
        earlier.setName("1001");
        earlier.setAmount(7);
        db().getDramaUnlockRecordV2Dao().insert(earlier);
        UnlockBlockView block = new UnlockBlockView(host);
        host.setContentView(block);
        // ad type -1: the episodes unlock without an ad
        block.setBlockInfo(record("1001", "归来的总裁", 0), -1, 5, 2);
        assertFalse(block.needsUnlock(4));
        assertTrue(block.needsUnlock(5));
        assertFalse(block.needsUnlock(7));
        boolean[] unlocked = new boolean[1];
        block.show(host, 5, new UnlockBlockView.UnlockCallback() {
            @Override
            public void onUnlocked(boolean ok, int from, int to) {
                unlocked[0] = ok && from == 5 && to == 7;
            }

            @Override
            public void cancel() {
            }
        });
        block.findViewById(R.id.tv_unlock).performClick();
        assertTrue(unlocked[0]);
        assertFalse(block.needsUnlock(5) || block.needsUnlock(6));
        assertTrue(block.needsUnlock(8));
        assertEquals(3, db().getDramaUnlockRecordV2Dao().count());
        EllatiaRepository.getInstance().setEnabled(true);
        try {
            assertFalse(block.needsUnlock(8));
            solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7.FollowDramaListActivity.start(host, 2);
            d.waitFor("还没有追的剧");
            assertFalse(d.texts().contains("去添加"));
        } finally {
            EllatiaRepository.getInstance().setEnabled(false);
        }
    }

    @Test
    public void followTogglesOnlyWhatTheServerConfirms() {
        CatalogItem item = new CatalogItem();
        item.compilationsId = "1002";
        item.title = "长街灯火";
        item.source = DramaSource.SourceTypeEnum.DRAMA_CDP.getType();
        List<Boolean> results = new ArrayList<>();
        EllatiaRepository.getInstance().updateBingeWatch(item, true, results::add);
        d.settle();
        assertTrue(item.bingeWatch);
        assertEquals(1, EllatiaRepository.getInstance().queryEllatia("1002", item.source).getType());
        EllatiaRepository.getInstance().updateBingeWatch(item, false, results::add);
        d.settle();
        assertFalse(item.bingeWatch);
        assertEquals(0, EllatiaRepository.getInstance().queryEllatia("1002", item.source).getType());
        CatalogItem unknown = new CatalogItem();
        unknown.compilationsId = "9999";
        unknown.source = item.source;
        EllatiaRepository.getInstance().updateBingeWatch(unknown, true, results::add);
        d.settle();
        assertFalse(unknown.bingeWatch);
        assertNull(EllatiaRepository.getInstance().queryEllatia("9999", item.source));
        assertEquals(Arrays.asList(true, true, false), results);
    }

    @Test
    public void historyListsNewestFirst() {
        String[] titles = {"归来的总裁", "长街灯火", "凤栖梧桐", "剑雨江湖", "逆风翻盘", "赘婿的逆袭"};
        for (int i = 0; i < titles.length; i++) {
            db().getDramaHistoryV2Dao().insert(record(String.valueOf(1001 + i), titles[i], 1000L * ((i * 5) % 6)));
        }
        drama.history2.DramaHistoryActivity.start(d.start(new Intent(d.app, FragmentActivity.class)),
                DramaSource.SourceTypeEnum.DRAMA_CDP);
        d.waitFor("归来的总裁");
        List<String> shown = new ArrayList<>(d.texts());
        shown.retainAll(Arrays.asList(titles));
        assertEquals(Arrays.asList("长街灯火", "凤栖梧桐", "剑雨江湖", "逆风翻盘", "赘婿的逆袭", "归来的总裁"), shown);
    }

    @Test
    public void cdpSearchMatchesTitleOrIntroduce() {
        d.start(new Intent(d.app, app.drama.search.ui.DramaSearchActivity.class));
        ((android.widget.EditText) d.top().findViewById(R.id.et_drama_search)).setText("老街");
        d.top().findViewById(R.id.btn_search_drama).performClick();
        d.waitFor("长街灯火");
        assertFalse(d.texts().contains("归来的总裁"));
        ((android.widget.EditText) d.top().findViewById(R.id.et_drama_search)).setText("没有这部剧");
        d.wait(1000);
        d.top().findViewById(R.id.btn_search_drama).performClick();
        d.settle();
        assertTrue(d.top().findViewById(R.id.tv_data_empty).isShown());
    }

    @Test
    public void missionCountsOneWatchAndPaysOnce() throws Exception {
        AppDriver.newServer();
        app.media.VideoRewardManager.getInstance().addFirstMission();
        FragmentActivity host = (FragmentActivity) d.start(new Intent(d.app, FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, app.drama.mission.MissionListFragment.newInstance()).commitNow();
        d.waitFor("今日观看1集短剧");
        List<String> texts = d.texts();
        assertEquals(Arrays.asList("已完成1/1", "100", "领取"), texts.subList(1, 4));
        assertEquals(Arrays.asList("已完成0/1", "150", "去完成"), texts.subList(5, 8));
        d.tap("领取");
        d.waitFor("+100");
        d.leave(() -> d.tap("开心收下"));
        assertEquals("已领取", d.texts().get(3));
        d.wait(1000);
        d.tap("已领取");
        assertEquals(host, d.top());
    }

    @Test
    public void upgradeKeepsOldRecordsAndCopiesThemToV2() throws Exception {
        // the copy the Application started at its creation ends first, so that it cannot mark this one done
        long end = System.currentTimeMillis() + 10000;
        while (MMKV.defaultMMKV().decodeInt("copy_db_cdp_history") != 1 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        String path = d.app.getDatabasePath("csj_content_db").getPath();
        d.app.deleteDatabase("csj_content_db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        StandardDatabase oldDb = new StandardDatabase(old);
        app.drama.unlock.dao.DramaHistoryDao.createTable(oldDb, false);
        app.drama.unlock.dao.DramaUnlockRecordDao.createTable(oldDb, false);
        old.execSQL("INSERT INTO cdp_drama_history (dramaId, title, totalOfEpisodes, classifyId, sequence, updateTime, follow)"
                + " VALUES ('1003', '凤栖梧桐', 30, 107, 4, 500, 1)");
        old.execSQL("ALTER TABLE cdp_drama_history DROP COLUMN classifyId"); // an older table, without a later column
        old.execSQL("INSERT INTO cdp_drama_unlock_record (dramaId, videoId, sequence) VALUES ('1003', 10035, 6)");
        old.setVersion(8);
        old.close();
        MMKV.defaultMMKV().encode("copy_db_cdp_history", 0);
        MMKV.defaultMMKV().encode("copy_db_cdp_unlock_record", 0);

        HistoryMigrator.getInstance().init(d.app);
        end = System.currentTimeMillis() + 10000;
        while (MMKV.defaultMMKV().decodeInt("copy_db_cdp_history") != 1 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, db().getDramaHistoryDao().count());
        RedPacketInfo copied = (RedPacketInfo) db().getDramaHistoryV2Dao().loadAll().get(0);
        assertEquals("1003", copied.getTitle());
        assertEquals("凤栖梧桐", copied.getSenderName());
        assertEquals(4, copied.getCount());
        assertEquals(1, copied.getType());
        assertEquals(2, copied.getFlag());
        assertEquals("0", copied.getLink());
        RedPacketRecord unlock = (RedPacketRecord) db().getDramaUnlockRecordV2Dao().loadAll().get(0);
        assertEquals("1003", unlock.getName());
        assertEquals(6, unlock.getAmount());
    }

    @Test
    public void dramaTabNamesMakeTheHomeOfTheirSource() throws Exception {
        app.module.AbTestManager.getInstance().initModules(d.app);
        String[] tabs = {"CDP_DRAMA_HOME", "app.ellatia.home.CdpDramaFragment", "CDP_DRAMA_HOME_V2",
                "app.ellatia.home.CdpDramaFragment", "KS_DRAMA_HOME_V2", "app.ellatia.home.KsDramaFragment",
                "TT_DRAMA_HOME_V2", "app.drama.module.feature.ui.home.DramaCsjFragment",
                "CDP_DRAMA_HOME_V1", "app.drama.home.DramaHomeFragment2", "TT_DRAMA_HOME_V1",
                "app.drama.extras.DramaHomeFragment2", "VERIFY_DRAMA_4_CDP", "app.drama.home2.CdpDramaFragment",
                "VERIFY_DRAMA_4_CSJ", "app.drama.home2.CsjDramaFragment", "VERIFY_DRAMA_4_KS",
                "app.drama.home2.KsDramaFragment"};
        for (int i = 0; i < tabs.length; i += 2) {
            vch.qqf.common.module.IQfqModule module = vch.qqf.common.module.IQfqModule.moduleMap.get(tabs[i]).newInstance();
            module.init(d.app, vch.qqf.common.utils.QfqStringUtil.fromJson("{\"name\":\"" + tabs[i]
                    + "\",\"ext\":{\"dramaIds\":\"1003\"}}", vch.qqf.common.dto.QfqModuleConfig.class));
            assertEquals(tabs[i], tabs[i + 1], module.getFragment().getClass().getName());
            if (tabs[i].startsWith("VERIFY")) {
                assertEquals("1003", module.getFragment().getArguments().getString("dramaIds"));
            }
        }
    }
}
