/*
 * Drives the main screen after the splash step: once the host reports the main page as shown, it
 * builds the pages, sets up ads and runs a queue of start-up tasks one at a time. A running task
 * sits at the head of taskQueue with pendingState 1. The next head starts 200 ms after it is
 * allowed to run, and the head is removed only after scheduleTaskFinish fires, so a task that
 * never leads to scheduleTaskFinish leaves the queue stuck. Service starts requested while the
 * process is in the background are held in startTasks and replayed on the next process start
 * event. Push-notification intents, tab switches, back navigation inside web pages and font
 * scaling are also handled here.
 */
package com.app.main.feature.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.sdk.base.BaseHomeActivity;
import app.login.LoginManager;
import app.checkin.ApiResponse;
import app.checkin.PermissionItem;
import app.checkin.RewardConfig;
import app.checkin.UserInfo;
import app.settings.PermissionActivity;
import app.sdk.base.privacy.PrivacyActivity;
import app.privacy.SplashManager;
import app.splash.SplashActivity;
import app.sdk.base.view.PageView;

import com.app.main.R;
import com.app.main.feature.web.ui.WebFragment;

import app.sdk.ad.base.risk.RiskActions;

import app.lifecycle.ActivityLifecycleDelegate;

import app.util9.NavBarAwareResizer;

import app.ad.adapters.AdEventAdapter;
import app.ad.adapters.AdEventWrapper;
import app.ad.adapters.BooleanCallbackAdapter;
import app.ad.adapters.VideoCallbackAdapter;
import app.ad.adapters.VideoCallbackWrapper;

import app.core.PlatformProvider;
import app.core.ServiceLocator;

import listener.SplashEvents;

import app.reward.ConfigBuilder;

import ads4.AdSdkManager;

import app.data2.ReportInfo;

import app.webview.WebViewConfig;

import app.feed.UserCenterViewModel;

