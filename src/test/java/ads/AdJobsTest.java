package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.drama.funwatch.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.view.FeedAdView;
import app.ad.bridge.DefaultCallbacks;
import app.ads5.AdSdkManager;
import app.callshow.permission.ui.show.WechatBellGuideActivity;
import app.core.ServiceLocator;
import app.drama.home3.DramaHomeFragment2;
import app.drama.mission.SignRewardActivity;
import app.login.LoginManager;
import app.main.feature.ui.web.SpeedupRedpacketActivity;
import app.reward.ConfigBuilder;
import app.reward.RewardDialogInfo;
import app.reward.dialog.RewardResultDialog;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import com.sdk.newcomer.ui.NewcomerRewardDialog;
import lib.common.base.web.BaseWebActivity;
import start.AppDriver;

/**
 * The ad jobs, each from the screen that calls it, on the stand-in ad SDKs and server. Every test starts the app for a
 * new user from the launcher to the main screen (AppDriver.startToMain): consent, the ad SDK started, the splash logs
 * in and shows its ad, "Skip"; then the main screen's check-in shows its newcomer dialog (checkin.CheckinJobsTest).
 * <pre>
 * SDK boot, config fetch, login startingLogsInThroughTheSplashAdAndHandsTheQfqLoadersToTheInitializers
 * splash ad                     the same (and every test's start: it waits for the ad's "Skip")
 * the QFQ ad/config loaders     the same: the login hands them to QfqCsjContentInitializer, which keeps them in
 *                               app.ads2.AdManager (nothing reads them back)
 * reward video (page)           pageRewardVideoTellsThePageItWasWatched
 * full-screen video (page)      pageFullScreenVideoReportsShownOrMissing
 * round red packet              speedupRoundRedPacketPaysOutAndTellsThePage
 * mix video                     mixVideoShowsTheRewardVideoWhoseBidCameBack
 * native self-render feed       nativeSelfRenderFeedShowsOnTheWechatBellGuide
 * interstitial (and its preload signRewardInterstitialShowsOverTheScreenWhichClosesWithIt
 *   by MixVideoCache.showVideo)
 * reward result dialog, feed    rewardResultDialogShowsTheRewardAndClosesAfterItsCountdown (the feed's network
 *                               name is hidden, so app.ads.AdLoaderFactory gives no loader)
 * banner (page)                 pageBannerShowsOverThePageAndTellsItWhere
 * feed banner with no ad        feedBannerWithNoAdInTheAnswerTellsTheCallerItFailed (NativeAdProvider made directly,
 *                               as AdLoaderFactory makes it for its hidden network name)
 * popup / H5 dialog ad          checkin.CheckinJobsTest#checkinRedPacketChecksInUntilItsPopupDrawsFromAHiddenAlphabet
 * draw feed content ads         stop: the TT_DRAW_VIDEO_FULL_SCREEN tab shows them from the start (its paging:
 *                               drama.DramaModulesTest), but ad.report.AdEventListener reports them through the
 *                               statistics and report loaders to EventReporter, which the login success turns off
 *                               (LoginManager.loginWithWeChat), so nothing is recorded
 * Kuaishou tube page, its ad    ksTubePageUnlocksAnEpisodeByRewardVideo (the page started as the KS home opens it;
 *                               the KS home from the start: drama.DramaJobsTest#ksHomeHistoryOpensKsPlayer)
 * preload/cache (AdCacheUtil,   dramaPlayerPreloadsItsUnlockRewardVideo
 *   MixVideoCache)
 * ad statistics (show count)    pageRewardVideoTellsThePageItWasWatched
 * ads.sdk.ConfigManager         pageRewardVideoShowsTheRedPacketTipTheAppConfigTurnsOn
 * ads.sdk.UserInfoManager       userSettingsShowTheFetchedUserThroughTheRewardService (the user the login fetched)
 * H5 task pages (WebPageActivity) the page* tests (SpeedupRedpacketActivity is one); WebActivity (a task row):
 *                               checkin.CheckinJobsTest#userCentreRowsOpenTheirWebPages
 * ads.sdk.ThirdPartyLogin       drama.DramaJobsTest#withdrawTipOpensWechat (its dialog is opened directly: only
 *                               ThirdPartyLogin.loginWithToken opens it, and nothing calls that)
 * rules                         AdRulesTest
 * not run: Baidu CPU ad and pre-video coin dialog (nothing calls them), daily reset (nothing calls
 * AdExpiryManager.refreshAdState, and its date pattern is hidden); risk show (the main screen's initAdSdk asks
 * RiskManager.show only when the server's adPopConfirm is 1, the stand-in's is 0); risk limit/exit pages (only
 * RiskManager.load reaches them, nothing calls it; AdRecordStore's limits need initDatabase, never called, and hidden
 * SQL); full-screen interstitial (BannerAdHost: nothing calls its callers AdProviderImpl.loadExpressAd,
 * QfqAdLoaderImpl.loadInteractionFullAd, ActivityAdLoader.setConfigB); AnnouncementActivity (only it starts itself)
 * </pre>
 */
