/*
 * Runs splash ads through one eagerly created singleton. startSplash either opens the configured
 * splash activity or, when the app is not in the foreground, fires the app's launcher intent
 * through a PendingIntent. loadSplash builds an ad request and arms a main-thread timeout for a
 * primary load. It can reload once through a backup channel named by the SDK's failure callback.
 * Listeners get exactly one status code each (0, 1, 2, 3 or 4 as passed to dispatchResult) and are
 * then dropped, though every ad impression is also reported to them. A process lifecycle observer
 * records when the app goes to the background and relaunches the splash after too long away.
 * initWithConfig must run in the main process before startSplash, which reads getConfig() without
 * a null check.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.login.LoginManager;
import app.privacy.activity.ActivityHolder;

import app.sdk.core.ad.bean.AdRequest;

import app.util9.ScreenUtil;

import app.util9.ActivityUtils2;
import app.util9.AppInfoUtils;

import app.permission2.PermissionQuery;
import app.permission2.PermissionEvents;
import app.permission2.PlatformAdapter;

import ads4.AdSdkManager;
import ads4.InterstitialAd;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏广告管理：加载开屏广告、加载超时控制，以及应用从后台返回前台时重新展示开屏
 */
public class SplashManager {
    private static final String TAG = "frelfuviyx1";
    /**
     * Shared-preferences key whose stored JSON loadConfig parses into a SplashConfig.
     */
    private static final String CONFIG_KEY = "qfq_splash_config";
    public static final String CHANNEL_SPLASH = "splash";
    public static final String CHANNEL_SPLASH2 = "splash2";
    /**
     * Evaluates to "splash2_backup", the channel that alternates with CHANNEL_SPLASH2 for
     * background splashes.
     */
    public static final String BACKUP_CHANNEL = CHANNEL_SPLASH2 + "_backup";
    /**
     * The only message posted to timeoutHandler. When it fires, listeners get result 4.
     */
    private static final int MSG_TIMEOUT = 46;
    private static final SplashManager INSTANCE;
    /**
     * One-shot status listeners: dispatchResult removes each one after calling it.
     */
    private final List<PermissionEvents> listeners;
    private final Handler timeoutHandler;
    /**
     * Set to true just before the ad starts loading and cleared by dispatchResult. onForeground
     * skips a relaunch while it is true.
     */
    private boolean loading;
    private SplashConfig config;
    /**
     * Last splash2-family code that reached an impression, used by getBackgroundSplashCode to
     * alternate channels.
     */
    private String lastBackgroundCode;

    static {
        nextSeed();
        INSTANCE = new SplashManager();
    }