import lifecycle.LifecycleEventHub;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMainActivity extends BaseHomeActivity {

    /**
     * Process-wide flag: once the upgrade page has been shown, no instance of this activity shows
     * it again in the same process.
     */
    private static boolean splashShown;
    /**
     * Tracks the whole process, not just this activity. It is set on the process ON_START and
     * cleared on ON_STOP by the observer from registerForegroundObserver, and stays false until
     * that observer is added.
     */
    public boolean inForeground;
    private int pendingState; // 0 未开始  1 开始
    /** 待执行任务个数 */
    private int pendingCount;
    /**
     * Set in onPause and cleared in onResume; while it is true no queued task starts, and onResume
     * reschedules the queue.
     */
    public boolean paused;
    public Handler handler;
    private LifecycleObserver lifecycleObserver;
    /**
     * Weak reference to this activity, handed to the ad, video and page helpers; get() returns
     * null once the activity has been collected.
     */
    public WeakReference<Activity> activityRef;
    private NavBarAwareResizer splashHelper;
    /**
     * Stays false until onStatusChanged; until then addTask only queues, because scheduleNextTask
     * and canRunNextTask both require this flag.
     */
    public boolean mainPageShown;
    /**
     * Deferred service starts, filled by startServiceCompat while the process is in the background
     * and drained by dispatchPendingStarts.
     */
    private List<Runnable> startTasks = new ArrayList<>();
    /**
     * Start-up tasks in run order; while pendingState is 1, index 0 is the running task, and only
     * finishCurrentTask removes it.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Cleared in onCreate when this activity is not the task root, so onDestroy then skips the tab
     * observer, foreground observer and onDestroyExtra cleanup; onDestroy sets it back to true at
     * its end.
     */
    private boolean shouldCleanup;
    /**
     * Registered as application-wide activity callbacks in onStatusChanged and unregistered in
     * onDestroy; each activity created while it is registered is passed to onActivityReady.
     */
    private final ActivityLifecycleDelegate activityDelegate;

    public BaseMainActivity() {
        shouldCleanup = true;
        // The delegate runs its superclass behaviour first, then lets this activity check the
        // created activity for the second splash ad.
        activityDelegate = new ActivityLifecycleDelegate() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                BaseMainActivity.this.onActivityReady(activity);
            }
        };
    }

    /**
     * Subclass hooks: loadPages runs inside initMainPage before the task count is taken, so tasks
     * it queues count as already pending; setupPage runs after a successful login; onPageCreated
     * runs last in initMainPage; nextTask may return null to add nothing.
     */
    public abstract void loadPages();

    public abstract void setupPage();

    public abstract void onPageCreated();

    public abstract Runnable nextTask();

    //utils -----------------------------------------------------------------------------------

    private boolean canRunNextTask() {
        // Returning false also resets pendingState to 0, so a run that was posted but can no
        // longer start (paused, or queue emptied) does not block the next scheduleNextTask.
        if (!isPaused() && mainPageShown && taskQueue.size() > 0) {
            return true;
        }
        pendingState = 0;
        return false;
    }

    private void runNextTask() {
        if (canRunNextTask()) {
            // The head task is run but stays in the list until scheduleTaskFinish leads to
            // finishCurrentTask.
            taskQueue.get(0).run();
        }
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    //-----------------------------------------------------------------------------------------
    @Override
    public void initViews(@Nullable Bundle bundle) {
        // The handler is bound to the main looper, so every queue step and deferred service start
        // runs on the UI thread.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initViews(bundle);
        splashHelper = NavBarAwareResizer.attach(activityRef.get());
        // The launch-screen state is reported only when the privacy screen was already shown; the
        // same flag is passed to the login callback adapter.
        boolean isShown = PrivacyActivity.isPrivacyShown(getApplicationContext());
        if (isShown) {
            reportInitState("启动页展示");
        }
        setAutoTasksEnabled(false);
        LoginManager.getInstance().addCallback(new BooleanCallbackAdapter(this, isShown));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_main;
    }

    //-----------------------------------------------------------------------------------------

    public void addTask(Runnable task) {
        // Appends to the tail and tries to start the queue; queueTask appends without scheduling.
        taskQueue.add(task);
        scheduleNextTask();
    }

    public void queueTask(Runnable task) {
        taskQueue.add(task);
    }

    public void scheduleNextTask() {
        if (taskQueue.size() > 0) {
            // At most one run is posted at a time: pendingState moves to 1 here, so later calls do
            // nothing until the head finishes or canRunNextTask resets the flag. Example: three
            // addTask calls in a row post a single run, which starts only the first task.
            if (pendingState == 0 && mainPageShown && !isPaused()) {
                pendingState = 1;
                handler.postDelayed(() -> runNextTask(), 200L);
            }
        } else {
            // An empty queue means nothing is running, so the flag is reset.
            pendingState = 0;
        }
    }

    //-----------------------------------------------------------------------------------------
    public boolean isPaused() {
        return paused;
    }

    public void addActivityDelegate(ActivityLifecycleDelegate delegate) {
        activityDelegate.setDelegate(delegate);
    }

    public void onActivityReady(Activity activity) {
        // Only a SplashActivity launched with code splash2 or splash2_backup triggers the second
        // splash ad; a missing intent counts as an empty code, which matches neither.
        if (hasAdPermission() && activity != null) {
            String code;
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            } else {
                code = "";
            }
            if (("splash2".equals(code) || "splash2_backup".equals(code))
                    && activity instanceof SplashActivity) {
                ServiceLocator.getConfigService().requestConfig(data -> showSplash2Ad(data));
            }
        }
    }

    //-----------------------------------------------------------------------------------------
    @Override
    public void onDestroy() {
        // Observer removal and onDestroyExtra happen only for an instance that was the task root
        // when created; the steps below run for every instance.
        if (shouldCleanup) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            startTasks.clear();
            onDestroyExtra();
        }
        if (splashHelper != null) {
            splashHelper.detach();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (handler != null) {
            // Drops any posted queue steps and deferred starts so none of them runs after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        UserCenterViewModel.getInstance().getMemberInfo().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityDelegate);
        shouldCleanup = true;
        super.onDestroy();
    }

    public void onDestroyExtra() {}

    //-----------------------------------------------------------------------------------------
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * A notification click is handled only when the app has push meta-data and the start-up
     * provider's meta-data lists the push initializer; any failure in that lookup counts as not
     * active and returns early.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
                boolean isGetuiFeedbackActive;
                try {
                    ComponentName componentName = new ComponentName(getPackageName(),
                            InitializationProvider.class.getName());
                    Bundle metaData = getPackageManager()
                            .getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
                    if (metaData != null) {
                        isGetuiFeedbackActive = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    } else {
                        isGetuiFeedbackActive = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isGetuiFeedbackActive = false;
                }
                if (!isGetuiFeedbackActive) {
                    return;
                }
                String payload = intent.getStringExtra("payload");
                if (!TextUtils.isEmpty(payload)) {
                    try {
                        // The payload is Base64 text holding JSON; a switchTab action stores its
                        // value in the bottom-tab manager, and decode or JSON errors are only
                        // printed, so the receipt step below still runs.
                        payload = new String(Base64.decode(payload, Base64.DEFAULT));
                        JSONObject json = new JSONObject(payload);
                        if ("switchTab".equals(json.optString("actionType"))) {
                            BottomTabManager.getInstance().putValue(json.optString("actionValue"));
                        }
                    } catch (JSONException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                String msgBody = "payload = " + payload;
                // 个推点击回执
                try {
                    // The click receipt goes to the push SDK through reflection; every failure
                    // here, including a non-numeric action id, ends in the catch below and is only
                    // logged.
                    String actionId = intent.getStringExtra("gtaction");
                    String actionMsg = "sendFeedbackMessage onclick actionId:" + actionId;
                    if (!TextUtils.isEmpty(actionId)) {
                        Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                        Object pushManager = pushManagerClass.getDeclaredMethod("getInstance").invoke(null);
                        String taskId = intent.getStringExtra("gttask");
                        String msgId = intent.getStringExtra("gtmessageid");
                        // Without a message id, one is built as the MD5 of task id, client id and
                        // a dash-free random UUID, written as unsigned hex; BigInteger drops
                        // leading zeros, so the id can be shorter than 32 characters. With an id,
                        // a click statistics event is sent instead.
                        if (TextUtils.isEmpty(msgId)) {
                            String clientId = (String) pushManagerClass.getMethod("getClientid", Context.class)
                                    .invoke(pushManager, getApplicationContext());
                            String temp = taskId + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                            byte[] bytes = MessageDigest.getInstance("MD5").digest(temp.getBytes(StandardCharsets.UTF_8));
                            msgId = new BigInteger(1, bytes).toString(16);
                        } else {
                            QfqStatistics.create("getuiEvent")
                                    .params("getui_event", "点击")
                                    .params("messageid", msgId).send();
                        }
                        String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, actionId, msgId);
                        if (actionId != null) {
                            // Integer.parseInt throws NumberFormatException for a non-numeric
                            // action id, which skips the feedback call.
                            int actionCode = Integer.parseInt(actionId);
                            boolean result = (Boolean) pushManagerClass.getDeclaredMethod("sendFeedbackMessage",
                                    Context.class, String.class, String.class, int.class)
                                    .invoke(pushManager, getApplicationContext(), taskId, msgId, actionCode);
                            String resultMsg = "sendFeedbackMessage onclick result:" + result;
                        }
                    }
                } catch (Exception e) {
                    Log.e("GTException", "MainActivity上传个推点击事件失败");
                }
            }
        }
    }

    //-----------------------------------------------------------------------------------------
    @Override
    public boolean isMemberFlagEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A non-root instance handles its launch intent here; a root instance handles it later, in
        // onStatusChanged.
        if (!isTaskRoot()) {
            shouldCleanup = false;
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    public void onUserData(UserInfo userInfo, RewardConfig config) {}

    //-----------------------------------------------------------------------------------------
    @Override
    public void onStatusChanged(int status) {
        // Set first so the tasks added in initMainPage are allowed to schedule.
        mainPageShown = true;
        super.onStatusChanged(status);
        reportInitState("进入主页面展示");
        initMainPage();
        PermissionActivity.setPermissionItems(buildPermissionItems());
        // Callbacks are registered only now, so activities created before the main page appeared
        // never reach onActivityReady.
        getApplication().registerActivityLifecycleCallbacks(activityDelegate);
        UserCenterViewModel.getInstance().observeMemberInfo(this, response -> onUserResponse(response));
        handleIntent(getIntent());
    }

    /**
     * A null response, or one whose ext is null, skips the report update but still calls
     * onUserData; the config is null only when the response itself is null.
     */
    private void onUserResponse(ApiResponse response) {
        UserInfo userInfo;
        if (response == null) {
            userInfo = null;
        } else {
            userInfo = response.ext;
        }
        if (userInfo != null) {
            ServiceLocator.getRewardService().updateReport(
                    new ReportInfo(
                            userInfo.getSystime(),
                            userInfo.getTs(),
                            userInfo.getToken(),
                            userInfo.getLtype(),
                            userInfo.getUid(),
                            userInfo.getSc(),
                            userInfo.getCoin(),
                            userInfo.getToday(),
                            userInfo.getCash()));
        }
        onUserData(userInfo, response == null ? null : (RewardConfig) response.model);
    }

    public List<PermissionItem> buildPermissionItems() {
        // 构建权限列表
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem("管理文件存储授权", ""));
        permissionItems.add(new PermissionItem("手机电话权限", ""));
        permissionItems.add(new PermissionItem("地理位置权限", ""));
        permissionItems.add(new PermissionItem("日历权限", ""));
        return permissionItems;
    }

    public void initMainPage() {
        requestAfterSplash();
        initAdSdk();
        loadPages();
        Runnable nextTask = nextTask();
        // Taken after loadPages and before nextTask, so enqueueTask inserts after the tasks queued
        // up to here. Example: the after-splash task plus two page tasks gives pendingCount 3.
        pendingCount = taskQueue.size();
        if (nextTask != null) {
            addTask(nextTask);
        }
        onPageCreated();
    }

    public void requestAfterSplash() {
        // This check and hasAdPermission both follow the debug flag of the SDK info service.
        if (isAdAllowed()) {
            addTask(() -> loadAfterSplash());
        }
    }

    public boolean isAdAllowed() {
        return ServiceLocator.getSdkInfoService().isDebug();
    }

    public boolean hasAdPermission() {
        return ServiceLocator.getSdkInfoService().isDebug();
    }

    public void initAdSdk() {
        // The device risk status is requested only when not blocked, in debug mode, and for a new
        // member.
        if (!AdSdkManager.getRewardApi().isBlocked() && ServiceLocator.getSdkInfoService().isDebug()
                && ServiceLocator.getRewardService().getUserInfo().newMember) {
            // The status reply arrives in onSdkStatus.
            AdSdkManager.getSessionApi().show(getApplicationContext(), "YOUR_APP_KEY",
                    status -> onSdkStatus(status));
        }
    }

    /**
     * Status 1 (a flagged device) queues the upgrade page only if it has not shown yet in this
     * process.
     */
    private void onSdkStatus(int status) {
        if (status == 1 && !splashShown) {
            addTask(() -> runSplashTracker());
        }
    }

    /**
     * Finishes the queue task even when the page was already shown, so the queue still moves
     * on.
     */
    private void runSplashTracker() {
        if (!splashShown) {
            splashShown = true;
            RiskActions.showUpgradePage(activityRef.get());
        }
        scheduleTaskFinish();
    }

    private void loadAfterSplash() {
        // Runs as a queue task; the config reply decides whether an ad is shown.
        ServiceLocator.getConfigService().requestConfig(data -> showAfterSplashAd(data));
    }

    private void showAfterSplashAd(JSONObject data) {
        // The ad branches keep the task open until something calls scheduleTaskFinish, such as
        // onAdResult or onVisibilityChanged; with no config, or with the flag off, the task
        // finishes at once.
        if (data != null && data.optBoolean("afterSplashad")) {
            if ("interaction".equals(data.optString("afterSplashadType"))) {
                // 拉取插屏广告
                ServiceLocator.getAdService().showInterstitialAd(
                        new ConfigBuilder(activityRef.get())
                                .setTag("splash_interaction")
                                .setAnimated(false), new AdEventWrapper(this));
            } else {
                // 拉取全屏广告
                ServiceLocator.getAdService().loadInterstitialAd(
                        new ConfigBuilder(activityRef.get())
                                .setTag("splash_fullscreen")
                                .setAnimated(false), new VideoCallbackAdapter(this));
            }
        } else {
            scheduleTaskFinish();
        }
    }

    /**
     * Inserts after the first pendingCount tasks, clamped to the queue size, and counts the new
     * task as pending; a negative count is treated as 0 first. Example: queue [A,B,C] with
     * pendingCount 2 becomes [A,B,X,C] with pendingCount 3. When a task is running and nothing is
     * counted as pending, the new task goes to index 1, right after the running head.
     */
    public synchronized void enqueueTask(Runnable runnable) {
        if (pendingState != 0 && pendingCount <= 0) {
            taskQueue.add(1, runnable);
        } else {
            // 插入到已排队的任务之后
            int index = pendingCount;
            if (index < 0) {
                index = 0;
            } else if (index > taskQueue.size()) {
                index = taskQueue.size();
            }
            taskQueue.add(index, runnable);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleNextTask();
    }

    public synchronized void addTaskFirst(Runnable runnable) {
        // While a task runs (pendingState 1) it sits at index 0, so the new task goes to index 1
        // and runs next instead of displacing it.
        taskQueue.add(pendingState == 0 ? 0 : 1, runnable);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleNextTask();
    }

    //-----------------------------------------------------------------------------------------
    public void checkAfterSplash() {
        // Called from onHomeLoaded; the same config flags as in showAfterSplashAd choose between
        // the two tagged video calls.
        if (isAdAllowed()) {
            ServiceLocator.getConfigService().requestConfig(data -> dismissAfterSplashAd(data));
        }
    }

    @Override
    public void onHomeLoaded() {
        super.onHomeLoaded();
        reportInitState("启动页有效展示");
        checkAfterSplash();
    }

    private void dismissAfterSplashAd(JSONObject data) {
        if (data != null && data.optBoolean("afterSplashad")) {
            if ("interaction".equals(data.optString("afterSplashadType"))) {
                ServiceLocator.getVideoService().showVideo(activityRef.get(), "splash_interaction");
            } else {
                ServiceLocator.getVideoService().pauseVideo(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    //-----------------------------------------------------------------------------------------
    public void dispatchPendingStarts() {
        // Each deferred start is removed and posted to the handler. The loop stops as soon as the
        // process leaves the foreground or the activity is finishing or destroyed, leaving the
        // rest for the next start event.
        while (inForeground && !isFinishedOrDestroyed() && startTasks.size() > 0) {
            Runnable runnable = startTasks.get(0);
            startTasks.remove(0);
            handler.post(() -> runnable.run());
        }
    }

    public void startServiceCompat(Intent intent, boolean foreground) {
        // With foreground requested on API 26 to 30, the service starts as a foreground service.
        // On API 31 and later, or when foreground is false, it starts directly only while the
        // process is in the foreground; otherwise it is deferred to startTasks. Start failures are
        // swallowed.
        if (foreground && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                startForegroundService(intent);
            } catch (Exception e) {
            }
        } else if (inForeground) {
            try {
                startService(intent);
            } catch (Exception e) {
                return;
            }
        } else {
            // 回到前台后再启动
            startTasks.add(() -> startServiceSafely(intent));
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Replaces any earlier observer and drops pending starts, so a second call does not double the
     * callbacks. Once added, the lifecycle library brings the observer up to the current state, so
     * onForeground can run at once if the process is already started.
     */
    public void registerForegroundObserver() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        startTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                BaseMainActivity.this.inForeground = true;
                BaseMainActivity.this.dispatchPendingStarts();
                BaseMainActivity.this.onForegroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                BaseMainActivity.this.inForeground = false;
                BaseMainActivity.this.onBackgroundHook();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onForegroundHook() {}

    public void onBackgroundHook() {}

    public void onLoginResult(boolean privacyShown, boolean success) {
        handleLoginResult(privacyShown, success);
    }

    /**
     * A failed login does nothing; on success the foreground observer, the subclass page setup and
     * the tab-switch listener are set up, in that order.
     */
    private void handleLoginResult(boolean privacyShown, boolean success) {
        if (success) {
            if (privacyShown) {
                reportInitState("启动页展示");
            }
            registerForegroundObserver();
            setupPage();
            BottomTabManager.getInstance().observer(tabName -> onTabSwitch(tabName));
        }
    }

    /**
     * Empty tab names are ignored; all others go through openWebPage.
     */
    private void onTabSwitch(String tabName) {
        if (!TextUtils.isEmpty(tabName)) {
            openWebPage(tabName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Resuming restarts a queue that stopped while the activity was paused.
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    //-----------------------------------------------------------------------------------------
    @Override
    public boolean openWebPage(String url) {
        // When the superclass does not handle a non-empty url, one fixed key opens a web page
        // built from the platform icon url plus game/lucky; any other url is passed to the event
        // hub, and its result is returned.
        boolean isWebPage = super.openWebPage(url);
        if (!isWebPage && !TextUtils.isEmpty(url)) {
            if ("qfq_web_draw_packet".equals(url)) {
                PlatformProvider provider = ServiceLocator.getPlatformService();
                Context context = activityRef.get();
                WebViewConfig config = new WebViewConfig();
                provider.init(context, config
                        .setUrl(ServiceLocator.getPlatformService().getIconUrl() + "game/lucky")
                        .setStatusbarColor("#f76a1a")
                        .setHasRefresh(false));
                return true;
            }
            return LifecycleEventHub.getInstance().dispatch(url);
        }
        return isWebPage;
    }

    @Override
    public Resources getResources() {
        // When shouldScaleFont returns true and the system font scale is not 1.0, resources come
        // from a context with a default configuration, so the user's font setting does not enlarge
        // text; the base class returns false.
        if (shouldScaleFont()) {
            if (super.getResources().getConfiguration().fontScale != 1.0F) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                return createConfigurationContext(newConfig).getResources();
            }
        }
        return super.getResources();
    }

    public boolean shouldScaleFont() {
        return false;
    }

    public void reportInitState(String state) {
        QfqStatistics.create("app_init_w").params("init_state_w", state).send();
    }

    @Override
    public void onBackPressed() {
        if (handleWebBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && handleWebBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back is used inside the current page only when its fragment is a WebFragment: first the web
     * view's history, then the fragment's own handler; true means the event was consumed.
     */
    public boolean handleWebBack() {
        PageView pageView = this.pageView;
        IQfqModule module;
        if (pageView != null) {
            module = pageView.getModule(pageView.getCurPageIndex());
        } else {
            module = null;
        }
        if (module != null && module.getFragment() != null && module.getFragment() instanceof WebFragment) {
            WebFragment fragment = (WebFragment) module.getFragment();
            WebView webView = fragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (fragment.handleBack()) {
                return true;
            }
        }
        return false;
    }

    //-----------------------------------------------------------------------------------------
    private void showSplash2Ad(JSONObject data) {
        // The enable flag is afterSplash2ad, but the type comes from afterSplashadType, the key
        // used for the first splash ad. The listener queues the ad display when the splash manager
        // reports a status change, and its splash-changed and result callbacks finish the queue
        // task; the video call below uses the tag that matches the type.
        if (data != null && data.optBoolean("afterSplash2ad")) {
            boolean isInteraction = "interaction".equals(data.optString("afterSplashadType"));
            SplashManager.getInstance().addListener(new SplashEvents() {
                private void finishSplash(boolean allowed) {
                    BaseMainActivity.this.scheduleTaskFinish();
                }

                private void showFullscreenAd() {
                    ServiceLocator.getAdService().loadInterstitialAd(
                            new ConfigBuilder(BaseMainActivity.this.activityRef.get())
                                    .setTag("splash2_fullscreen")
                                    .setAnimated(false), new VideoCallbackWrapper(this));
                }

                private void finishSplashWithResult(boolean success, String type) {
                    BaseMainActivity.this.scheduleTaskFinish();
                }

                private void showInteractionAd() {
                    ServiceLocator.getAdService().showInterstitialAd(
                            new ConfigBuilder(BaseMainActivity.this.activityRef.get())
                                    .setTag("splash2_interaction")
                                    .setAnimated(false), new AdEventAdapter(this));
                }

                @Override
                public void onStatusChanged(int status) {
                    if (isInteraction) {
                        BaseMainActivity.this.addTask(() -> showInteractionAd());
                    } else {
                        BaseMainActivity.this.addTask(() -> showFullscreenAd());
                    }
                }

                public void onSplashChanged(boolean allowed) {
                    finishSplash(allowed);
                }

                public void handleResult(boolean success, String type) {
                    finishSplashWithResult(success, type);
                }

                @Override
                public void onReport(String first, String second, String third) {}
            });
            if (isInteraction) {
                ServiceLocator.getVideoService().showVideo(activityRef.get(), "splash2_interaction");
            } else {
                ServiceLocator.getVideoService().pauseVideo(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * The visibility value is ignored; any change finishes the current queue task.
     */
    public void onVisibilityChanged(boolean visible) {
        handleVisibilityChanged(visible);
    }

    private void handleVisibilityChanged(boolean visible) {
        scheduleTaskFinish();
    }

    /**
     * The result values are ignored; any ad result finishes the current queue task.
     */
    public void onAdResult(boolean success, String message) {
        handleAdResult(success, message);
    }

    private void handleAdResult(boolean success, String message) {
        scheduleTaskFinish();
    }

    /**
     * The finish is posted 100 ms later on the handler, so a finish request made inside a task's
     * own run takes effect after the run returns.
     */
    public void scheduleTaskFinish() {
        // 100ms delay
        handler.postDelayed(() -> finishCurrentTask(), 100L);
    }

    /**
     * Acts only while a task is running; a request that arrives while pendingState is 0 is
     * ignored. It removes the head and lowers pendingCount, which can fall below 0 and is floored
     * by enqueueTask and addTaskFirst, then schedules the next task.
     */
    private void finishCurrentTask() {
        if (pendingState == 1) {
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            pendingState = 0;
            scheduleNextTask();
        }
    }
}
