package drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import evrenia.oixbbntd8.jfctfcflp2.ttujgtxdpq2.ihegtxo1.withdraw.WithdrawTipDialog;
import start.AppDriver;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The content tabs of the DP and KS content SDKs and the Alipay withdraw tip.
 * J35 draw video tab -> drawVideoTabPagesThroughFeed; J36 news tabs -> newsTabsOpenArticle;
 * J37 live preview / draw live -> liveTabsShowFeed; J39 novel list -> novelTabListsBooks;
 * J40 KS content / tube modules -> ksModulesPickTheirPage; J42 Alipay tip -> withdrawTipAlipayLooksAndCancels.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaModulesTest {
    private final AppDriver d = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void process() {
        d.startProviders();
    }

    private IQfqModule module(IQfqModule module, String json) {
        module.init(d.app, QfqStringUtil.fromJson(json, QfqModuleConfig.class));
        return module;
    }

    /**
     * The tab page the main screen makes from its registered module, once the app has handed the SDK info to the
     * initializers (which it does after the login, whose path is hidden).
     */
    private void tab(String name) {
        vch.qqf.common.QfqBaseInitializer.notifySdkInitSuccess(new vch.qqf.common.bean.QfqSdkInfo());
        d.tab(name);
    }

    @Test
    public void drawVideoTabPagesThroughFeed() throws Exception {
        tab("TT_DRAW_VIDEO_FULL_SCREEN");
        d.waitFor("三分钟学会家常红烧肉  #美食");
        d.press("下一条");
        d.waitFor("城市夜跑路线推荐  #运动");
        assertFalse(d.texts().contains("关闭"));
    }

    @Test
    public void newsTabsOpenArticle() throws Exception {
        tab("TT_NEWS_ONE_TAB_FULL_SCREEN");
        d.waitFor("这首老歌你还记得吗");
        tab("TT_NEWS_FULL_SCREEN");
        d.waitFor("猫咪第一次见到雪");
        d.press("猫咪第一次见到雪");
        d.press("收藏");
        d.press("点赞");
        assertEquals(List.of("猫咪第一次见到雪", "点赞", "收藏"), d.texts());
    }

    @Test
    public void liveTabsShowFeed() throws Exception {
        tab("TT_LIVE_PREVIEW");
        d.waitFor("三分钟学会家常红烧肉");
        tab("TT_DRAW_LIVE");
        d.waitFor("三分钟学会家常红烧肉  #美食");
    }

    @Test
    public void novelTabListsBooks() throws Exception {
        tab("TT_NOVEL_LIST");
        d.waitFor("山河故人 · 林一");
    }

    @Test
    public void ksModulesPickTheirPage() {
        String ext = "{\"name\":\"KS\",\"ext\":{\"ksContentId\":\"7001\"";
        assertTrue(module(new app.feed.module.KsContentTypeModule(), ext + ",\"ksContentType\":\"KS_CONTENT_TYPE_FEED\"}}")
                .getFragment() instanceof qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment);
        d.page(module(new app.feed.module.KsContentTypeModule(), ext + "}}").getFragment());
        d.waitFor("三分钟学会家常红烧肉");
        assertNull(module(new app.feed.module.KsTubeModule(), "{\"name\":\"KS\"}").getFragment());
        d.page(module(new app.feed.module.KsTubeModule(), ext + "}}").getFragment());
        d.waitFor("归来的千金 · 都市 · 共30集");
    }

    @Test
    public void withdrawTipAlipayLooksAndCancels() {
        Activity host = d.start(new Intent(d.app, FragmentActivity.class));
        String[] result = new String[1];
        WithdrawTipDialog.start(host, "alipay", (ok, msg) -> result[0] = ok + " " + msg);
        d.waitFor("支付宝提现立马到账");
        assertTrue(d.texts().contains("支付宝提现"));
        assertEquals(host, d.leave(() -> d.press("取消")));
        assertEquals("false 用户取消", result[0]);
    }
}
