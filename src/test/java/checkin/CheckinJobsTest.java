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


import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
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
import app.modules.pubmain.ui.setting.UserSettingActivity;
import app.reward.RewardDialogInfo;
import app.sdk.base.BaseHomeActivity;
import app.sdk.base.web.DeleteAgreementActivity;
import app.settings.PermissionActivity;
import com.adsdk.core.ad.activity.AppCheckCallback;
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

/**
 * The check-in jobs, each from the app's start: the launcher to the main screen (AppDriver.startToMain: consent, the
 * splash's login and ad, "Skip"). The main screen then enters the check-in (CheckInManager.onHomeEnter), loads the
 * user centre's menu and permission list, and its task queue starts the check-in: the new user's newcomer dialog
 * (job 6), where every test starts; the jobs run from there, or from the screen, alarm or tab that starts them. The
 * award call (jobs 1-4) is made as the main screen's award timer makes it: the app never starts that timer
 * (BaseMainActivity turns it off, nothing calls resumeTasks). Each test has a new stand-in server, i.e. a new user.
 * app.feed and app.checkin.packet are instrumented so that their ten-minute rule and 800 ms tap chains
 * (System.currentTimeMillis) run on Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.feed", "app.checkin.packet"})
public class CheckinJobsTest {
    AppDriver driver;
    StubServer server;
    DramaHomeFragment2 main;

    @Before
    public void start() throws IOException {
        server = AppDriver.newServer();
        // the check-in config the main screen's home load reuses, cached for the last test's user, is dropped
        ((androidx.lifecycle.MutableLiveData<?>) UserCenterViewModel.getInstance().getNavigationEvents())
                .setValue(null);
        driver = new AppDriver();
        main = (DramaHomeFragment2) driver.startToMain();
        // the main screen's task queue (posted with delays) starts the check-in: a new user's newcomer dialog (job 6)
        for (long end = System.currentTimeMillis() + 20000; !(driver.top() instanceof NewcomerRewardDialog)
                && System.currentTimeMillis() < end; ) {
            driver.wait(200);
        }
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

    /** Taps a text of the 我的 tab's page, scrolled into view first as a user scrolls to it. */
    Activity tapRow(String text) {
        View row = find(driver.top().getWindow().getDecorView(), text);
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        driver.settle();
        return driver.tap(text);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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

        driver.tap("领取");
        // its claim goes back to the main screen, which asked for it (the driver hands it to the newcomer dialog
        // between them)
        shadowOf(main).receiveResult(popup.getIntent(), Activity.RESULT_OK, shadowOf(popup).getResultIntent());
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
        // a server counting a streak past the week (9 days; the stand-in's wraps at 7), read as the phone turns
        UserCenterViewModel.getInstance().getNavigationEvents().getValue().setCheckinKeepDays(9);
        driver.top().recreate();
        assertTrue(driver.settle() instanceof CheckinPacketActivity);
        assertEquals(List.of("最高1元"), driver.texts());

        assertThrows(IllegalArgumentException.class, () -> driver.wait(1500));
        assertEquals(5088, UserCenterViewModel.getInstance().getCoin());
    }

    /** Job 6: the main screen's check-in start finds a newcomer; the gift is paid after a video. */
    @Test
    public void newcomerDialogPaysTheGiftAfterAVideo() {
        assertTrue(driver.top() instanceof NewcomerRewardDialog);
        assertEquals(List.of("5000", "金币", "领取奖励"), driver.texts());

        driver.tap("领取奖励");
        assertTrue(shown.toString(), shown.contains("SpinRewardActivity[+5000.0金币]"));
        assertTrue(driver.wait(1000) instanceof RewardResultDialog);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("5000.0", "金币", "收下奖励")));
        assertEquals(5000, UserCenterViewModel.getInstance().getCoin());
    }

    /**
     * Job 11: closing the newcomer dialog shows the 7-day withdraw list (once per process: a sandbox of its own);
     * today's amount goes to the cash-out page.
     */
    @Test
    @Config(instrumentedPackages = {"app.feed", "app.checkin.packet", "plib.core.day.withdraw.ali"})
    public void newcomerDialogClosedShowsTheWithdrawListThatOpensTheCashOut() {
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

        assertTrue(driver.tap("领取") instanceof CheckinResultDialog);
        assertEquals(List.of("获得奖励", "88", "金币", "88≈0.01元", "x2倍"), driver.texts());
        click("btn_action");
        assertTrue(driver.top() instanceof CheckinResultActivity);
        assertEquals(List.of("获得奖励", "88", "金币", "176≈0.02元"), driver.texts().subList(0, 4));
        assertEquals(176, UserCenterViewModel.getInstance().getCoin());
    }

    /**
     * The QFQ_MINE tab (我的) of a user who took the newcomer gift, with the menu the main screen loaded at the login.
     * The gift is followed by the 7-day withdraw list, once per process (CheckInManager.newsFeedShown), so the tests
     * that take it have sandboxes of their own.
     */
    void mineTab() {
        driver.tap("领取奖励");
        driver.wait(1000);
        driver.tap("收下奖励");
        assertTrue(driver.top() instanceof DayWithdrawDialog);
        driver.back();
        driver.tab("QFQ_MINE");
    }

    /**
     * Jobs 5 and 18, permission page: the QFQ_MINE tab shows the wallet, the server's task rows and the menu; the
     * permission row lists what the main screen gave it and each entry opens the app's system settings; 7 taps on the
     * version open the debug page, 15 on the coin the info page, which refuses a wrong password.
     */
    @Test
    @Config(instrumentedPackages = {"app.feed", "app.checkin.packet", "day.withdraw"})
    public void userCentreTabShowsWalletTasksAndMenu() {
        mineTab();
        assertEquals(List.of("5000", "约0.5元", "今日获得5000金币", "提现", "福利任务", "每日签到", "连续签到领金币", "立即查看",
                "提现记录", "查看提现进度", "立即查看", "联系客服", "个人资料", "提现明细", "隐私权限管理", "隐私政策", "用户协议",
                "当前版本", "V1.0", "短剧", "来电秀", "铃声", "提现", "我的"), driver.texts());

        assertTrue(tapRow("隐私权限管理") instanceof PermissionActivity);
        assertEquals(List.of("管理文件存储授权", "手机电话权限", "地理位置权限", "日历权限"), driver.texts());
        driver.tap("日历权限");
        Intent settings = driver.asked.get(0);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(driver.app.getPackageName(), settings.getData().getSchemeSpecificPart());
        driver.back();
        for (int i = 0; i < 7; i++) {
            tapRow("当前版本");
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
    @Config(instrumentedPackages = {"app.feed", "app.checkin.packet", "build.config"})
    public void userCentreRowsOpenTheirWebPages() throws Exception {
        mineTab();
        List<String> titles = new ArrayList<>();
        for (String row : List.of("联系客服", "个人资料", "提现明细", "提现", "约0.5元", "立即查看")) {
            Activity page = tapRow(row);
            assertNull(shadowOf(((AppCheckCallback) page).getWebView()).getLastLoadedUrl());
            titles.add(new JSONObject(page.getIntent().getStringExtra("")).getJSONObject("toolbar").getString("title"));
            driver.back();
        }
        assertEquals(List.of("联系客服", "个人资料", "提现明细", "提现", "提现", "每日签到"), titles);
        assertTrue(tapRow("隐私政策") instanceof DeleteAgreementActivity);
        driver.back();
        assertThrows(JsonSyntaxException.class, () -> tapRow("用户协议"));
    }

    /**
     * The user-centre screen the app opens for the page name "MyUserCenterActivity": the user the login fetched; its
     * rows open their pages.
     */
    @Test
    public void userSettingScreenOpensItsRows() {
        main.openWebPage("MyUserCenterActivity");
        assertTrue(driver.settle() instanceof UserSettingActivity);
        assertEquals(List.of("游客", "0 ≈ 0.0元", "提现", "联系客服", "当前版本", "V1.0", "隐私权限管理", "隐私政策", "用户协议"),
                driver.texts());
        assertTrue(driver.tap("隐私权限管理") instanceof PermissionActivity);
        driver.back();
        assertTrue(driver.tap("联系客服") instanceof AppCheckCallback);
        driver.back();
        // its privacy row opens the page through WebActivity, which reads the address as its settings (see above)
        assertThrows(JsonSyntaxException.class, () -> driver.tap("隐私政策"));
        // the avatar's tap chain (ClickUtils) runs on the real clock: 7 taps well within 800 ms of each other
        View logo = driver.top().findViewById(driver.app.getResources().getIdentifier("iv_logo", "id",
                driver.app.getPackageName()));
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        assertTrue(driver.settle() instanceof DevInfoActivity);
        driver.back();
        assertTrue(driver.tap("提现") instanceof AppCheckCallback);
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
        driver.tap("收下奖励");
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
