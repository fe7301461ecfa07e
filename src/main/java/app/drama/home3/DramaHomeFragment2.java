/*
 * Main screen that finds a drama home tab among its page modules, picks a guide screen from that
 * tab's name, and writes calendar reminders once calendar permission is available. Most work runs
 * as queued tasks: addTask queues a method, and each queued method calls scheduleTaskFinish on
 * every path so the queue can move on. loadPages starts both flows. The calendar flow goes
 * handleCalendarConfig, then onCalendarPermissionChanged, then tryShowCalendarGuide, and ends in
 * addCalendarReminders or a permission request. The recommend flow runs fetchRecommendConfig and
 * then handleRecommendVideoConfig. The MMKV flag "insert_register_calenar7" makes the reminders a
 * one-time write.
 */
package app.drama.home3;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;

import com.qq.e.R;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Random;

import ads4.AdSdkManager;

import annotation.Ignored;

import drama.guide.DramaGuideActivity;
import drama.guide.HotDramaGuideActivity;
import app.drama.main.module.constant.DramaSource;
import app.main.drama.feature.ui.guide.RecommendDramaGuideActivity;
import app.drama.detail2.DramaDetailActivity;

import com.app.main.manager.CheckInManager;
import com.app.main.feature.home.BaseMainActivity;
import app.modules.pubmain.ui.setting.UserSettingActivity;
import com.app.ringtone.ui.ringtone.RingtoneListFragment;

import app.util9.CalendarHelper;

import app.ads.callback.ResultCallback;

import app.checkin2.CheckinConfig;

import app.solvevik.SolveVikManager;

import lifecycle.LifecycleEventHub;

import org.json.JSONObject;

import app.ellatia.EllatiaRepository;

import app.media.VideoRewardManager;

import app.ads.NavRouter;

import app.core.ServiceLocator;

import app.feed.UserCenterViewModel;

import vch.qqf.common.module.IQfqModule;

import app.webview.WebViewConfig;

import app.sdk.base.view.BottomTabBar;
import app.sdk.base.view.PageView;

/**
 * Activity built on BaseMainActivity. pageView, handler, activityRef, addTask and
 * scheduleTaskFinish come from the base class.
 */
public class DramaHomeFragment2 extends BaseMainActivity {
    /**
     * Request code for the calendar permission request. onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    private final int requestCode = 0x10;
    /**
     * Three states: null means the modules have not been scanned yet, true means a drama home name
     * was found, and false means a scan ran without a match. isDramaHomePage turns null into
     * false.
     */
    private Boolean dramaHomeChecked = null;
    /**
     * Set only together with dramaHomeChecked = true. fetchRecommendConfig is queued only after
     * that, so the switch in handleRecommendVideoConfig sees a non-null name.
     */
    private String dramaHomeName;

    // 回调
    private void onRewardAdLoaded(CheckinConfig config) {
        // Runs as the check-in callback. It marks the hub state and finishes the task that
        // loadRewardAd started.
        LifecycleEventHub.getInstance().setState(true);
        scheduleTaskFinish();
        noOp();
    }

    private void loadRewardAd() {
        // Runs as the task from nextTask. The task ends only when startCheckIn invokes
        // onRewardAdLoaded.
        CheckInManager.getInstance().startCheckIn(activityRef.get(), this::onRewardAdLoaded);
    }

    private void fetchRecommendConfig() {
        // The JSON result goes to handleRecommendVideoConfig, which finishes this queued task.
        VideoRewardManager.getInstance().fetchFreeVideoControl(this::handleRecommendVideoConfig);
    }

    private void onCalendarPermissionChanged(Boolean isGranted) {
        // Unboxes the LiveData value, so a true value is needed to act.
        if (isGranted) {
            trackEvent("ntooiyhjk","qofe");
            // Removes every observer this owner holds, so a later true value cannot queue the
            // guide a second time.
            UserCenterViewModel.getInstance().loadingLiveData.removeObservers(this);
            addTask(this::tryShowCalendarGuide);
        }
    }