// a sandbox of its own: the app's singletons (round red packet state among them) start fresh, as in a new process
@Config(instrumentedPackages = "ads")
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private AppDriver driver;

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void start() throws Exception {
        AppDriver.newServer();
        AdSdkManager.getInstance().setAdConfig(null);
        driver = new AppDriver();
        driver.startToMain();
        // The main screen's task queue starts the check-in, which shows the new user the newcomer dialog. The clock
        // moves with the screens' animation frames, so it would come at any time: it is let come here.
        for (long end = System.currentTimeMillis() + 20000; !(driver.top() instanceof NewcomerRewardDialog)
                && System.currentTimeMillis() < end; ) {
            driver.wait(200);
        }
    }

    @Test
    public void startingLogsInThroughTheSplashAdAndHandsTheQfqLoadersToTheInitializers() {
        // the start took "Skip" on the splash's ad, shown once the splash had logged in
        assertNotNull(driver.screen(DramaHomeFragment2.class));
        assertFalse(AdSdkManager.getInstance().getAdConfig().getPosition().isEmpty());
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        assertNotNull(AdSdkManager.getInstance().getAdInfo());
        assertTrue(LoginManager.getInstance().isInitSuccess());
        assertTrue(app.ads2.AdManager.getInstance().getAdLoader() instanceof app.loader.impl.QfqAdLoaderImpl);
        assertTrue(app.ads2.AdManager.getInstance().getConfigLoader() instanceof app.loader.impl.ConfigLoaderImpl);
    }

    @Test
    public void pageRewardVideoTellsThePageItWasWatched() {
        WebView web = openPage();
        int shown = app.ads.AdLoader2.getShowCount(4);
        bridge(web).showRewardVideo("moreVideo_reward", "");
        driver.settle();
        assertEquals(shown + 1, app.ads.AdLoader2.getShowCount(4));
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().matches(
                "javascript:QFQ\\.onVideoAdClose\\(\"\\w+\",true\\)"));
    }

    @Test
    public void pageFullScreenVideoReportsShownOrMissing() {
        WebView web = openPage();
        bridge(web).showFullscreenVideo("no_such_position", "");
        driver.settle();
        assertEquals("javascript:QFQ.onVideoAdClose(\"\",false)", shadowOf(web).getLastLoadedUrl());
        bridge(web).showFullscreenVideo("splash_fullscreen", "");
        driver.settle();
        assertEquals("javascript:QFQ.onVideoAdClose(\"\",true)", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void speedupRoundRedPacketPaysOutAndTellsThePage() {
        WebView web = openPage();
        bridge(web).openSpeedupRoundRedpacket();
        driver.settle();
        assertTrue(driver.top() instanceof RewardPopActivityV2);
        assertTrue(driver.texts().toString(), driver.texts().get(0).matches("\\+\\d+"));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:openSpeedupRoundRedpacketResult(1,"));
    }

    @Test
    public void mixVideoShowsTheRewardVideoWhoseBidCameBack() throws Exception {
        Activity host = Robolectric.buildActivity(SignRewardActivity.class).setup().get();
        String[] result = new String[1];
        ServiceLocator.getAdService().loadRewardVideoAd(new ConfigBuilder(host).setEvent("darma_watch_reward", "darma_watch_full"),
                (success, adCode) -> result[0] = success + " " + adCode);
        driver.settle();
        assertTrue(result[0], result[0].matches("true \\w+"));
        // a reward bid that never comes back (the mediation config not loaded yet): the load fails after ten seconds
        java.lang.reflect.Field loaded = GMMediationAdSdk.class.getDeclaredField("configLoaded");
        java.lang.reflect.Field waiting = GMMediationAdSdk.class.getDeclaredField("CALLBACKS");
        loaded.setAccessible(true);
        waiting.setAccessible(true);
        loaded.set(null, false);
        result[0] = null;
        ServiceLocator.getAdService().loadRewardVideoAd(new ConfigBuilder(host).setEvent("darma_watch_reward", "darma_watch_full"),
                (success, adCode) -> result[0] = success + " " + adCode);
        driver.wait(10000);
        loaded.set(null, true);
        ((java.util.List<?>) waiting.get(null)).clear();
        assertEquals("false null", result[0]);
    }

    @Test
    public void nativeSelfRenderFeedShowsOnTheWechatBellGuide() {
        Activity guide = Robolectric.buildActivity(WechatBellGuideActivity.class).setup().get();
        driver.settle();
        android.view.View feed = guide.findViewById(R.id.native_feed);
        assertTrue(feed.isShown());
        assertTrue(texts(guide).contains("Ad"));
    }

    @Test
    public void signRewardInterstitialShowsOverTheScreenWhichClosesWithIt() {
        Activity screen = driver.start(new Intent(driver.app, SignRewardActivity.class).putExtra("rewardCoin", 50));
        assertTrue(app.util9.AdCacheUtil.isInteractionCached(screen, "drama_daysign_interaction"));
        screen.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        driver.settle();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("Ad", "Skip")));
        assertFalse(screen.isFinishing());
        driver.tap("Skip");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rewardResultDialogShowsTheRewardAndClosesAfterItsCountdown() {
        RewardDialogInfo info = new RewardDialogInfo().setTitle("获得奖励").setRewardCountValue(500).setAdCode("checkin_result_feed");
        Activity dialog = Robolectric.buildActivity(RewardResultDialog.class,
                new Intent().putExtra("ext_popwindow_model", info.toString())).setup().get();
        driver.settle();
        assertTrue(dialog.findViewById(app.sdk.base.ResourceIds.id.view_feed) instanceof FeedAdView);
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(java.util.Arrays.asList("获得奖励", "+500金币")));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        dialog.findViewById(app.sdk.base.ResourceIds.id.btn_positive).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    @Config(shadows = EmptyFeed.class)
    public void feedBannerWithNoAdInTheAnswerTellsTheCallerItFailed() {
        assertEquals(2000, feedBannerResult());
    }

    /** A feed ad in an image mode the banner has no layout for (a vertical picture) is not shown: the caller hears. */
    @Test
    @Config(shadows = VerticalPictureFeed.class)
    public void feedBannerInAnImageModeWithoutALayoutTellsTheCallerItFailed() {
        assertEquals(2000, feedBannerResult());
    }

    /** The error code the feed banner hands its caller (0 when it tells nothing, -1 when it shows). */
    private int feedBannerResult() {
        Activity host = Robolectric.buildActivity(SignRewardActivity.class).setup().get();
        int[] error = {0};
        new NativeAdProvider(new app.sdk.core.ad.bean.AdRequest.Builder().adCode("cashout_banner").build(),
                new app.sdk.core.ad.bean.AdInfo("945000001", "", 0), host)
                .showBanner(new android.widget.FrameLayout(host), new ads4.BannerAdLoader.BannerAdListener() {
                    public void onAdShow() {
                        error[0] = -1;
                    }

                    public void onError(int code, String message) {
                        error[0] = code;
                    }

                    public void onAdClicked() {
                    }
                });
        driver.settle();
        return error[0];
    }

    /** The feed SDK answering a load with no ad in its list. */
    @org.robolectric.annotation.Implements(value = com.bytedance.sdk.openadsdk.TTAdNative.class, isInAndroidSdk = false)
    public static class EmptyFeed {
        @org.robolectric.annotation.Implementation
        protected void loadFeedAd(com.bytedance.sdk.openadsdk.AdSlot slot, com.bytedance.sdk.openadsdk.TTAdNative.FeedAdListener listener) {
            listener.onFeedAdLoad(new java.util.ArrayList<>());
        }
    }

    /** The feed SDK's ad in its vertical picture mode (16). */
    @org.robolectric.annotation.Implements(value = com.bytedance.sdk.openadsdk.TTFeedAd.class, isInAndroidSdk = false)
    public static class VerticalPictureFeed {
        @org.robolectric.annotation.Implementation
        protected int getImageMode() {
            return 16;
        }
    }

    @Test
    public void pageBannerShowsOverThePageAndTellsItWhere() {
        WebView web = openPage();
        bridge(web).loadAdvertViewInPos("{\"id\":\"b1\",\"adType\":\"banner\",\"adCode\":\"cashout_banner\"}");
        driver.settle();
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:loadAdvertViewInPosOnBack({\"id\":\"b1\"") && url.contains("\"adType\":\"banner\""));
    }

    @Test
    public void ksTubePageUnlocksAnEpisodeByRewardVideo() {
        driver.start(new Intent(driver.app, app.drama.detail2.DramaDetailKsActivity.class)
                .putExtra("drama_id", "1002").putExtra("drama_index", 6));
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("战神的婚约 第6集", "本集待解锁")));
        driver.tap("观看激励视频");
        assertEquals(java.util.Arrays.asList("战神的婚约 第6集", "播放中"), driver.texts().subList(0, 2));
    }

    @Test
    public void pageRewardVideoShowsTheRedPacketTipTheAppConfigTurnsOn() {
        bridge(openPage()).showRewardVideo("moreVideo_reward", "");
        driver.settle();
        android.view.View tip = org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        assertEquals("观看视频即可领取红包", ((android.widget.TextView) tip.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void dramaPlayerPreloadsItsUnlockRewardVideo() {
        Activity player = driver.start(new Intent(driver.app, app.drama.detail2.DramaDetailKsActivity.class)
                .putExtra("drama_id", "1002").putExtra("drama_index", 1));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("战神的婚约 第1集", "播放中")));
        assertTrue(app.util9.AdCacheUtil.isVideoCached(player, "unlockvideo_reward"));
    }

    @Test
    public void userSettingsShowTheFetchedUserThroughTheRewardService() {
        driver.start(new Intent(driver.app, app.modules.pubmain.ui.setting.UserSettingActivity.class));
        assertEquals("游客", driver.texts().get(0));
        assertTrue(driver.texts().contains("提现"));
    }

    private WebView openPage() {
        Activity page = Robolectric.buildActivity(SpeedupRedpacketActivity.class,
                new Intent().putExtra(BaseWebActivity.EXTRA_URL, System.getProperty("app.server") + "page/account/cashout"))
                .setup().get();
        driver.settle();
        return page.findViewById(R.id.tbsWebview);
    }

    private static DefaultCallbacks bridge(WebView web) {
        return (DefaultCallbacks) shadowOf(web).getJavascriptInterface("DRQFQ");
    }

    private static java.util.List<String> texts(Activity a) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(android.view.View v, java.util.List<String> out) {
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
