package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.checkin.packet.NewcomerRewardActivity;
import app.feed.UserCenterViewModel;
import app.sdk.base.BaseHomeActivity;
import com.sdk.newcomer.ui.CheckinDialogActivity;
import day.withdraw.DayWithdrawManager;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/** The rules the check-in jobs rest on, on the app started as in {@link CheckinJobsTest}. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.feed")
public class CheckinRulesTest {
    private final CheckinJobsTest app = new CheckinJobsTest();

    @Before
    public void start() throws IOException {
        app.start();
    }

    @After
    public void closeCalendar() {
        app.closeCalendar();
    }

    /** Checks in from the calendar the check-in alarm opens and closes the result. */
    private void checkIn() {
        app.checkinAlarm();
        app.driver.tap("领取");
        app.driver.wait(1000);
        app.click("iv_close");
        // the calendar's claim is throttled for 3 s
        app.driver.wait(3000);
    }

    @Test
    public void oneCheckinPerDay() {
        checkIn();
        app.checkinAlarm();
        List<String> texts = app.driver.texts();
        assertEquals(List.of("明日再来吧", "金币x88", "第2天"), texts.subList(0, 3));
        assertEquals("赚取更多金币", texts.get(texts.size() - 1));
        app.driver.tap("赚取更多金币");
        assertFalse(app.driver.top() instanceof CheckinDialogActivity);
        assertEquals(88, UserCenterViewModel.getInstance().getCoin());
    }

    @Test
    public void streakCountsConsecutiveDaysAndStartsOverAfterAGap() {
        checkIn();
        app.server.passDays(1);
        app.checkinAlarm();
        assertEquals(List.of("已领取", "金币x88", "可领1次", "金币x108", "第3天"), app.driver.texts().subList(0, 5));
        app.driver.tap("领取");
        assertEquals(List.of("获得奖励", "108"), app.driver.texts().subList(0, 2));
        app.click("iv_close");

        app.server.passDays(2);
        app.checkinAlarm();
        assertEquals(List.of("可领1次", "金币x88", "第2天"), app.driver.texts().subList(0, 3));
    }

    @Test
    public void newcomerPopupAtMostOncePerTenMinutes() throws IOException {
        // checked in today: no check-in red packet comes instead of the popup
        app.ask("v2/Home/Checkin");
        UserCenterViewModel.getInstance().startPageForResult(app.main, BaseHomeActivity.REQUEST_REWARD);
        assertTrue(app.driver.settle() instanceof NewcomerRewardActivity);
        app.click("iv_close");
        UserCenterViewModel.getInstance().startPageForResult(app.main, BaseHomeActivity.REQUEST_REWARD);
        assertFalse(app.driver.settle() instanceof NewcomerRewardActivity);

        app.driver.wait(10 * 60 * 1000 + 1000);
        UserCenterViewModel.getInstance().startPageForResult(app.main, BaseHomeActivity.REQUEST_REWARD);
        assertTrue(app.driver.settle() instanceof NewcomerRewardActivity);
    }

    /** The 7-day withdraw list counts from the day the user registered; only today's amount can be withdrawn. */
    @Test
    public void withdrawListOnlyOffersTodayWithinTheSevenDays() {
        List<String> results = new ArrayList<>();
        app.server.passDays(6);
        DayWithdrawManager.getInstance().showWithdraw(app.main, (ok, code, msg) -> results.add(ok + " " + code + " " + msg));
        assertTrue(app.driver.settle() instanceof DayWithdrawDialog);
        assertTrue(app.driver.texts().containsAll(List.of("第6天  1.5元  已过期", "第7天  2元  今日可提现", "立即提现")));
        app.driver.tap("关闭");

        app.server.passDays(1);
        DayWithdrawManager.getInstance().showWithdraw(app.main, (ok, code, msg) -> results.add(ok + " " + code + " " + msg));
        assertFalse(app.driver.settle() instanceof DayWithdrawDialog);
        assertEquals(List.of("false 0 null", "false -4 没有获取到有效的列表"), results);
    }
}
