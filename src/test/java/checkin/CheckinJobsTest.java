package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.checkin.packet.CheckinPacketActivity;
import app.checkin.packet.NewcomerRewardActivity;
import app.devtools.info.DevInfoActivity;
import app.drama.home3.DramaHomeFragment2;
import app.feed.UserCenterViewModel;
import app.ads.DeviceInfoSigner;
import app.ads7.CallbackRegistry;
import app.core.module.ad.model.bean.DialogInfo;
import app.module.AbTestManager;
import app.modules.pubmain.ui.setting.UserSettingActivity;
import app.reward.RewardDialogInfo;
import app.sdk.base.BaseHomeActivity;
import app.sdk.base.web.DeleteAgreementActivity;
import app.settings.PermissionActivity;
import com.adsdk.core.ad.activity.AppCheckCallback;
import com.app.main.manager.CheckInManager;
import com.sdk.newcomer.service.NewcomerService;
import com.sdk.newcomer.ui.CheckinDialogActivity;
import com.sdk.newcomer.ui.CheckinResultActivity;
import com.sdk.newcomer.ui.CheckinResultDialog;
import com.sdk.newcomer.ui.NewcomerRewardDialog;
import com.velnelin.sdk.core.ui.pop.RedPackOpenPop;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import sdk.module.checkin.ui.dialog.RewardResultDialog;
import server.StubServer;
import start.AppDriver;
import vch.qqf.common.module.IQfqModule;