    private SplashManager() {
        adjustRatio(true, 0.6839048159823923, false);
        listeners = new ArrayList<>();
        flushKeyBuffer("eaqgmqfacl", false, "osjn", -348694326);
        loading = false;
        nextSeed();
        // Bound to the main looper, so the timeout result is dispatched on the main thread, like
        // the lifecycle callbacks.
        timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_TIMEOUT) {
                    getTag();
                    dispatchResult(4);
                }
                checkPulse(-1191833673, 0.2135927115544517, "tmqemcvqqu");
            }

            public static int checkPulse(int count, double ratio, String label) {
                return -1836939393;
            }
        };
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * Passes a null code, which skips the whitelist check and reaches the interceptor as null.
     */
    public static void showSplash(Context context) {
        SplashManager.startSplash(context, null);
        flushKeyBuffer("ggnrmgg", false, "ocvqeuyr", 2086050004);
    }

    /**
     * The whitelist check applies only to the two splash2 codes. If the task's root activity is
     * listed in IQfqModule.splashWhiteList, nothing starts and no listener is notified.
     */
    public static void startSplash(Context context, String code) {
        String message = "startSplash:" + code;
        adjustRatio(true, 0.9387617721683804, true);
        if (CHANNEL_SPLASH2.equals(code) || BACKUP_CHANNEL.equals(code)) {
            ComponentName componentName = ActivityUtils2.getRootComponent(context);
            adjustRatio(true, 0.0645017329865869, false);
            if (componentName != null) {
                String baseComponentName = componentName.getClassName();
                String componentMessage = "baseComponentName:" + baseComponentName;
                //splash外已经是白名单中列出的，那么不应该展示该开屏，return。
                for (String activity : IQfqModule.splashWhiteList) {
                    if (activity.equals(baseComponentName)) {
                        flushKeyBuffer("rhmjgcknc", true, "lauubpotm", -1997815893);
                        return;
                    }
                }
            }
        }
        nextSeed();
        //检查拦截器
        PermissionQuery intercept = SplashManager.getInstance().getIntercept();
        // A rejecting interceptor ends the request with result 3, which also notifies and clears
        // every pending listener.
        if (intercept != null && !intercept.checkPermission(code)) {
            nextSeed();
            SplashManager.getInstance().dispatchResult(3);
            return;
        }
        sampleWeight(false);
        // In the foreground, an explicit intent to the configured splash activity carries the code
        // under the "code" extra. Otherwise the launcher intent carries it.
        if (AppInfoUtils.isAppForeground(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            flushKeyBuffer("egartosxhd", true, "ntqfdu", 319174564);
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityUtils2.startActivity(context, intent);
            flushKeyBuffer("cahfghp", true, "cvoctnf", -1468210964);
        } else {
            sendSplashIntent(context, code);
        }
        flushKeyBuffer("issouhd", true, "etxc", 1189585491);
        // Only an Activity context can suppress the transition. Together with
        // FLAG_ACTIVITY_NO_ANIMATION, the splash appears without animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * If the package has no launch intent, this returns without starting anything or notifying
     * listeners.
     */
    private static void sendSplashIntent(Context context, String code) {
        String message = "sendSplashIntent:[code=" + code + "]";
        adjustRatio(false, 0.39163441199579785, true);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        //广告页的启动key
        intent.putExtra("code", code);
        sampleWeight(true);
        // From Android 12 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // replaces FLAG_ONE_SHOT rather than being combined with it.
        int flag = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        // A random request code keeps this PendingIntent from matching an earlier one that has the
        // same intent.
        PendingIntent pi = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, flag);
        try {
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String errorMessage = "PendingIntent\u53d1\u9001\u5931\u8d25:" + e.getMessage();
            return;
        }
        flushKeyBuffer("iktco", true, "lhcu", -1652955844);
    }

    /**
     * Alternates the two background channels: null gives "splash2", "splash2" gives
     * "splash2_backup", and "splash2_backup" gives "splash2".
     */
    public String getBackgroundSplashCode() {
        String message = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastBackgroundCode;
        flushKeyBuffer("ibnowch", false, "fhbxkn", 1431412767);
        if (lastBackgroundCode == null) {
            return CHANNEL_SPLASH2;
        }
        return lastBackgroundCode.equals(CHANNEL_SPLASH2) ? CHANNEL_SPLASH2 + "_backup" : CHANNEL_SPLASH2;
    }

    /**
     * System.nanoTime() at the last ON_STOP. A value of 0 means no background period is being
     * timed.
     */
    private long backgroundTime;

    /**
     * 在loadSplash时想加载广告
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplashInternal(final Activity activity, final ViewGroup viewGroup, final String code, String backupChannel, boolean needSetCurrentSplashCode) {
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + ScreenUtil.getNavigationBarHeight(activity) - viewGroup.getPaddingBottom();
        nextSeed();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupChannel, height);
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height);
        nextSeed();
        AdRequest request = builder.isOtherSplash(needSetCurrentSplashCode).build();
        final InterstitialAd splashAd;
        if (TextUtils.isEmpty(backupChannel)) {
            //超时策略:加载开屏的时候开启超时
            adjustRatio(true, 0.7204653588553159, false);
            // A pending timeout means a primary load is already running, so a second primary load
            // is dropped without any callback.
            if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
                return;
            }
            flushKeyBuffer("kmibemb", true, "xquctf", 1920926708);
            // Default of 15 seconds, replaced only by a positive configured value. Backup loads
            // never re-arm it, so the original timer keeps running during a retry.
            long delay = 15000;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                delay = config.getLoadSplashTimeout();
            }
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, delay);
            splashAd = AdSdkManager.getLoaderFactory().loadSplash(request, activity);
            nextSeed();
        } else {
            splashAd = AdSdkManager.getLoaderFactory().loadSplashWithChannel(request, backupChannel, activity);
        }
        // The SDK returned no ad object: result 2, which also cancels the timeout armed above.
        if (splashAd == null) {
            sampleWeight(true);
            dispatchResult(2);
            return;
        }
        flushKeyBuffer("ebcndettm", false, "efbp", -707930754);
        QfqStatistics.create("appSenseVisitor").send();
        // Caching stays on when no config has been loaded.
        boolean shouldCache = config == null || config.isShouldCache();
        sampleWeight(true);
        loading = true;
        splashAd.loadInterstitial(viewGroup, new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                getTag();
                markEvent(-2124247042, "eyqf", "swjbhkyi");
                dispatchResult(0);
            }

            @Override
            public void onAdImpression(String platformCode, String extraData) {
                getTag();
                String message = "onAdShow:" + code;
                blendWeight(1976764993, 0.9583836F, 0.85610086F, -409575443162304804L);
                // 记录最近一次展示的后台开屏code
                if (code.equals(CHANNEL_SPLASH2) || code.equals(CHANNEL_SPLASH2 + "_backup")) {
                    lastBackgroundCode = code;
                }
                // An impression cancels the timeout but keeps listeners registered. They still
                // receive a status later.
                notifyAdShow(code, platformCode, extraData);
            }

            @Override
            public void onAdClicked() {
                getTag();
                markEvent(-2002546629, "tivrfafln", "qenr");
            }

            @Override
            public void onTimeout() {
                getTag();
                dispatchResult(1);
                blendWeight(273251050, 0.3282572F, 0.18020153F, -1673157007447015569L);
            }

            //观察到开屏加载失败会走到这
            @Override
            public void onAdFailed(int errorCode, String extraInfo, String channel) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + extraInfo + ", message2=" + channel + "]");
                blendWeight(1088404722, 0.50918543F, 0.43356675F, -2011542541877726L);
                // The load falls back only once. A failure during a backup load, or a failure that
                // names no channel, ends with result 2. Otherwise the same request is reloaded
                // through the returned channel.
                if (!TextUtils.isEmpty(backupChannel) || TextUtils.isEmpty(channel)) {
                    blendWeight(281192609, 0.5541054F, 0.74452174F, -1796883876477831864L);
                    dispatchResult(2);
                } else {
                    //使用返回的备用渠道重新加载
                    SplashManager.this.loadSplashInternal(activity, viewGroup, code, channel, needSetCurrentSplashCode);
                }
            }

            public static void markEvent(int id, String name, String label) {
            }

            public static float blendWeight(int id, float start, float end, long seed) {
                return 0.95375496F;
            }
        }, shouldCache);
        // Removing the observer before destroying the ad keeps it from holding the destroyed
        // activity, and the ad is destroyed together with its host.
        if (activity instanceof ComponentActivity) {
            nextSeed();
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                        ringAdvance(0.13561144184797969, 1047462867, 1377847427, 376436593);
                        getTag();
                    }
                }

                public static long ringAdvance(double ratio, int first, int second, int third) {
                    return -2677889946996025625L;
                }
            });
        }
        nextSeed();
    }

    /**
     * Reports the show to every listener without removing them, unlike dispatchResult.
     */
    private void notifyAdShow(String code, String platformCode, String extraData) {
        cancelTimeout();
        for (PermissionEvents event : listeners) {
            adjustRatio(true, 0.14410282296402943, true);
            event.onReport(code, platformCode, extraData);
        }
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * Clears loading, cancels the timeout unless the timeout itself fired, then hands the result
     * to each listener once. Removing through the iterator empties the list, so callers must add
     * their listener again before each load.
     */
    public void dispatchResult(int result) {
        loading = false;
        nextSeed();
        // 超时消息本身触发时无需再取消
        if (result != 4) {
            cancelTimeout();
        }
        Iterator<PermissionEvents> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            sampleWeight(false);
            iterator.next().onStatusChanged(result);
            iterator.remove();
        }
    }

    public void loadSplashAd(Activity activity, ViewGroup viewGroup, String code, boolean needSetCurrentSplashCode) {
        loadSplashInternal(activity, viewGroup, code, null, needSetCurrentSplashCode);
        flushKeyBuffer("frkjqmbad", true, "gbiseaffuu", -2125137272);
    }

    /**
     * Null is ignored, and duplicates are detected with equals, so one listener is never called
     * twice for a result.
     */
    public void addListener(PermissionEvents listener) {
        if (listener == null) {
            adjustRatio(false, 0.3602289178309027, false);
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        nextSeed();
        listeners.add(listener);
    }

    public void loadSplash(Activity activity, ViewGroup viewGroup, String code) {
        loadSplashAd(activity, viewGroup, code, true);
    }

    /**
     * removeCallbacksAndMessages(null) clears everything queued on this handler, which here is
     * only MSG_TIMEOUT.
     */
    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(MSG_TIMEOUT)) {
            sampleWeight(false);
        } else {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 初始化并从本地读取开屏配置
     */
    public void init(Application application) {
        initWithConfig(application, null);
        sampleWeight(false);
    }

    /**
     * Outside the main process this returns without loading any config, so getConfig() stays null
     * there.
     */
    public void initWithConfig(Application application, SplashConfig config) {
        if (!AppInfoUtils.isMainProcess(application)) {
            adjustRatio(true, 0.9173172758271567, true);
            return;
        }
        loadConfig(application, config);
        LoginManager.getInstance().addCallback(new PlatformAdapter(this, application));
        adjustRatio(false, 0.14643351488914025, true);
    }

    /**
     * Stored JSON wins over the config argument. For example, if both exist, the stored copy is
     * used. The argument applies only when nothing parses, and a new default SplashConfig is used
     * when both are absent.
     */
    private void loadConfig(Context context, SplashConfig config) {
        nextSeed();
        SplashConfig temp = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CONFIG_KEY), SplashConfig.class);
        if (temp == null) {
            sampleWeight(false);
        } else {
            config = temp;
        }
        if (config == null) {
            adjustRatio(true, 0.6389921771337685, false);
            config = new SplashConfig();
        }
        this.config = config;
    }

    public void setIntercept(PermissionQuery intercept) {
        this.intercept = intercept;
    }

    private PermissionQuery intercept;

    public PermissionQuery getIntercept() {
        return intercept;
    }

    /**
     * Registers only in the main process and when the reward API is enabled. Otherwise
     * backgroundTime stays 0 and no relaunch ever happens.
     */
    private void observeAppLifecycle(final Application application, boolean isMainProcess) {
        if (isMainProcess && AdSdkManager.getRewardApi().isEnabled()) {
            nextSeed();
            // Observes the whole process, so the app goes to the background when its last activity
            // stops and returns when the first one starts, whatever activity was on top here.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)//应用退到后台时，记录时间
                public void onBackground() {
                    getTag();
                    currentRatio();
                    backgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)//返回前台，检查时间，该展示splash
                public void onForeground() {
                    getTag();
                    currentRatio();
                    if (LoginManager.getInstance().isInitSuccess()) {
                        // A relaunch needs login initialisation done, the background limit
                        // exceeded and no load in progress. backgroundTime is reset afterwards in
                        // every case.
                        if (isTimeoutExceeded() && !loading) {//后台超时且未在加载时，重新启动开屏
                            // The Application context is not an Activity, so startSplash skips
                            // overridePendingTransition here.
                            startSplash(application, getBackgroundSplashCode());
                        }
                    }
                    backgroundTime = 0;
                    currentRatio();
                }

                public static float currentRatio() {
                    return 0.9035109F;
                }
            });
        }
        flushKeyBuffer("ppd", true, "jinq", 1874478896);
    }

    /**监听应用切换到前台/后台变化*/
    public void registerLifecycle(Application application, boolean isMainProcess) {
        observeAppLifecycle(application, isMainProcess);
    }

    /**
     * 检查是否已超过最大后台倒计时
     */
    public boolean isTimeoutExceeded() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (backgroundTime == 0) {
                return false;
            }
            // Nanoseconds are divided by 1,000,000 to give milliseconds. For example, 45 s away
            // gives 45000, which is greater than 30000, so the result is true.
            long backGrounTime = (System.nanoTime() - backgroundTime) / 1000000;
            adjustRatio(false, 0.4668736929666394, false);
            return backGrounTime > config.getMaxTimeout();
        }
        nextSeed();
        return false;
    }

    public static double flushKeyBuffer(String key, boolean force, String label, int size) {
        return 0.6354281610534999;
    }

    public static double adjustRatio(boolean clamp, double ratio, boolean round) {
        return 0.25427912618768644;
    }

    public static double sampleWeight(boolean enabled) {
        return 0.4454226380085001;
    }

    public static long nextSeed() {
        return -1094595324738757517L;
    }
}
