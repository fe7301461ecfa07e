/*
 * Decides when to show a newcomer reward dialog, a feed, or a check-in dialog, based on a check-in
 * config fetched from the server and cached in a LiveData. The entry methods onHomeEnter and
 * showFeedFromNotice store the current activity. startCheckIn and onActivityResumed then use the
 * fetched or cached config to open a screen at once or arm an AlarmManager alarm. Two deadlines,
 * newcomerAlarmTime and checkInTime, are kept in elapsedRealtime milliseconds. A process lifecycle
 * observer cancels both alarms when the app goes to the background, and on return it either fires
 * the due popup or re-arms the alarm. Alarm and PendingIntent helpers need the stored activity, so
 * scheduling has no effect until an entry method has run or once that activity is finishing or
 * destroyed.
 */
package com.app.main.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import com.sdk.newcomer.service.NewcomerService;
import com.sdk.newcomer.ui.CheckinDialogActivity;
import com.sdk.newcomer.ui.NewcomerRewardDialog;

import app.util5.DateUtils2;
import app.util5.FileUtils2;
import app.util5.NetRequest;
import app.util5.PendingIntentUtils;
import app.util5.ToastUtil;

import app.checkin2.CheckinConfig;

import app.settings3.FeedSettings;

import app.core.HttpClient;
import app.core.ServiceLocator;

import callbacks.ResultListener;

import day.withdraw.DayWithdrawManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 数据管理类
 */
public class CheckInManager {
    /**
     * Eagerly created single instance; all state below is shared by every caller of getInstance.
     */
    private static CheckInManager instance = new CheckInManager();
    private final String tag = getClass().getSimpleName();
    /**
     * Set only by showFeedForEntry; used as the Context for alarms and intents and as the start
     * target in showCheckInDialog.
     */
    private Activity activity;
    /**
     * 600000 ms (10 minutes); used as the newcomer delay, as the minimum check-in interval, and
     * divided by 3 (200000 ms) after a feed.
     */
    private long defaultDelay = 600000L;
    private FeedSettings adRule;
    /**
     * Once true, neither handleCheckInSetting nor onActivityResumed shows the feed again for the
     * life of this instance.
     */
    private boolean newsFeedShown;
    /**
     * Holds the last successfully parsed config; null until a fetch succeeds, and a failed fetch
     * keeps the previous value.
     */
    private MutableLiveData<CheckinConfig> settingLiveData = new MutableLiveData<>();
    private LifecycleObserver lifecycleObserver;
    /**
     * 1 for home entry, 2 for notice entry, 0 before any entry call.
     */
    private short entrySource;
    /**
     * Check-in popup deadline in elapsedRealtime ms; 0 means none is pending, and
     * tryShowCheckInPopup returns early while it is non-zero.
     */
    private long checkInTime;

    // 新手红包自动弹出的绝对时间（elapsedRealtime）
    private long newcomerAlarmTime;

    /**
     * Set when the feed cancels a pending newcomer alarm, so the next tryShowCheckInPopup arms it
     * again with a fresh default delay.
     */
    private boolean pendingNewcomer = false;

    private CheckInManager() {
    }

    public static CheckInManager getInstance() {
        return instance;
    }

    /**
     * Cancelling only takes effect while the stored activity is alive, because both intent
     * builders return null otherwise.
     */
    public void release() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * Zeroing the newcomer deadline lets handleCheckInSetting open the newcomer dialog at once if
     * the config still marks a newcomer; the stored activity is used.
     */
    public void resetAndCheck(ResultListener listener) {
        newcomerAlarmTime = 0;
        startCheckIn(activity, listener);
    }