/**
 * The check-in jobs, each from the app's start: consent taken, the ad SDK started with the server's config. Its
 * member login posts to a hidden path, so the splash stays up and the main screen under it never shows; the jobs are
 * started with the calls the main screen makes, on the main screen itself, or by the screen, alarm or tab that starts
 * them. Each test has a new stand-in server, i.e. a new user. app.feed and app.checkin.packet are instrumented so that
 * their ten-minute rule and 800 ms tap chains (System.currentTimeMillis) run on Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.feed", "app.checkin.packet"})
public class CheckinJobsTest {
    private static int runs;
    AppDriver driver;
    StubServer server;
    DramaHomeFragment2 main;

    @Before
    public void start() throws IOException {
        // The app's singletons (the check-in manager's alarm times, click throttles) outlive a test in this JVM while
        // Robolectric resets its clock, so each test's app starts a day after the last one's.
        ShadowSystemClock.advanceBy(Duration.ofDays(++runs));
        server = AppDriver.newServer();
        driver = new AppDriver();
        driver.launch();
        driver.tap("同意并继续");
        main = driver.screen(DramaHomeFragment2.class);
        // what the main screen does when its home page is built
        CheckInManager.getInstance().onHomeEnter(main);
        driver.settle();
        driver.app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                shown.add(activity.getClass().getSimpleName() + texts(activity.getWindow().getDecorView()));
            }

            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    @After
    public void closeCalendar() {
        // an open calendar would keep the next test's from opening: CheckInDialogActivity.active is static
        CheckinDialogActivity calendar = driver.screen(CheckinDialogActivity.class);
        if (calendar != null) {
            calendar.finish();
        }
    }

    /** The screens shown so far with their texts, e.g. "RewardVideoActivity[+5000.0金币]"; spinners end by themselves. */
    final List<String> shown = new ArrayList<>();

    /** The texts of the visible views (on a screen not yet drawn too). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Sends the stand-in server a request of the app's, as input for a test (e.g. a user who took the newcomer gift). */
    void ask(String path) throws IOException {
        try (InputStream in = new URL(server.getBaseUrl() + path).openStream()) {
            in.readAllBytes();
        }
    }

    /** The check-in alarm (CheckInManager's PendingIntent) reaching the service. */
    void checkinAlarm() {
        Robolectric.buildService(NewcomerService.class,
                new Intent(driver.app, NewcomerService.class).setAction("NewcomerService_check_in")).create().startCommand(0, 1);
        driver.settle();
    }

    void click(String id) {
        driver.top().findViewById(driver.app.getResources().getIdentifier(id, "id", driver.app.getPackageName())).performClick();
        driver.settle();
    }

    /** Jobs 1-3: the main screen's award call finds a newcomer, its popup's claim spins and pays the gift. */
    @Test
    public void newcomerPopupClaimsTheGiftBehindTheSpinner() {
        UserCenterViewModel.getInstance().startPageForResult(main, BaseHomeActivity.REQUEST_REWARD);
        Activity popup = driver.settle();
        assertTrue(popup instanceof NewcomerRewardActivity);
        assertEquals(List.of("5000金币", "领取"), driver.texts());

        driver.press("领取");
        Intent result = shadowOf(popup).getResultIntent();
        assertEquals(5000f, result.getFloatExtra("count", 0), 0);
        // the main screen asked for the popup; it lies under the splash, so its result is handed to it here
        shadowOf(main).receiveResult(popup.getIntent(), Activity.RESULT_OK, result);
        driver.settle();
        assertTrue(shown.toString(), shown.contains("RewardVideoActivity[+5000.0金币]"));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("新人奖励", "+5000.0金币")));
        assertEquals(5000, UserCenterViewModel.getInstance().getCoin());
    }

    /**
     * Jobs 1 and 4: for a user past the newcomer gift the award call opens the check-in red packet, which opens
     * itself, plays its video and checks in; its reward popup then needs a token drawn from a hidden alphabet
     * (ads.DialogAdSession), which is empty, so drawing it fails.
     */
    @Test
    public void checkinRedPacketChecksInUntilItsPopupDrawsFromAHiddenAlphabet() throws IOException {
        ask("v2/Home/DoFirst");
        UserCenterViewModel.getInstance().startPageForResult(main, BaseHomeActivity.REQUEST_REWARD);
        assertTrue(driver.settle() instanceof CheckinPacketActivity);
        assertEquals(List.of("最高108金币"), driver.texts());

        assertThrows(IllegalArgumentException.class, () -> driver.wait(1500));
        assertEquals(5088, UserCenterViewModel.getInstance().getCoin());
    }

    /** Job 6: the main screen's check-in start finds a newcomer; the gift is paid after a video. */
    @Test
    public void newcomerDialogPaysTheGiftAfterAVideo() {
        CheckInManager.getInstance().startCheckIn(main, null);
        assertTrue(driver.settle() instanceof NewcomerRewardDialog);
        assertEquals(List.of("5000", "金币", "领取奖励"), driver.texts());

        driver.press("领取奖励");
        assertTrue(shown.toString(), shown.contains("SpinRewardActivity[+5000.0金币]"));
        assertTrue(driver.wait(1000) instanceof RewardResultDialog);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("5000.0", "金币", "收下奖励")));
        assertEquals(5000, UserCenterViewModel.getInstance().getCoin());
    }

    /** Job 11: closing the newcomer dialog shows the 7-day withdraw list; today's amount goes to the cash-out page. */
    @Test
    public void newcomerDialogClosedShowsTheWithdrawListThatOpensTheCashOut() {
        CheckInManager.getInstance().startCheckIn(main, null);
        driver.wait(2000);
        click("iv_close");
        driver.tap("Skip"); // the closing interstitial
        assertTrue(driver.top() instanceof DayWithdrawDialog);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("第1天  0.3元  今日可提现", "第7天  2元  第7天可提现")));

        driver.tap("立即提现");
        assertTrue(driver.top() instanceof AppCheckCallback);
        assertTrue(driver.screen(DayWithdrawDialog.class) == null);
        // the withdraw list's close goes on to the check-in calendar
        assertTrue(driver.screen(CheckinDialogActivity.class) != null);
    }

    /** Jobs 10, 7 and 8: the check-in alarm opens the 7-day calendar; its check-in result is doubled after a video. */
    @Test
    public void checkinAlarmOpensTheCalendarAndItsRewardIsDoubled() {
        checkinAlarm();
        assertTrue(driver.top() instanceof CheckinDialogActivity);
        assertEquals(List.of("可领1次", "金币x88", "第2天", "金币x108", "第3天", "最高5元"), driver.texts().subList(0, 6));

        assertTrue(driver.press("领取") instanceof CheckinResultDialog);
        assertEquals(List.of("获得奖励", "88", "金币", "88≈0.01元", "x2倍"), driver.texts());
        click("btn_action");
        assertTrue(driver.top() instanceof CheckinResultActivity);
        assertEquals(List.of("获得奖励", "88", "金币", "176≈0.02元"), driver.texts().subList(0, 4));
        assertEquals(176, UserCenterViewModel.getInstance().getCoin());
    }

    /** The QFQ_MINE tab of a user past the newcomer gift, with the menu the main screen loads for a known user. */
    void mineTab() throws IOException {
        ask("v2/Home/DoFirst");
        AbTestManager.getInstance().initModules(driver.app);
        IQfqModule mine = AbTestManager.getInstance().getModules().stream()
                .filter(m -> "QFQ_MINE".equals(m.getConfig().getName())).findFirst().get();
        FragmentActivity tab = (FragmentActivity) driver.start(new Intent(driver.app, FragmentActivity.class));
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine.getFragment()).commitNow();
        // what the main screen does when the user is known
        UserCenterViewModel.getInstance().loadMenuItems(main);
        driver.settle();
    }

    /**
     * Jobs 5 and 18, permission page: the QFQ_MINE tab shows the wallet, the server's task rows and the menu; the
     * permission row lists what the main screen gave it and each entry opens the app's system settings; 7 taps on the
     * version open the debug page, 15 on the coin the info page, which refuses a wrong password.
     */
    @Test
    public void userCentreTabShowsWalletTasksAndMenu() throws IOException {
        mineTab();
        assertEquals(List.of("5000", "约0.5元", "今日获得5000金币", "提现", "福利任务", "每日签到", "连续签到领金币", "立即查看",
                "提现记录", "查看提现进度", "立即查看", "联系客服", "个人资料", "提现明细", "隐私权限管理", "隐私政策", "用户协议",
                "当前版本", "V1.0"), driver.texts());

        // what the main screen does when it shows
        PermissionActivity.setPermissionItems(main.buildPermissionItems());
        assertTrue(driver.press("隐私权限管理") instanceof PermissionActivity);
        assertEquals(List.of("管理文件存储授权", "手机电话权限", "地理位置权限", "日历权限"), driver.texts());
        driver.press("日历权限");
        Intent settings = driver.asked.get(0);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(driver.app.getPackageName(), settings.getData().getSchemeSpecificPart());
        driver.back();
        for (int i = 0; i < 7; i++) {
            driver.press("当前版本");
        }
        assertTrue(driver.top() instanceof AppCheckCallback);
        driver.back();
        for (int i = 0; i < 15; i++) {
            click("coin_iv");
        }
        assertTrue(driver.top() instanceof DevInfoActivity);
        assertEquals(List.of("确定", "切换微信"), driver.texts());
        ((EditText) driver.top().findViewById(driver.app.getResources().getIdentifier("edit_pwd", "id",
                driver.app.getPackageName()))).setText("123456");
        click("btn_positive");
        assertEquals(List.of("123456", "确定", "切换微信"), driver.texts());
    }

    /**
     * Jobs 5a and 12: the tab's rows, withdraw button, money panel and task row open their web pages. NavRouter.openByType
     * puts a page's address and its settings under one hidden (empty) extra key, so the settings (with the row's
     * title) overwrite the address and no page loads; the protocol's WebActivity reads the address as its settings
     * and fails. The privacy page (DeleteAgreementActivity, plain keys) opens.
     */
    @Test
    public void userCentreRowsOpenTheirWebPages() throws Exception {
        mineTab();
        List<String> titles = new ArrayList<>();
        for (String row : List.of("联系客服", "个人资料", "提现明细", "提现", "约0.5元", "立即查看")) {
            Activity page = driver.press(row);
            assertNull(shadowOf(((AppCheckCallback) page).getWebView()).getLastLoadedUrl());
            titles.add(new JSONObject(page.getIntent().getStringExtra("")).getJSONObject("toolbar").getString("title"));
            driver.back();
        }
        assertEquals(List.of("联系客服", "个人资料", "提现明细", "提现", "提现", "每日签到"), titles);
        assertTrue(driver.press("隐私政策") instanceof DeleteAgreementActivity);
        driver.back();
        assertThrows(JsonSyntaxException.class, () -> driver.press("用户协议"));
    }

    /** The user-centre screen the app opens for the page name "MyUserCenterActivity": its rows open their pages. */
    @Test
    public void userSettingScreenOpensItsRows() {
        main.openWebPage("MyUserCenterActivity");
        assertTrue(driver.settle() instanceof UserSettingActivity);
        assertEquals(List.of("0 ≈ 0.0元", "提现", "联系客服", "当前版本", "V1.0", "隐私权限管理", "隐私政策", "用户协议"),
                driver.texts());
        assertTrue(driver.press("隐私权限管理") instanceof PermissionActivity);
        driver.back();
        assertTrue(driver.press("联系客服") instanceof AppCheckCallback);
        driver.back();
        // its privacy row opens the page through WebActivity, which reads the address as its settings (see above)
        assertThrows(JsonSyntaxException.class, () -> driver.press("隐私政策"));
        // the avatar's tap chain (ClickUtils) runs on the real clock: 7 taps well within 800 ms of each other
        View logo = driver.top().findViewById(driver.app.getResources().getIdentifier("iv_logo", "id",
                driver.app.getPackageName()));
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        assertTrue(driver.settle() instanceof DevInfoActivity);
        driver.back();
        assertTrue(driver.press("提现") instanceof AppCheckCallback);
    }

    /** Job 9: the JSON-driven check-in result popup (nothing in the app launches it) counts down, then hands back. */
    @Test
    public void jsonResultPopupCountsDownAndHandsBackItsData() {
        String[] back = new String[1];
        sdk.module.checkin.ui.dialog.CheckinResultDialog.launch(main, new RewardDialogInfo().setTitle("签到成功")
                .setRewardCount("88").setDisplayTime(2).setData("done"), "checkin", r -> back[0] = r);
        driver.settle();
        assertEquals(List.of("签到成功", "+88金币", "奖励到账中 (2s)"), driver.texts());
        driver.wait(3000);
        driver.press("收下奖励");
        assertEquals("done", back[0]);
    }

    /** Job 13: a red-pack pop as the ad SDK's pop window opens it shows its prize and reports the open tap. */
    @Test
    public void redPackPopShowsItsPrizeAndReportsTheOpenTap() {
        DialogInfo info = new DialogInfo();
        info.title = "恭喜获得88金币";
        info.text1 = "看视频翻倍";
        info.fromUrl = "pop1";
        info.topButtonInfo = new DialogInfo.TopButtonInfo();
        info.topButtonInfo.data = "open";
        String[] back = new String[1];
        CallbackRegistry.getInstance().register(DeviceInfoSigner.digestHex("pop1"), r -> back[0] = r);
        // the extra's key is a hidden string: empty
        driver.start(new Intent(driver.app, RedPackOpenPop.class).putExtra("", info));
        assertEquals(List.of("恭喜获得88金币", "看视频翻倍"), driver.texts());
        click("packRewardOpenIv");
        assertEquals("open", back[0]);
    }
}
