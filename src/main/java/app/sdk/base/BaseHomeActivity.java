/*
 * Runs the app's home screen as an abstract activity. Only the task-root instance builds the
 * layout, hides its content and hands control to the splash flow. The splash flow's onReport and
 * onStatusChanged callbacks reveal the content, build a fresh PageView of tabs and start tab
 * tracking, optional polling for apps that are still not installed, and a delayed share-code bind.
 * Once the home page is shown, a single main-thread Handler runs a timer that opens a reward page
 * after each minute of visible time; the result leads to a reward video or a direct newcomer
 * reward claim. Subclasses supply the layout and switch features through the overridable boolean
 * hooks.
 */
package app.sdk.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.reward.dialog.RewardResultDialog;
import app.login.LoginManager;
import app.checkin.ApiResponse;
import app.checkin.CheckinConfig;
import app.checkin.model.CheckinRecord;
import app.checkin.model.CheckinState;
import app.network.request.HttpRequest;
import app.splash.SplashActivity;
import app.privacy.SplashManager;
import qfq.ad.loader.AdLoaderHelper;
import app.checkin.packet.RewardVideoActivity;
import app.sdk.base.packet.PacketHelper;
import sdk.core.base.model.SplashSettings;
import app.sdk.base.view.PageView;

import org.json.JSONException;
import org.json.JSONObject;

import app.util5.PendingIntentUtils;

import app.bridge2.AdService;
import app.bridge2.AppBridge;

import app.feed.ApiUrls;
import app.feed.UserCenterViewModel;

import app.ads.callback2.VideoShowInfoCallback;
import app.ads.callback2.AdRequestBuilder;
import app.ads.callback2.ListenerHelper;
import app.reward.RewardDialogInfo;

import app.util9.PageNavigator;
import app.util5.ToastUtil;
import app.util9.AdCacheUtil;
import contacts.ConfigFetchListenerAdapter;
import app.util9.AppInfoUtils;
import app.util9.ScreenStatusHelper;

import ui.display.DisplayProvider;

import app.permission2.PermissionEvents;

import app.config3.PageConfig;

import build.config.ForwardingLogger;

import ads4.AdSdkManager;