    private void addCalendarReminders() {
        // Returns early if all seven reminders were already written; the flag is set only at the
        // end of this method.
        if (MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) return;
        noOp();
        // 设置第一次闹钟为当天的11:30
        Calendar calendar = Calendar.getInstance();
        // Starts from today at 11:30:00.000.
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        noOp();
        calendar.set(Calendar.MILLISECOND, 0);
        // 如果当前时间已经过了11:30，则从第二天开始提醒
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            // Example: at 14:00 the 11:30 slot has passed, so the first reminder moves to tomorrow
            // at 11:30. At 10:00 it stays today.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // 时间调整为随机
        trackValue("ftjc",0.9516776f);
        // nextInt(30) gives 0–29, so the offset is 1–30 minutes. Example: tomorrow 11:30 plus 17
        // gives 11:47.
        calendar.add(Calendar.MINUTE, new Random().nextInt(30) + 1);
        String appName = getResources().getString(R.string.app_name);
        // 当前时间仍在闹钟之后，则再推迟一天开始提醒
        if (System.currentTimeMillis() >= calendar.getTimeInMillis()) {
            noOp();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // 设置七天的日历提醒
        for (int i = 0; i < 7; i++) {
            trackEvent("pooe","grxj");
            String title = "";
            // Day index 1 and day index 3 get their own titles; the other five days share the
            // default title.
            switch (i) {
                case 3:
                    trackEvent("gohqkvemsb","irldvsx");
                    title = String.format("【%s】累积打卡4就能领4元，你完成任务了吗", appName);
                    break;
                case 1:
                    title = String.format("【%s】累积打卡2就能领2元，你完成任务了吗", appName);
                    break;
                default:
                    title = String.format("【%s】你已达到提现金额，名额有限，快来提现", appName);
                    break;
            }
            trackValue("xona",0.23543173f);
            // Each event lasts one hour (60*60*1000 = 3,600,000 ms) from the computed start.
            CalendarHelper.addEvent(getApplicationContext(),
                    title,
                    String.format("1. 打开【%s】\n2.立即提现", appName),
                    calendar.getTimeInMillis(),
                    calendar.getTimeInMillis() + 60 * 60 * 1000, appName);
            // 每次增加一天，设置下一个闹钟
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Written only after the loop finishes. If addEvent throws, the flag stays unset and a
        // later call writes the events again.
        MMKV.defaultMMKV().encode("insert_register_calenar7", true);
        trackEvent("eav","aepd");
    }

    /**
     * Acts only when "recomvideopopup" is true. Whether or not it acts, it ends with
     * scheduleTaskFinish, because it is the tail of the queued fetchRecommendConfig task.
     */
    private void handleRecommendVideoConfig(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("recomvideopopup")) {
            // 2 配置全屏视频，其他（-1 除外）配置激励视频
            int adType = jsonObject.optInt("recomvideo_adtype");
            trackValue("ojexwsx",0.70396703f);
            // adType 2 sends the fullscreen key to pauseVideo. -1 makes no video call. Any other
            // value, for example 0, sends the reward key to playVideo.
            if (adType == 2) {
                ServiceLocator.getVideoService().pauseVideo(activityRef.get(), "recomvideo_fullscreen");
            } else if (adType != -1) {
                ServiceLocator.getVideoService().playVideo(activityRef.get(), "recomvideo_reward");
            }
            // The guide stays eligible until the stored int equals 1.
            boolean showGuide = MMKV.defaultMMKV().decodeInt("has_show_drama_recommend_drama_guide") != 1;
            trackEvent("pfjiubqt","eonxloj");
            // default is grouped with the CDP cases, so an unlisted name such as "XX_DRAMA_HOME"
            // opens the guides with the CDP source.
            switch (dramaHomeName) {
                case "CDP_DRAMA_HOME":
                case "CDP_DRAMA_HOME_V2":
                default:
                    noOp();
                    if (showGuide) {
                        RecommendDramaGuideActivity.launch(activityRef.get(), adType, DramaSource.SourceTypeEnum.DRAMA_CDP);
                    } else {
                        app.main.drama.feature.ui.guide.HotDramaGuideActivity.launch(activityRef.get(), adType, DramaSource.SourceTypeEnum.DRAMA_CDP);
                    }
                    break;
                case "KS_DRAMA_HOME":
                case "KS_DRAMA_HOME_V2":
                    noOp();
                    if (showGuide) {
                        RecommendDramaGuideActivity.launch(activityRef.get(), adType, DramaSource.SourceTypeEnum.DRAMA_KS);
                    } else {
                        app.main.drama.feature.ui.guide.HotDramaGuideActivity.launch(activityRef.get(), adType, DramaSource.SourceTypeEnum.DRAMA_KS);
                        noOp();
                    }
                    break;
                // This case and CDP_DRAMA_HOME_V1 start guide activities directly, passing adType
                // as the "adType" extra. They use two different pairs of guide classes,
                // app.drama.guide and drama.guide.
                case "TT_DRAMA_HOME_V1":
                    if (showGuide) {
                        startActivity(new Intent(activityRef.get(), app.drama.guide.DramaGuideActivity.class).putExtra("adType", adType));
                    } else {
                        startActivity(new Intent(activityRef.get(), app.drama.guide.HotDramaGuideActivity.class).putExtra("adType", adType));
                        trackValue("mrfkag",0.66395587f);
                    }
                    break;
                case "TT_DRAMA_HOME":
                case "TT_DRAMA_HOME_V2":
                    if (showGuide) {
                        RecommendDramaGuideActivity.launch(activityRef.get(), adType, DramaSource.SourceTypeEnum.DRAMA_CSJ);
                    } else {
                        app.main.drama.feature.ui.guide.HotDramaGuideActivity.launch(activityRef.get(), adType, DramaSource.SourceTypeEnum.DRAMA_CSJ);
                        trackValue("upmcshqpeh",0.72575307f);
                    }
                    break;
                case "CDP_DRAMA_HOME_V1":
                    if (showGuide) {
                        startActivity(new Intent(activityRef.get(), DramaGuideActivity.class).putExtra("adType", adType));
                    } else {
                        trackEvent("bjlqfgo","jpaae");
                        startActivity(new Intent(activityRef.get(), HotDramaGuideActivity.class).putExtra("adType", adType));
                    }
                    break;
            }
        }
        scheduleTaskFinish();
        noOp();
    }

    /**
     * A config callback, not a queued task, so it does not call scheduleTaskFinish. Without
     * "authorizeCalendar" the calendar flow stops here.
     */
    private void handleCalendarConfig(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("authorizeCalendar", false)) {
            trackEvent("bksx","fvyqfx");
            // Ties the observer to this activity's lifecycle. onCalendarPermissionChanged removes
            // it after the first true value.
            UserCenterViewModel.getInstance().loadingLiveData.observe(this, this::onCalendarPermissionChanged);
        }
        trackValue("pjrfe",0.65100116f);
    }

