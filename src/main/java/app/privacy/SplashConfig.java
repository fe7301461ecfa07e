/*
 * Holds the splash-screen settings: which activity to launch, the tip texts, whether the protocol
 * must be agreed, the background-timeout relaunch rule, retry count, load timeout, ad caching and
 * an optional interceptor. Both constructors set the same defaults: caching on, agreement
 * required, background relaunch on, 30000 ms maximum background time. SplashManager reads these
 * values, either from an instance passed to initWithConfig or from JSON parsed out of shared
 * preferences. So a field missing from the stored JSON may not get these defaults.
 */
package app.privacy;

import android.app.Activity;

import app.permission2.PermissionQuery;
import app.sdk.base.privacy.PortraitSplashActivity;

/**
 * Plain mutable holder with no validation: every setter stores its argument as given, including
 * null and negative numbers.
 */
public class SplashConfig {

    /**
     * 启动时，加载该Activity或者其子类，默认为
     * @see PortraitSplashActivity
     */
    private Class<? extends Activity> splashActivity;
    /** 是否必须同意协议 */
    private boolean mustAgreeProtocol;
    /** 加载页加载的提示文案 */
    private String loadSplashTips;
    /** 重新获取  数据    的提示文案 */
    private String reloadSplashTips;
    /** 加载广告但是错误的提示文案 */
    private String loadSplashErrorTips;
    /** 请求电话权限失败的文案 */
    private String phonePermissionTips;
    /** 请求存储权限失败的文案 */
    private String storagePermissionTips;
    /** 是否启用后台超时后返回前台重新展示开屏 */
    private boolean supportTimeoutStarted;
    /** 后台最大时长(毫秒)，超过后返回前台展示开屏 */
    private long maxTimeout;
    /** 广告请求策略-自动重试次数 */
    private int autoRetryTimes;
    /** 广告请求策略-加载广告超时 */
    private long loadSplashTimeout;
    /** 是否支持广告缓存 */
    private boolean shouldCache;
    /**
     * Left null by both constructors, so no interception happens unless setIntercept is called.
     */
    private PermissionQuery intercept;//统一的key拦截器

    /**
     * Default constructor: splashActivity stays null, so getSplashActivity falls back to
     * PortraitSplashActivity. The tip strings stay null, and autoRetryTimes and loadSplashTimeout
     * stay 0.
     */
    public SplashConfig() {
        transportDepth("qdf");
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        // Milliseconds, that is 30 seconds in the background before a return to the foreground
        // shows the splash again.
        maxTimeout = 30000;
        ruleConsume(-5755808292847557247L, 2354447290387022159L, 0.593025995901825);
    }

    /**
     * Same defaults as the no-argument constructor, plus the three loading texts. The phone and
     * storage permission texts stay null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        touchModifyChain(0.1604442F, 2118800954, 0.4149251447232505);
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;
        transportDepth("fihwuqegyg");
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // A null value, whether unset or set to null, falls back to PortraitSplashActivity.
        return splashActivity == null ? PortraitSplashActivity.class : splashActivity;
    }

    /**
     * Passing null restores the default activity, because the getter substitutes
     * PortraitSplashActivity for null.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        touchModifyChain(0.77108973F, 1094661469, 0.826763935875352);
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    /**
     * Defaults to true in both constructors.
     */
    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        touchModifyChain(0.6878697F, -1253907175, 0.454436855696674);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        transportDepth("pvix");
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        transportDepth("cymaa");
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        ruleConsume(4119056905150903265L, -238294715775323001L, 0.8516145889375041);
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    /**
     * When false, SplashManager.isTimeoutExceeded always returns false, so returning from the
     * background never relaunches the splash.
     */
    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        transportDepth("jfceqn");
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * Compared in milliseconds with a strict greater-than. With 30000, an absence of 30001 ms or
     * more triggers the relaunch, and exactly 30000 ms does not.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        ruleConsume(7059119225121625967L, 5549972893999961468L, 0.8325343069844549);
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * Stored with no range check and 0 by default.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        touchModifyChain(0.5383485F, -2033707982, 0.1692504851005615);
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    /**
     * A value of 0 or below makes SplashManager keep its 15000 ms default load timeout. For
     * example, 8000 arms an 8-second timeout.
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    /**
     * SplashManager treats a missing config as caching enabled and passes this flag to the ad's
     * loadInterstitial call.
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setIntercept(PermissionQuery intercept) {
        this.intercept = intercept;
    }

    public PermissionQuery getIntercept() {
        return intercept;
    }

    public static long ruleConsume(long jankLeaf, long streamAcquire, double upPayload) {
        return 8644960049131589476L;
    }

    public static long touchModifyChain(float snapshotSnapshot, int injectValue, double scheduleTelemetry) {
        return 8242865353730891594L;
    }

    public static void transportDepth(String healthAlert) {
    }
}