import model.AdInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseHomeActivity extends FragmentActivity implements PermissionEvents {
    private static final String TAG = BaseHomeActivity.class.getSimpleName();
    /**
     * Passed to startPageForResult when the award timer fires and matched again in
     * onActivityResult.
     */
    public static final int REQUEST_REWARD = 70;
    public PageView pageView;
    private ViewGroup contentContainer;
    /**
     * Stays true until the first onResume finishes, so the launch resume does not repeat the
     * bindServices call already made by initViews.
     */
    public boolean firstResume = true;
    /**
     * Set by onStatusChanged; reportAppInit does nothing until it is true.
     */
    private boolean tabsReady;
    /**
     * Counts qualifying tab clicks toward the interval from SplashSettings and is reset to 0 each
     * time the limit is reached.
     */
    private int tabClickCount = 0;
    /**
     * Written by the ScreenStatusHelper callback; while false, onWindowAttributesChanged forces
     * FLAG_SECURE onto the window.
     */
    private boolean allowScreenshot = true;
    /**
     * Time of the last award-timer fire. Zero means no fire yet, or a reset by
     * claimNewcomerReward's onFinish, and it makes the next schedule post with no delay.
     */
    public long startMillis;
    /**
     * Visible time gathered across pauses since the last fire; cleared to 0 each time the timer
     * fires.
     */
    private long visibleMillis;
    private long resumeMillis;
    private Runnable awardTimerTask;
    private long lastBackPressMillis;
    private FinishBroadcast exitReceiver;
    private boolean autoTasksEnabled = true;
    /**
     * Set once by reportAppInit; onResume runs the award timer and the wallet refreshes only after
     * it is true.
     */
    public boolean homeShown;
    /**
     * Posts every delayed task here: the award timer, the uninstalled-app poll, refetches and
     * initSdk.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // region 生命周期
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance that is not the task root finishes at once and never reaches initViews, so
        // pageView and contentContainer stay null in it.
        if (!isTaskRoot()) {
            finish();
            return;
        }


        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The award timer is already cancelled in onPause, which runs before onDestroy; only the
        // receiver and the poll task are cleared here.
        unregisterExitReceiver();
        if (pollTask != null && mainHandler != null) {
            mainHandler.removeCallbacks(pollTask);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();



        cancelAwardTimer();
        // Adds the visible time since the later of this resume and the last fire to the visible
        // total, so the next schedule waits only for what is left of the minute.
        visibleMillis += System.currentTimeMillis() - Math.max(startMillis, resumeMillis);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause measures this visible span from resumeMillis, or from startMillis if the timer
        // fired later.
        resumeMillis = System.currentTimeMillis();


        // If a later resume finds the content still hidden, the home page never loaded, so the
        // splash flow is started again unless SplashActivity is still alive.
        if (!firstResume && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !SplashActivity.alive) {

            bindServices();
        }

        firstResume = false;
        if(homeShown){
            if(autoTasksEnabled){
                scheduleAwardTimer();
            }


            // Subclass hooks; by default the user info is refetched on every resume and the
            // withdraw list is not.
            if(shouldRefreshWallet()){
                UserCenterViewModel.getInstance().fetchUserInfo();
            }
            if(hasPendingSync()){
                UserCenterViewModel.getInstance().fetchWithdrawList();
            }

        }
    }
    // endregion

    public void initViews(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutResId());
        // Uses the layout's root as the container when it is a ViewGroup and falls back to the
        // android.R.id.content frame otherwise; attachPageView adds the tab view to whichever is
        // chosen.
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            if (child instanceof ViewGroup) {
                contentContainer = (ViewGroup) child;
            }
        }
        if (contentContainer == null) {
            contentContainer = content;
        }
        bindServices();
        // Stays hidden until the home page has been loaded
        contentContainer.setVisibility(View.INVISIBLE);
        // The receiver lets an EXIT_APP broadcast finish this activity from elsewhere; onDestroy
        // unregisters it.
        registerExitReceiver();
    }

    public boolean shouldRefreshWallet() {
        return true;
    }

    public boolean hasPendingSync() {
        return false;
    }

    public boolean shouldLoadAds() {
        return true;
    }

    /**
     * Returns true only when pages exist and tabName matches one of them; false leaves the current
     * tab unchanged.
     */
    public boolean selectPage(String tabName, String analyticTag) {
        if (pageView == null || pageView.getPageSize() == 0) {

            return false;
        }

        int i = pageView.indexOf(tabName);
        if (i != -1) {

            pageView.setCurPage(i);
        } else {
            return false;
        }

        return true;
    }

    public void resumeTasks() {
        setAutoTasksEnabled(true);

    }

    /**
     * Called by onReport, and by onStatusChanged when no onReport came first. Each call builds a
     * new PageView before the content is revealed.
     */
    public void onHomeLoaded() {

        attachPageView();




        contentContainer.setVisibility(View.VISIBLE);
        // Posted to the container, so the window background turns transparent on a later
        // main-thread pass, after the container has been made visible.
        contentContainer.post(() -> clearWindowBackground());
        if (shouldLoadAds()) {

            UserCenterViewModel.getInstance().onPageStop(this);
        }

        DisplayProvider.getProvider().setVisible(this, false);

    }

    /**
     * Switches to an existing tab that matches url if it is not the current one; otherwise three
     * fixed keys map to game pages. For example, "qfq_web_scrapcard" with no matching tab opens
     * the static site URL plus "game/scratchcard". Any other key returns false.
     */
    public boolean openWebPage(String url) {
        if (pageView != null) {
            int tabIndex = pageView.findIndex(url);
            if (tabIndex >= 0 && tabIndex < pageView.getPageSize() && tabIndex != pageView.getCurPageIndex()) {

                pageView.setCurPage(tabIndex);
                return true;
            }
        }

        final PageConfig config = new PageConfig();
        if ("qfq_web_idiom".equals(url)) {
            config.setTitle("猜成语").setSubtitle(ApiUrls.getStaticSiteUrl() + "game/idiom").setStatusbarColor("#4e01d3").setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(url)) {
            config.setTitle("刮刮卡").setSubtitle(ApiUrls.getStaticSiteUrl() + "game/scratchcard").setStatusbarColor("#f76a1a").setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(url)) {
            config.setSubtitle(ApiUrls.getStaticSiteUrl() + "game/turntable").setStatusbarColor("#ffffff").setHasRefresh(false);
        }
        // The page URL is kept in the subtitle, so an empty subtitle means the key matched none of
        // the three games.
        if (!TextUtils.isEmpty(config.getSubtitle())) {
            PageNavigator.openPage(this, config);
            return true;
        }
        return false;
    }

    /**
     * Posts "channel|opcode" with type 1 to Home/SetMemberFlag; a null opcode becomes empty, so
     * channel "a" gives "a|". Nothing is sent for an empty channel or while isMemberFlagEnabled is
     * false, which is the default.
     */
    public void reportMemberFlag(String channel, String opcode) {
        if (TextUtils.isEmpty(channel) || !isMemberFlagEnabled()) {
            return;
        }

        HttpRequest.post(ApiUrls.getV2BaseUrl(), "Home/SetMemberFlag").addParam("type", 1).addParam("value", String.format("%s|%s", TextUtils.isEmpty(channel) ? "" : channel, TextUtils.isEmpty(opcode) ? "" : opcode)).send(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
        });
    }

    @Override
    public void onReport(String channel, String opcode, String bridgeCode) {


        // Tells the next onStatusChanged that the home page is already loaded, so the report and
        // status pair loads it only once.
        refreshPending = true;
        if ("splash".equals(app.splash2.SplashManager.getLabelAnchor())) {
            // For this anchor, opcode and bridgeCode fill the two halves of the flag value;
            // channel is not sent.
            reportMemberFlag(opcode, bridgeCode);
        }
        onHomeLoaded();
    }

    @Override
    public void onStatusChanged(int errorCode) {


        // Loads the home page only when no onReport came before, then clears the flag for the next
        // pair.
        if(!refreshPending) {
            onHomeLoaded();
        }
        refreshPending = false;

        tabsReady = true;
        if (pageView != null) {
            if(pageView.getPageSize() >0){
                // Reports the first home display only when the PageView already has pages;
                // onActiveChanged can report it later.
                reportAppInit();
            }


            pageView.setOnTabSelectedListener(position -> onTabSelected(position));
        }
        if (shouldFetchUninstalled()) {
            fetchUninstalledApps();
        }
        // Binds the share code 200 ms later on the main Handler instead of inside this callback.
        mainHandler.postDelayed(() -> initSdk(), 200);

        if(isAnalyticsEnabled()) {


            AdSdkManager.getSessionApi().init(this.getApplicationContext(), "YOUR_APP_KEY");
        }
        if(isSecureEnabled()) {

            // The helper's callback sets allowScreenshot, and onWindowAttributesChanged then
            // applies FLAG_SECURE when it is false.
            ScreenStatusHelper.updateSecureFlag(getWindow().getAttributes(), flag -> setAllowScreenshot(flag));
        }
    }

    public void bindServices() {

        // Registers this activity as the splash listener before showing the splash, so its
        // callbacks reach onReport and onStatusChanged; both initViews and onResume call this.
        SplashManager.getInstance().addListener(this);
        SplashManager.showSplash(this);
    }

    /**
     * Returns null until attachPageView has created the tab view.
     */
    public IQfqModule getCurrentModule() {
        if (pageView != null) {
            return pageView.getPage(pageView.getCurPageIndex());
        }

        return null;
    }

    public void setActive(boolean isTabPage) {
        onActiveChanged(isTabPage);
    }

    /**
     * With true, pageView must already exist, since attachActivity is called on it without a null
     * check.
     */
    private void onActiveChanged(boolean isTabPage) {
        if (isTabPage) {

            UserCenterViewModel.getInstance().loadMenuItems(this);
            pageView.attachActivity(this);
            reportAppInit();
        }

    }

    /**
     * Enabling schedules the award timer at once and does not check homeShown; disabling removes
     * the pending run.
     */
    public void setAutoTasksEnabled(boolean enabled) {
        autoTasksEnabled = enabled;
        if (enabled) {

            scheduleAwardTimer();
        } else {
            cancelAwardTimer();
        }
    }

    /**
     * Holds the activity through a WeakReference so a registered receiver does not keep it in
     * memory; on EXIT_APP it finishes it with no transition.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Activity activity;
            if (intent != null && EXIT_ACTION.equals(intent.getAction()) && (activity = activityRef.get()) != null) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    private void unregisterExitReceiver() {

        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    /**
     * Default feature hooks: no uninstalled-app polling, no member flag reports, secure window
     * handling on, analytics init off.
     */
    public boolean shouldFetchUninstalled() {
        return false;
    }


    public boolean isMemberFlagEnabled() {
        return false;
    }

    public boolean isSecureEnabled() {

        return true;
    }

    public boolean isAnalyticsEnabled() {

        return false;
    }

    private void setAllowScreenshot(boolean allowScreenshot2) {
        allowScreenshot = allowScreenshot2;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        super.onWindowAttributesChanged(layoutParams);


        // Adds FLAG_SECURE only when it is missing, so params that already carry it are left as
        // they are.
        if (isSecureEnabled() && !allowScreenshot) {
            int i = layoutParams.flags;
            if ((i & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                layoutParams.flags = i | WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    private void onTabSelected(int tabIndex) {
        handleTabChange(tabIndex);
    }

    /**
     * Hides the keyboard on every tab change; the click counts toward the limit only while the
     * reward API reports a turn available.
     */
    public void handleTabChange(int tabIndex) {


        KeyboardUtils.hideSoftInput(this);
        if (AdSdkManager.getRewardApi().isTurnAvailable()) {

            app.splash2.SplashManager.loadConfig(event -> onTabClicked(event));
        }

    }

    private void onTabClicked(SplashSettings event) {
        if (event != null) {

            final int interval = event.getTabClickInterval();

            // With an interval of 3, the third counted click calls onTabClickLimitReached and the
            // count returns to 0. An interval of 0 or less short-circuits before the increment, so
            // nothing is counted.
            if (interval > 0 && ++tabClickCount >= interval) {


                tabClickCount = 0;
                onTabClickLimitReached();
            }
        }

    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onTabClickLimitReached() {}

    /**
     * Fetches the list of apps still to be installed, keeps those missing on the device in
     * pendingApps and starts pollTask. When nothing is pending, the same request runs again after
     * the poll interval.
     */
    public void fetchUninstalledApps() {
        if (isDestroyed() || isFinishing()) {

            return;
        }


        AdSdkManager.getRewardApi().requestInterstitial(null, "GetThreeDayNoInstallList", null, new AdService.ResponseListener() {

            @Override
            public void onResponse(JSONObject result) {
                try {


                    // Round-trips the JSON through Gson with a TypeToken to get a typed
                    // ApiResponse of CheckinState.
                    String json = result != null ? result.toString() : null;
                    ApiResponse<CheckinState> response = (ApiResponse<CheckinState>) QfqStringUtil.fromJson(json, new TypeToken<ApiResponse<CheckinState>>() {
                    }.getType());
                    // Any other status or a missing model schedules nothing, so polling stops
                    // until fetchUninstalledApps is called again.
                    if (response != null && response.status == 0 && response.model != null) {
                        List<CheckinRecord> uninstalledApps = response.model.list;
                        int pollMs = response.model.awakenSeconds;
                        // awakenSeconds is in seconds: 0 becomes 180, and 180 * 1000 gives a
                        // 180000 ms interval.
                        if (pollMs == 0) {
                            pollMs = 3 * 60;
                        }
                        final int pollIntervalMs = pollMs * 1000;
                        if (uninstalledApps != null && !uninstalledApps.isEmpty()) {


                            // Iterates backwards so remove(i) never shifts entries that are still
                            // to be visited.
                            for (int i = uninstalledApps.size() - 1; i >= 0; i--) {
                                CheckinRecord uninstalledApp = uninstalledApps.get(i);
                                if (ConfigFetchListenerAdapter.isPackageInstalled(getApplicationContext(), uninstalledApp.Package)) {

                                    uninstalledApps.remove(i);
                                }
                            }

                            if (uninstalledApps.size() > 0) {

                                if (pendingApps == null) {
                                    pendingApps = new ArrayList<>();
                                }
                                // Replaces the pending list with this round's apps.
                                pendingApps.clear();
                                pendingApps.addAll(uninstalledApps);
                                // Built once and reused by later rounds and by onInstallResult.
                                if (pollTask == null) {
                                    pollTask = () -> checkUninstalledApps(pollIntervalMs);
                                }

                                mainHandler.postDelayed(pollTask, pollIntervalMs);
                            }
                        }
                        // Runs when no app is pending, and schedules the whole fetch again after
                        // the same interval.
                        if (pendingApps == null || pendingApps.isEmpty()) {

                            mainHandler.postDelayed(this::retry, pollIntervalMs);
                        }
                    }
                } catch (Exception unused) {

                }
            }




            @Override
            public void onErrorResponse(String error) {

            }

            // Prompts for at most one app that is still not installed per run
            private void checkUninstalledApps(int pollIntervalMs) {
                // Takes at most one prompt per run. Each visited entry is removed, the prompted
                // one too. For example, pending [A installed, B missing, C] drops A, prompts for B
                // and drops it, and leaves C for the next run.
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                if (AppInfoUtils.isAppForeground(getApplicationContext())) {
                    boolean hasPopup = false;
                    try {
                        Iterator<CheckinRecord> iterator = pendingApps.iterator();
                        while (iterator.hasNext() && !hasPopup) {
                            CheckinRecord app2 = iterator.next();
                            if (!ConfigFetchListenerAdapter.isPackageInstalled(getApplicationContext(), app2.Package)) {

                                hasPopup = true;

                                AdInfo adInfo = new AdInfo();
                                adInfo.name = app2.Name;
                                adInfo.fileAddress = app2.File_Address;
                                adInfo.packageName = app2.Package;
                                AppBridge.fetchAndReport(BaseHomeActivity.this, adInfo, result -> onInstallResult(result));
                            }

                            iterator.remove();
                        }
                        // Keeps polling while a prompt was shown or entries remain; otherwise the
                        // list is fetched again.
                        if (hasPopup || !pendingApps.isEmpty()) {

                            mainHandler.postDelayed(pollTask, pollIntervalMs);
                        } else {

                            mainHandler.postDelayed(this::retry, pollIntervalMs);
                        }
                    } catch (Exception ignored) {
                    }
                } else {

                    // In the background the list is left as it is and the check retries after the
                    // interval.
                    mainHandler.postDelayed(pollTask, pollIntervalMs);
                }

            }

            private void onInstallResult(int status) {
                // A status of -1 runs the poll again at once; removing the queued run first keeps
                // two copies from being scheduled.
                if (status == -1) {

                    mainHandler.removeCallbacks(pollTask);
                    mainHandler.post(pollTask);
                }

            }

            private void retry() {

                fetchUninstalledApps();
            }
        });


    }

    private List<CheckinRecord> pendingApps;

    private Runnable pollTask;

    /**
     * Runs once per activity, only after tabsReady. It clears the app_first_show preference and
     * sends the app_init_w event.
     */
    public void reportAppInit() {
        if (tabsReady && !homeShown) {
            homeShown = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);


            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
        }
    }

    private void showRewardVideo(float amount, String unit) {
        // Reads the current CheckinConfig from the navigation LiveData; a null config means a
        // video is shown.
        CheckinConfig config = UserCenterViewModel.getInstance().getNavigationEvents().getValue();

        // 新人不展示激励视频
        final boolean canShowFullScreenVideo = config != null && config.isNoVideo4NewCommer();
        if (canShowFullScreenVideo) {
            claimNewcomerReward(amount, unit);
        } else {
            // 配置为全屏视频时使用全屏广告
            boolean svf = config != null && config.isShowFullScreenVideo();

            // Uses "np_fullscreen" with compact set when the config asks for full-screen video,
            // and "np_reward" otherwise.
            final AdRequestBuilder adRequestBuilder = new AdRequestBuilder().setUrl(svf ? "np_fullscreen" : "np_reward").setCompact(svf).setVisible(false);

            AdLoaderHelper.loadVideoByBuilder(this, adRequestBuilder, new VideoShowInfoCallback() {
                // 展示位置埋点上报
                private String showMessage;

                @Override
                public void onVideoShow(String loadingPos) {
                    showMessage = loadingPos;
                    // Keeps the loading position for the member-flag report and preloads the
                    // "np_award_feed" feed, the same ad code the reward dialog uses.
                    AdCacheUtil.preloadFeed(BaseHomeActivity.this, "np_award_feed");

                }

                @Override
                public void onVideoSkip() {
                    ListenerHelper.attachListener(this);

                }

                @Override
                public void onResponse(boolean clicked, String statMessage) {
                    // Only a true flag claims the reward. Otherwise loadingLiveData becomes TRUE,
                    // the same signal sent on claim error and on dialog close.
                    if (clicked) {
                        claimNewcomerReward(amount, unit);
                    } else {

                        UserCenterViewModel.getInstance().loadingLiveData.setValue(Boolean.TRUE);
                    }

                    // For the npVideo anchor, statMessage and the saved showMessage become the two
                    // halves of the flag value.
                    if ("npVideo".equals(app.splash2.SplashManager.getLabelAnchor())) {
                        reportMemberFlag(statMessage, showMessage);
                    }

                }

            });
        }
    }

    public void claimNewcomerReward(float rewardCount, String rewardUnit) {
        // Posts to Home/DoFirst, shows the reward dialog on success and resets startMillis in
        // onFinish on every outcome.
        HttpRequest.newPost().setUrl(ApiUrls.getV2BaseUrl()).setPath("Home/DoFirst").send(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);

                int coin = 0;
                try {
                    // coin stays 0 when the response has no integer "coin" field.
                    coin = result.getInt("coin");

                } catch (JSONException e) {
                    e.printStackTrace();

                }

                // rewardCount is formatted to one decimal with an English locale, so 2 shows as
                // "2.0".
                final RewardDialogInfo model = new RewardDialogInfo().setTitle("新人奖励").setAdCode("np_award_feed").setDisplayTime(3).setRewardCount(String.format(Locale.ENGLISH, "%.1f", rewardCount)).setRewardUnit(rewardUnit).setTopCloseButton(true);


                // The first_time value is only read here, with true as the default when the
                // preference is absent.
                QfqStatistics.create("npWindows").params("gold_number", coin)


                        .params("first_time", QfqPreferencesUtil.getBoolean(BaseHomeActivity.this, "is_first_show_newcomer_reward_dialog", true))
                        .params("np_event", "新人礼完成").send();


                RewardResultDialog.startWithCallback(BaseHomeActivity.this, model, "newcomer_rewarad_success", p -> {

                    UserCenterViewModel.getInstance().loadingLiveData.setValue(Boolean.TRUE);
                });

                // Clears the need_cache_newcommer_feed flag in MMKV after a successful claim.
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }

            @Override
            public void onError2(String error) {
                super.onError2(error);

                UserCenterViewModel.getInstance().loadingLiveData.setValue(Boolean.TRUE);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);


                // Runs on success and on failure; with startMillis at 0, the next
                // scheduleAwardTimer posts with no delay.
                startMillis = 0;


            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the reward request code with RESULT_OK and data. The "reject" extra ends
        // the flow with the loading signal.
        if (requestCode == REQUEST_REWARD && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("reject", false)) {

                UserCenterViewModel.getInstance().loadingLiveData.setValue(Boolean.TRUE);
                return;
            }
            // 完成新手任务,领取奖励,触发激励视频广告
            float number = data.getFloatExtra("count", 0);
            String type = data.getStringExtra("unit");

            // The reward animation starts at once, and the video or direct claim follows 2000 ms
            // later. Count 5 with unit "x" shows "+5.0x".
            mainHandler.postDelayed(() -> showRewardVideo(number, type), 2000);
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", number, type));
            startActivity(intent);
            PacketHelper.notifyPacketDone(this);
        }

    }

    /**
     * Layout resource that initViews inflates.
     */
    public abstract int getLayoutResId();

    private void cancelAwardTimer() {




        // Only the queued run is removed; the Runnable is kept and reused by scheduleAwardTimer.
        if (awardTimerTask != null) {
            mainHandler.removeCallbacks(awardTimerTask);
        }
    }

    private void scheduleAwardTimer() {
        // Cancels first so a repeated call leaves only one run queued.
        cancelAwardTimer();
        if (awardTimerTask == null) {
            awardTimerTask = () -> onAwardTimerFired();
        }


        // Fires at once the first time, otherwise when one minute of visible time is complete
        final long delay = startMillis != 0 ? Math.max(0, 60_000 - visibleMillis) : 0;
        // For example, 45000 ms already visible since the last fire gives a 15000 ms delay, and
        // more than 60000 ms is clamped to 0.
        mainHandler.postDelayed(awardTimerTask, delay);



    }

    private void onAwardTimerFired() {




        // Opens the reward page for a result, then restarts the count from now with zero visible
        // time, so the next fire needs a full minute.
        UserCenterViewModel.getInstance().startPageForResult(BaseHomeActivity.this, REQUEST_REWARD);

        startMillis = System.currentTimeMillis();
        visibleMillis = 0;
        scheduleAwardTimer();
    }

    private void registerExitReceiver() {
        final IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        exitReceiver = new FinishBroadcast(this);

        // The receiver is kept in exitReceiver so onDestroy can unregister it.
        PendingIntentUtils.registerReceiver(this, exitReceiver, filter, false);



    }

    @Override
    public void onBackPressed() {



        final long now = System.currentTimeMillis();
        // Two presses within 1000 ms move the task to the back instead of finishing. A press at t
        // shows the toast, a press at t+800 leaves, and one at t+1500 only shows the toast again.
        if (now - lastBackPressMillis > 1000) {
            ToastUtil.showShortToast("再按一次退出");

            lastBackPressMillis = System.currentTimeMillis();
        } else {

            moveTaskToBack(true);
        }

    }

    private void clearWindowBackground() {
        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }

    /**
     * Set by onReport and cleared by the next onStatusChanged.
     */
    private boolean refreshPending;

    private void attachPageView() {
        // A new PageView is built on every call and replaces the field; any PageView already in
        // the container is removed before the new one is added at full size.
        pageView = new PageView(this);

        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {

            for (int i = 0; i < childCount; i++) {
                final View child = contentContainer.getChildAt(i);

                if (child instanceof PageView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        pageView.setLayoutParams(params);
        contentContainer.addView(pageView);
        // Adds a new ForwardingLogger login callback on each call.
        LoginManager.getInstance().addCallback(new ForwardingLogger(this));



    }

    private void initSdk() {

        // Runs 200 ms after onStatusChanged through mainHandler.
        LoginManager.getInstance().bindShareCode(getApplicationContext());
    }

}