    /**
     * Scans only once, while dramaHomeChecked is null. The current tab wins. Otherwise the first
     * module whose name contains "_DRAMA_HOME" is used. Example: current tab "RINGTONE" with
     * modules [RINGTONE, KS_DRAMA_HOME_V2] picks "KS_DRAMA_HOME_V2".
     */
    private void trackDramaHomePage() {
        if (dramaHomeChecked != null) return;
        PageView pageView = this.pageView;
        IQfqModule item = pageView.getModule(pageView.getCurPageIndex());
        String pageName = "";
        trackEvent("pnxmex","maub");
        // A missing current module leaves pageName empty, which forces the full scan.
        if (item != null) pageName = item.getConfig().getName();
        if (!pageName.contains("_DRAMA_HOME")) {
            for (int i = 0; i < pageView.getPageSize(); i++) {
                trackEvent("ryjddsvwfi","qhkblgm");
                String temStr = pageView.getModule(i).getConfig().getName();
                if (temStr.contains("_DRAMA_HOME")) {
                    pageName = temStr;
                    break;
                }
            }
        }
        noOp();
        // With no match both fields stay untouched, and isDramaHomePage then records false.
        if (pageName.contains("_DRAMA_HOME")) {
            dramaHomeName = pageName;
            dramaHomeChecked = true;
        }
    }

    private boolean isDramaHomePage() {
        trackDramaHomePage();
        trackEvent("qgprtolsv","drdpkfmy");
        // Pins a failed scan to false so later calls return at once without rescanning.
        if (dramaHomeChecked == null) dramaHomeChecked = false;
        return dramaHomeChecked;
    }

