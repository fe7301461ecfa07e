package drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import start.AppDriver;

/**
 * The content tabs of the DP and KS content SDKs and the Alipay withdraw tip. Each tab runs from the start: launcher,
 * consent, the splash's login (which boots the content SDKs), splash ad, main screen, then a tap on the tab's title.
 * J35 draw video: main screen -> tab TT_DRAW_VIDEO_FULL_SCREEN -> drawVideoTabPagesThroughFeed;
 * J36 news: -> tabs TT_NEWS_ONE_TAB_FULL_SCREEN, TT_NEWS_FULL_SCREEN -> article: newsTabsOpenArticle;
 * J37 live: -> tabs TT_LIVE_PREVIEW, TT_DRAW_LIVE: liveTabsShowFeed; J39 novel: -> tab TT_NOVEL_LIST: novelTabListsBooks;
 * J40 KS feed: -> tab native_ks_show with ext ksContentType KS_CONTENT_TYPE_FEED: ksFeedTabShowsFeed (the tab without
 *   the type, the KS content page, is CallShowPagesTest's). Not run, no caller: app.feed.module.KsFeedModule,
 *   KsContentTypeModule, KsTubeModule (no loader or IntentLauncher.register names them, so no tab makes them).
 * J42 Alipay: main screen -> the sign-in service's withdraw login (ThirdPartyLogin.loginWithToken: the app registers
 *   the service, nothing in it calls that method) -> tip -> 支付宝提现 -> AlipayAuth: withdrawTipSignsInWithAlipay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.feed.module")
public class DramaModulesTest {
    private final AppDriver d = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer("TT_DRAW_VIDEO_FULL_SCREEN", "TT_NEWS_ONE_TAB_FULL_SCREEN", "TT_NEWS_FULL_SCREEN",
                "TT_LIVE_PREVIEW", "TT_DRAW_LIVE", "TT_NOVEL_LIST",
                "{\"name\":\"native_ks_show\",\"ext\":{\"ksContentId\":\"7001\",\"ksContentType\":\"KS_CONTENT_TYPE_FEED\"}}");
    }

    @Test
    public void drawVideoTabPagesThroughFeed() {
        d.tab("TT_DRAW_VIDEO_FULL_SCREEN");
        d.waitFor("三分钟学会家常红烧肉  #美食");
        d.tap("下一条");
        d.waitFor("城市夜跑路线推荐  #运动");
        assertFalse(d.texts().contains("关闭"));
    }

    @Test
    public void newsTabsOpenArticle() {
        d.tab("TT_NEWS_ONE_TAB_FULL_SCREEN");
        d.waitFor("这首老歌你还记得吗");
        d.tab("TT_NEWS_FULL_SCREEN");
        d.waitFor("猫咪第一次见到雪");
        d.tap("猫咪第一次见到雪");
        d.tap("收藏");
        d.tap("点赞");
        // the article alone, then the bottom bar
        assertEquals(List.of("猫咪第一次见到雪", "点赞", "收藏", "短剧"), d.texts().subList(0, 4));
    }

    /** A news tab whose content SDK failed to start (no network) starts it again when the tab is shown again. */
    @Test
    @Config(shadows = ContentSdkDown.class)
    public void newsTabRetriesAFailedStartWhenShownAgain() {
        ContentSdkDown.down = true;
        d.tab("TT_NEWS_FULL_SCREEN");
        assertFalse(d.texts().contains("猫咪第一次见到雪"));
        ContentSdkDown.down = false;
        d.tab("TT_LIVE_PREVIEW");
        d.tab("TT_NEWS_FULL_SCREEN");
        d.waitFor("猫咪第一次见到雪");
    }

    /** The content SDK's start, failing while {@link #down} is set. */
    @org.robolectric.annotation.Implements(value = com.bytedance.sdk.dp.DPSdk.class, isInAndroidSdk = false)
    public static class ContentSdkDown {
        static boolean down;

        @org.robolectric.annotation.Implementation
        protected static void init(android.content.Context context, String name, com.bytedance.sdk.dp.DPSdkConfig config) {
            if (down) {
                throw new IllegalStateException("network down");
            }
            org.robolectric.util.reflector.Reflector.reflector(Start.class).init(context, name, config);
        }

        @org.robolectric.util.reflector.ForType(com.bytedance.sdk.dp.DPSdk.class)
        interface Start {
            @org.robolectric.util.reflector.Static
            @org.robolectric.util.reflector.Direct
            void init(android.content.Context context, String name, com.bytedance.sdk.dp.DPSdkConfig config);
        }
    }

    @Test
    public void liveTabsShowFeed() {
        d.tab("TT_LIVE_PREVIEW");
        d.waitFor("三分钟学会家常红烧肉");
        d.tab("TT_DRAW_LIVE");
        d.waitFor("三分钟学会家常红烧肉  #美食");
    }

    @Test
    public void novelTabListsBooks() {
        d.tab("TT_NOVEL_LIST");
        d.waitFor("山河故人 · 林一");
    }

    @Test
    public void ksFeedTabShowsFeed() {
        FragmentActivity main = d.tab("native_ks_show");
        d.waitFor("三分钟学会家常红烧肉");
        // the type picks the feed page (the stand-in SDK's feed and content pages look alike)
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment && f.isVisible()));
    }

    /**
     * J42 Alipay: the withdraw login of the sign-in service that the app registers (ServiceLocator's LoginProvider)
     * opens the withdraw tip; its Alipay choice signs in through AlipayAuth with the app key and SDK info that the
     * start hands it: the stand-in server signs the request (Share/AlipayRsaSign), the Alipay stand-in answers that the
     * user cancelled, and the app reports that.
     */
    @Test
    public void withdrawTipSignsInWithAlipay() {
        Activity main = d.startToMain();
        String[] result = new String[1];
        app.core.ServiceLocator.getAuthService().loginWithToken(main, "alipay", (ok, msg) -> result[0] = ok + " " + msg);
        d.waitFor("支付宝提现立马到账");
        d.tap("支付宝提现");
        for (int i = 0; result[0] == null && i < 40; i++) {
            d.settle();
        }
        assertEquals("false 用户中途取消", result[0]);
    }
}