    /**
     * 拉取配置 进行本地弹出界面
     */
    public void startCheckIn(Activity activity, ResultListener listener) {
        // Offline: the listener gets null and no observer is registered and no fetch is made.
        if (!ServiceLocator.getSdkInfoService().isOnline()) {
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }
        // The observer is registered only once; later calls reuse it.
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Only the alarms are cancelled; the deadline fields are kept so ON_START can
                    // tell whether they passed while in the background.
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Records that the newcomer deadline already passed so the ordinary check-in
                    // popup is not opened as well.
                    boolean newcomerAlarmCountAble = false;

                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            // 已超过新手定时红包弹出时间
                            newcomerAlarmCountAble = true;
                            // Goes through resetAndCheck, which zeroes newcomerAlarmTime and
                            // fetches the config again; the dialog is chosen in
                            // handleCheckInSetting.
                            checkInNow();
                        } else {
                            setAlarm(newcomerAlarmTime, buildNewcomerIntent());
                        }
                    }

                    // The static accessors read and write checkInTime directly.
                    if (CheckInManager.getCheckInTime(CheckInManager.this) > 0) {
                        if (SystemClock.elapsedRealtime() >= CheckInManager.getCheckInTime(CheckInManager.this)) {

                            if (newcomerAlarmCountAble) { //应该弹新手红包的话就不弹普通红包了
                                // Example: both deadlines passed while in the background, so the
                                // newcomer path runs and checkInTime is cleared to 0 instead of
                                // opening the check-in dialog.
                                CheckInManager.setCheckInTime(CheckInManager.this, 0L);
                            } else {
                                showCheckInDialog();
                            }
                        } else {
                            setAlarm(CheckInManager.getCheckInTime(CheckInManager.this), buildCheckInIntent());
                        }
                    }
                }
            });
        }

        // Decisions wait for the network result; the lambda uses the activity passed to this
        // method, not the stored one.
        fetchCheckInSetting((result) -> handleCheckInSetting(activity, listener, result));

    }

    /**
     * Takes at most one action, in priority order: newcomer dialog, feed, then check-in dialog or
     * alarm; the listener is called afterwards in every case, with null when the config is
     * missing.
     */
    private void handleCheckInSetting(Activity activity, ResultListener listener, CheckinConfig result) {
        CheckinConfig setting = result;
        if (setting != null) {
            // 新手用户，且未设定时间或已到时间
            if (setting.isFirstStatusActive() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (setting.activate && !newsFeedShown) {// 已经激活 ;同时判断是否已经显示过了信息流
                showNativeFeed(activity);
            } else {
                // 未设定时间或已到签到弹出时间
                if (!handleFirstUnshownCheckIn(setting.isFirstStatusActive(), setting.unShowAfterNp)
                        && setting.checkinIsOpen && setting.isAutoEjectWindow
                        && (checkInTime == 0 || SystemClock.elapsedRealtime() >= checkInTime)) {
                    if (setting.checkinRemain > 0) { //还有红包
                        // Countdown is in seconds; zero or below opens the dialog now.
                        long countdown = setting.checkinCountdown;
                        if (countdown <= 0) {
                            // 打开弹框
                            if (isPrimaryEntry()) {
                                CheckinDialogActivity.start(activity, true);
                            } else {
                                CheckinDialogActivity.start(activity, true);
                            }
                        } else {
                            String message = String.format("%d秒后自动打开签到弹窗", countdown);
                            // Example: a countdown of 30 at elapsedRealtime 1000000 gives
                            // checkInTime 1030000.
                            checkInTime = SystemClock.elapsedRealtime() + setting.checkinCountdown * 1000L;
                            setAlarm(checkInTime, buildCheckInIntent());
                        }
                    } else {
                        // No rewards left, so scheduleCheckInAlarm works out the next deadline.
                        scheduleCheckInAlarm();

                    }
                }
            }
        }

        if (listener != null) {
            listener.onResult(setting);
        }
    }

    /**
     * 信息流关闭之后
     */
    private void onFeedResult(Activity activity, boolean success, int money, String s) {
        // Only the activity is used; the cached config's unShowAfterNp decides whether the popup
        // is deferred.
        tryShowCheckInPopup(activity, getInstance().getCheckInSetting() != null && getInstance().getCheckInSetting().unShowAfterNp);
    }

    /**
     * 取消闹钟
     */
    private void cancelNewcomerAlarm() {
        // Acts only when a newcomer deadline is pending; pendingNewcomer then lets
        // tryShowCheckInPopup re-arm it later.
        if (newcomerAlarmTime > 0) {
            pendingNewcomer = true;
            newcomerAlarmTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    /**
     * True before any entry call or once the stored activity is finishing or destroyed; every
     * alarm and intent helper checks this.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Posts "Home/GetCheckinSetting" with the app id and parses the JSON into CheckinConfig. On
     * success the config is cached and passed on; an error or a failed parse gives the listener
     * null and leaves the cache unchanged.
     */
    public void fetchCheckInSetting(ResultListener listener) {
        if (!ServiceLocator.getSdkInfoService().isOnline()) {
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }
        NetRequest req = NetRequest.postRequest(ServiceLocator.getPlatformService().getAppId(), "Home/GetCheckinSetting");
        HttpClient.ResponseCallback<JSONObject> callback = new HttpClient.ResponseCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                CheckinConfig setting = null;
                if (json != null) {
                    setting = QfqStringUtil.fromJson(json.toString(), CheckinConfig.class);

                }
                if (setting != null) {
                    // LiveData allows setValue only on the main thread; postValue updates later,
                    // so right after an off-main fetch getCheckInSetting may still return the old
                    // config.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        settingLiveData.setValue(setting);
                    } else {
                        settingLiveData.postValue(setting);
                    }
                }

                if (listener != null) {
                    listener.onResult(setting);
                }
            }

            @Override
            public void onError(String errMsg) {
                if (listener != null) {
                    listener.onResult(null);
                }
            }

        };
        req.send(callback);
    }

    /**
     * Clears the deadline and opens the check-in dialog unless the config says check-in is closed;
     * with no config cached it still opens the dialog.
     */
    public void showCheckInDialog() {
        checkInTime = 0;
        CheckinConfig setting = getCheckInSetting();
        if (setting != null && !setting.checkinIsOpen) {
            ToastUtil.showShortToast("暂不支持签到功能");
        } else {
            if (isPrimaryEntry()) {
                CheckinDialogActivity.start(activity, false);
            } else {
                CheckinDialogActivity.start(activity, false);
            }
        }

    }

    /**
     * 计算定时红包
     */
    public void scheduleNewcomerAlarm() {
        // Example: at elapsedRealtime 50000 the deadline becomes 650000.
        newcomerAlarmTime = SystemClock.elapsedRealtime() + defaultDelay;
        setAlarm(newcomerAlarmTime, buildNewcomerIntent());
    }

    /**
     * 计算定时红包
     */
    public void scheduleCheckInAlarm() {
        // Recomputes checkInTime from scratch. It stays 0 with no config, with auto-eject off, or
        // when at least 7 keep days have passed and no rewards remain.
        CheckinConfig setting = getCheckInSetting();
        cancelAlarm(buildCheckInIntent());
        checkInTime = 0;
        if (setting != null && setting.isAutoEjectWindow) {
            long delay = setting.checkinCountdown * 1000L;
            // Floor at defaultDelay: a 120 s countdown gives 120000 ms, raised to 600000.
            delay = delay < defaultDelay ? defaultDelay : delay;
            if (setting.checkinKeepDays < 7 && setting.checkinRemain <= 0) {//在有效期内时，间隔规则设置
                // Wall-clock ms left today, added to elapsedRealtime; the later of the two wins.
                // Example: 2 hours to day end gives 7200000 > 600000, so the alarm waits until the
                // day ends.
                long todayEnd = DateUtils2.getTodayEnd() - System.currentTimeMillis();
                delay = todayEnd > delay ? todayEnd : delay;
                checkInTime = SystemClock.elapsedRealtime() + delay;
                setAlarm(checkInTime, buildCheckInIntent());
            } else if (setting.checkinRemain > 0) {//有红包的时候，检测间隔时间
                checkInTime = SystemClock.elapsedRealtime() + delay;
                setAlarm(checkInTime, buildCheckInIntent());
            }
        }
    }

    /**
     * Does nothing while the activity is gone or the intent is null.
     */
    private void cancelAlarm(PendingIntent intent) {
        if (!isActivityGone() && intent != null) {
            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            am.cancel(intent);
        }
    }

    private void setAlarm(long triggerAt, PendingIntent intent) {
        if (!isActivityGone() && intent != null) {
            String message = "setAlarm:" + intent + " time:" + DateUtils2.formatDuration(triggerAt / 1000);
            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // 无精确闹钟权限时使用非精确闹钟
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) {
                // ELAPSED_REALTIME does not wake the device; the alarm is delivered once it is
                // awake.
                am.set(AlarmManager.ELAPSED_REALTIME, triggerAt, intent);
            } else {
                am.setExact(AlarmManager.ELAPSED_REALTIME, triggerAt, intent);
            }
        }
    }

    /**
     * Request code and action differ from buildNewcomerIntent's, so the two PendingIntents are
     * distinct and each can be cancelled alone.
     */
    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentUtils.getService(activity, 0x12, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Newcomer counterpart of buildCheckInIntent, with its own request code and action.
     */
    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentUtils.getService(activity, 0x11, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public void onHomeEnter(Activity activity) {
        this.showFeedForEntry(activity, (short) 1);
    }

    public void showFeedFromNotice(Activity activity) {
        showFeedForEntry(activity, (short) 2);
    }

    /**
     * @param entry    入口
     */
    private void showFeedForEntry(Activity activity, short entry) {
        // Entry and activity are stored before the online check, so alarms can be armed even when
        // offline.
        entrySource = entry;

        this.activity = activity;
        if (!ServiceLocator.getSdkInfoService().isOnline()) {
            return;
        }
        // Prepares a feed video by user type; the remote "isNativefeed" flag chooses between
        // preloadVideo and loadVideo.
        fetchCheckInSetting((setting) -> {
            if (setting != null) {

                if (setting.isFirstStatusActive()) {//判断是新手用户
                    // getAdRule reads its asset file on first use.
                    if (!getInstance().getAdRule().ignoreNpNewFeed) {
                        ServiceLocator.getConfigService().requestConfig(result -> {
                            if (result != null && result.optBoolean("isNativefeed")) {
                                ServiceLocator.getVideoService().preloadVideo(activity, "np_nativefeed");
                            } else {
                                ServiceLocator.getVideoService().loadVideo(activity, "np_newfeed");
                            }
                        });
                    }
                } else {
                    // Old users only get a video prepared when check-in is open and rewards
                    // remain.
                    if (setting.checkinIsOpen && setting.checkinRemain > 0) {
                        if (!getInstance().getAdRule().ignoreCheckinNewFeed) {
                            ServiceLocator.getConfigService().requestConfig(result -> {
                                if (result != null && result.optBoolean("isNativefeed")) {
                                    ServiceLocator.getVideoService().preloadVideo(activity, "checkin_nativiefeed");
                                } else {
                                    ServiceLocator.getVideoService().loadVideo(activity, "checkin_newfeed");
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 是否从主入口进入（非通知入口）
     */
    public boolean isPrimaryEntry() {
        // Any value but 2 counts as primary, including 0 before an entry call.
        return entrySource != 2;
    }

    /**
     * 实现抽奖 弹窗提醒等
     *
     * @param unShowAfterNp 用于控制feed是否显示 在弹出签到弹窗
     */
    public void tryShowCheckInPopup(Activity activity, boolean unShowAfterNp) {
        // Uses only the cached config; no network call.
        CheckinConfig setting = getCheckInSetting();

        // A pending deadline blocks the immediate popup; the alarm or ON_START will handle it.
        if (checkInTime != 0 || setting == null || !setting.checkinIsOpen) {
            return;
        }

        if (handleFirstUnshownCheckIn(setting.isFirstStatusActive(), setting.unShowAfterNp)) {
            return;
        }
        checkInTime = 0;
        // Clears any armed check-in alarm before deciding again below.
        cancelAlarm(buildCheckInIntent());

        if (setting.isCheckinAvailable()) {
            // After a feed with unShowAfterNp, prepares the check-in video and defers the popup by
            // defaultDelay / 3 = 200000 ms instead of opening it.
            if (unShowAfterNp) {
                ServiceLocator.getConfigService().requestConfig(result -> {
                    if (result != null && result.optBoolean("isNativefeed")) {
                        ServiceLocator.getVideoService().preloadVideo(activity, "checkin_nativiefeed");
                    } else {
                        ServiceLocator.getVideoService().loadVideo(activity, "checkin_newfeed");
                    }
                });
                checkInTime = SystemClock.elapsedRealtime() + defaultDelay / 3;
                setAlarm(checkInTime, buildCheckInIntent());
            } else if (isPrimaryEntry()) {

                CheckinDialogActivity.start(activity, false);
            } else {
                CheckinDialogActivity.start(activity, false);
            }
        } else {
            // Check-in not available now, so the next deadline is scheduled.
            scheduleCheckInAlarm();
        }

        // Re-arms the newcomer alarm that cancelNewcomerAlarm dropped.
        if (pendingNewcomer) {
            pendingNewcomer = false;
            scheduleNewcomerAlarm();
        }
    }

    /**
     * 老用户且配置了 unShowAfterNp 时，首次跳过签到弹窗，只执行一次
     *
     * @return 是否进行了处理
     */
    private boolean handleFirstUnshownCheckIn(boolean isNewUser, boolean unShowAfterNp) {
        // decodeInt yields 0 while the key is absent; writing 1 makes every later call return
        // false. Removing the observer stops background and foreground handling, and since the
        // field keeps its reference, startCheckIn does not add it again.
        if (!isNewUser && unShowAfterNp && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    /**
     * The first resume with an activated config shows the feed; otherwise the check-in popup is
     * tried.
     */
    public void onActivityResumed(Activity activity) {
        //弹红包 \ 信息流
        CheckinConfig setting = getCheckInSetting();
        if (!newsFeedShown && setting != null && setting.activate) {
            showNativeFeed(activity);
            // 显示信息流后取消新手定时红包
            cancelNewcomerAlarm();
        } else {
            tryShowCheckInPopup(activity, setting != null && setting.unShowAfterNp);
        }
    }

    public CheckinConfig getCheckInSetting() {
        return settingLiveData.getValue();
    }

    /**
     * 处理信息流
     */
    public void showNativeFeed(Activity activity) {
        // The flag is set before showing so later calls skip the feed; the close callback
        // continues in onFeedResult.
        newsFeedShown = true;
        DayWithdrawManager.getInstance().showWithdraw(activity, (result, code, msg) -> onFeedResult(activity, result, code, msg));
    }

    public FeedSettings getAdRule() {
        // Built lazily from the asset "newcomer_ad_rule.json", using the stored activity or the
        // app context; a failed parse falls back to default FeedSettings, so the result is never
        // null.
        if (adRule == null) {
            adRule = QfqStringUtil.fromJson(FileUtils2.readAssetText(activity != null ? activity : Utils.getApp(), "newcomer_ad_rule.json"), FeedSettings.class);
            if (adRule == null) {
                adRule = new FeedSettings();
            }
        }
        return adRule;
    }


    /**
     * Static accessors over private members; each forwards to the instance it is given.
     */
    public static long getNewcomerAlarmTime(CheckInManager checkInManager) {
        return checkInManager.newcomerAlarmTime;
    }

    public static void scheduleAlarm(CheckInManager checkInManager, long newcomerAlarmTime, PendingIntent newcomerIntent) {
        checkInManager.setAlarm(newcomerAlarmTime, newcomerIntent);
    }

    public static PendingIntent getNewcomerIntent(CheckInManager checkInManager) {

        return checkInManager.buildNewcomerIntent();
    }

    public static long getCheckInTime(CheckInManager checkInManager) {

        return checkInManager.checkInTime;
    }

    public static void cancelAlarmFor(CheckInManager checkInManager, PendingIntent newcomerIntent) {
        checkInManager.cancelAlarm(newcomerIntent);
    }

    public static long setCheckInTime(CheckInManager checkInManager, long time) {

        return checkInManager.checkInTime = time;
    }

    public static PendingIntent getCheckInIntent(CheckInManager checkInManager) {

        return checkInManager.buildCheckInIntent();
    }

    public static String getTag(CheckInManager checkInManager) {

        return checkInManager.tag;
    }

    public static MutableLiveData getSettingLiveData(CheckInManager checkInManager) {

        return checkInManager.settingLiveData;
    }

    /**
     * Same as resetAndCheck with no listener; used by the foreground handler when the newcomer
     * deadline has passed.
     */
    public void checkInNow() {
        resetAndCheck(null);
    }
}