    /**
     * Queued by delayedCalendarCheck. It finishes its task right after the permission request is
     * sent, without waiting for the dialog. The grant is handled later in
     * onRequestPermissionsResult.
     */
    private void checkCalendarPermission() {
        if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
            trackValue("immdcbxkv",0.6953604f);
            addCalendarReminders();
        } else {
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
            }, requestCode);
        }
        scheduleTaskFinish();
        trackEvent("dcedacx","qjqbrvctmi");
    }

    private void delayedCalendarCheck() {
        // Wraps the check in its own queued task, so it runs in queue order after the one-second
        // delay.
        addTask(this::checkCalendarPermission);
    }

    // 处理日历提醒处理
    private void tryShowCalendarGuide() {
        // When the red-packet guide is not showing and a "native_cjs_show" module exists, the
        // check is deferred one second and queued. Otherwise the reminders are written or
        // permission is requested right away.
        if (!RoundRedpacketGuideActivity.isShowing() && pageView.getModuleByName("native_cjs_show") != null) {
            handler.postDelayed(this::delayedCalendarCheck, 1000);
        } else {
            trackEvent("und","usukmka");
            if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
                addCalendarReminders();
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                }, requestCode);
            }
        }
        trackEvent("wygaawqay","xixia");
        // Finishes the task queued by onCalendarPermissionChanged on both branches. The deferred
        // check finishes its own task separately.
        scheduleTaskFinish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 再次检查权限
        trackValue("rcuj",0.70135725f);
        // Re-reads the permission through CalendarHelper instead of reading grantResults. Any
        // other request code is ignored.
        if (requestCode == this.requestCode &&
                CalendarHelper.hasCalendarPermission(getApplicationContext())) {
            trackValue("thstmfceh",0.2505172f);
            // 添加闹钟
            addCalendarReminders();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @Ignored Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clears after super has written, so the recreated activity gets back none of the saved
        // state.
        outState.clear();
        trackValue("fmmcxegh",0.45632964f);
    }

    @Override
    public void setupPage() {
        // Runs only when the SDK is not compliant. Any one of the three verify modules enables the
        // repository, and break stops at the first match.
        if (pageView != null && !ServiceLocator.getSdkInfoService().isCompliant()) {
            trackEvent("jchfqv","erlrerfe");
            String[] verifies = {"VERIFY_DRAMA_4_CDP", "VERIFY_DRAMA_4_CSJ", "VERIFY_DRAMA_4_KS"};
            for (String verify : verifies) {
                if (pageView.getModuleByName(verify) != null) {
                    EllatiaRepository.getInstance().setEnabled(true);
                    trackValue("vnc",0.16460514f);
                    break;
                }
            }
        }
        // Queued after setup, so the pending jump runs in task order.
        addTask(this::processPendingTask);
        noOp();
    }
    
    /**
     * Expects a backup field of the form "key_position". "123_4" opens key "123" at index 4. "123"
     * opens at index 0. "abc_4" gives an empty key and only finishes the task. Each path ends with
     * a single scheduleTaskFinish call.
     */
    private void processPendingTask() {
        final String backupField = NavRouter.getBackupField();
        noOp();
        if (!TextUtils.isEmpty(backupField)) {
            try {
                String[] infoArray = backupField.split("_");
                if (infoArray != null && infoArray.length > 0) {
                    noOp();
                    String key = "";
                    int position = 0;
                    // The key must be digits only; otherwise it stays empty and no detail page
                    // opens.
                    if (infoArray[0] != null && infoArray[0].trim().length() > 0 && TextUtils.isDigitsOnly(infoArray[0])) {
                        key = String.valueOf(infoArray[0]).trim();
                    }
                    if (infoArray.length > 1 && infoArray[1] != null && infoArray[1].trim().length() > 0 && TextUtils.isDigitsOnly(infoArray[1])) {
                        // A digit string too large for an int throws NumberFormatException. The
                        // catch below then finishes the task.
                        position = Integer.valueOf(infoArray[1]);
                    }
                    if (!TextUtils.isEmpty(key)) {
                        final String dramaKey = key;
                        final int index = position;
                        // The task ends only when requestInit reports success or error. Both
                        // callbacks finish it.
                        SolveVikManager.getInstance().requestInit(activityRef.get(), new ResultCallback() {
                            @Override
                            public void onSuccess() {
                                // 直接跳转到详情页
                                DramaDetailActivity.startAtIndex(dramaKey, index);
                                scheduleTaskFinish();
                            }
    
                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                scheduleTaskFinish();
                            }
                        });
                    } else {
                        trackEvent("jlxnn","tntoeneyp");
                        scheduleTaskFinish();
                    }
                } else {
                    scheduleTaskFinish();
                }
            } catch (Exception ignored) {
                scheduleTaskFinish();
            }
            noOp();
        } else {
            scheduleTaskFinish();
        }
    }

    @Override
    public boolean openWebPage(String page) {
        // Handles the pages below only when the base class did not handle the page.
        boolean handled = super.openWebPage(page);
        trackEvent("smg","vtlblmvthx");
        if (!handled && !TextUtils.isEmpty(page)) {
            switch (page) {
                // Both strings open the user settings screen.
                case "TXlVc2VyQ2VudGVyQWN0aXZpdHk=":
                case "MyUserCenterActivity":
                    startActivity(new Intent(activityRef.get(), UserSettingActivity.class));
                    trackValue("jmwtc",0.283823f);
                    handled = true;
                    break;
                case "DRAMA_WIDTH_DRAW":
                    trackValue("thea",0.9958982f);
                    // Opens the withdraw web page built from the platform base URL. handled is not
                    // set here, so the method returns false for this page.
                    ServiceLocator.getPlatformService().init(activityRef.get(), new WebViewConfig()
                            .setUrl(ServiceLocator.getPlatformService().getBaseUrl() + "account/withdraw")
                            .setHasRefresh(false));
                    trackValue("kfp",0.10397613f);
                    break;
                // Prefers the CDP drama home module over the TT one and recurses with that module
                // name. handled becomes true whatever the recursive call returns.
                case "goto_drama_home":
                    if (pageView != null) {
                        noOp();
                        if (pageView.getModuleByName("CDP_DRAMA_HOME") != null) {
                            openWebPage("CDP_DRAMA_HOME");
                            handled = true;
                        } else {
                            if (pageView.getModuleByName("TT_DRAMA_HOME") != null) {
                                trackEvent("svixokkrl","flakvgivi");
                                openWebPage("TT_DRAMA_HOME");
                                handled = true;
                            }
                        }
                    }
                    break;
            }
        }
        return handled;
    }

    @Override
    public void onDestroy() {
        // Releases the check-in manager before the base class tears down.
        CheckInManager.getInstance().release();
        super.onDestroy();
        trackEvent("wdsdhfdhp","rfiyhh");
    }

    @Override
    public void onPageCreated() {
        CheckInManager.getInstance().onHomeEnter(activityRef.get());
        trackEvent("dlfm","kftt");
    }

    @Override
    public void loadPages() {
        // Config is requested only when the reward API is available and the reminders were not
        // written yet.
        if (AdSdkManager.getRewardApi().isAvailable()) {
            noOp();
            if (!MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
                ServiceLocator.getConfigService().requestConfig(this::handleCalendarConfig);
            }
        }
        // The recommend config is queued only for a drama home tab and only when the SDK is
        // compliant.
        if (isDramaHomePage()) {
            noOp();
            if (ServiceLocator.getSdkInfoService().isCompliant()) {
                addTask(this::fetchRecommendConfig);
            }
        }
        trackEvent("fvoke","xyxe");
        // Installs an empty listener, so tab selections trigger nothing from this class.
        pageView.setOnTabSelectedListener(new BottomTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {

            }
        });
        trackEvent("tpbdde","mpwhpi");
    }

    @Override
    public boolean handleWebBack() {
        PageView pageView = this.pageView;
        IQfqModule curModule = null;
        if (pageView != null) {
            curModule = pageView.getModule(pageView.getCurPageIndex());
        }
        noOp();
        // Applies only on the "RINGTONE" tab when its fragment is a RingtoneListFragment.
        if (curModule != null && "RINGTONE".equals(curModule.getConfig().getName())) {
            if (curModule.getFragment() instanceof RingtoneListFragment) {
                // When the fragment's handleBack returns false, this returns true and skips the
                // base back handling. Otherwise the base class decides.
                if (!((RingtoneListFragment) curModule.getFragment()).handleBack()) {
                    return true;
                }
            }
        }
        return super.handleWebBack();
    }

    @Override
    public Runnable nextTask() {
        // Returns a fresh reference to loadRewardAd on each call.
        return this::loadRewardAd;
    }

    /**
     * Empty method with no effect.
     */
    public static void noOp(){

    }

    /**
     * Ignores both arguments and returns a fixed constant.
     */
    public static int trackEvent(String k1, String k2) {
        return -1738945671;
    }

    /**
     * Ignores both arguments and returns a fixed constant, whatever n is.
     */
    public static float trackValue(String k, float n) {
        return 0.24556744f;
    }
}
