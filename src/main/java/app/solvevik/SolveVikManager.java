/*
 * Initializes the DPSdk content SDK and fans the outcome out to every caller waiting on it.
 * requestInit queues the caller and, if no attempt is running, loads settings; onConfigLoaded goes
 * through startInit into initSdk, which builds the config and calls DPSdk.init. The init listener
 * lands in onInitComplete, which reports success or schedules up to ten delayed retries.
 * notifySuccess and notifyError post each queued callback to the main looper and empty the queue.
 */
package app.solvevik;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads3.AdConfig2;

import listener.SdkLoadListener;

import app.log.AppLogger;

import settings.SdkSettings;

import app.sdkload.SdkLoader;

import app.ads.callback.ResultCallback;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 抖频SDK初始化管理器
 * 负责抖频SDK的初始化和配置管理
 */
public class SolveVikManager implements SdkLoader {

    // ==================== 静态变量 ====================
    private static SolveVikManager instance;
    
    // ==================== 成员变量 ====================
    private Handler mainHandler;
    /**
     * Set while a settings load or SDK init attempt is running; callers arriving meanwhile only
     * join pendingCallbacks.
     */
    private boolean initInProgress;
    /**
     * Null until an attempt finishes; only true short-circuits requestInit, while false lets the
     * next request start over.
     */
    private Boolean initSuccess;
    /**
     * Counts failed init results in the current attempt; reset to 0 when the attempt gives up or
     * init throws.
     */
    private int retryCount;
    private List<ResultCallback> pendingCallbacks;

    // ==================== 构造函数 ====================
    public SolveVikManager() {
        // Bound to the main looper, so queued callbacks run on the main thread whichever thread
        // reports the result.
        mainHandler = new Handler(Looper.getMainLooper());
        retryCount = 0;
        pendingCallbacks = new ArrayList<>();
    }

    // ==================== 核心业务方法 ====================
    /**
     * 获取单例实例
     */
    public static SolveVikManager getInstance() {
        if (instance == null) {
            synchronized (SolveVikManager.class) {
                if (instance == null) {
                    instance = new SolveVikManager();
                }
            }
        }
        return instance;
    }

    // ==================== 业务逻辑方法 ====================
    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 adConfig2) {
        AppLogger.logDebug("LiveConfig app_id:" + adConfig2.init.app_id);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(adConfig2.init.app_id);
    }

    /**
     * 发送失败通知
     */
    private void notifyFailure(String errorMsg) {
        notifyError(400, errorMsg);
    }

    /**
     * 初始化抖频SDK
     */
    private void initSdk(Context context, QfqSdkInfo sdkInfo, AdConfig2 adConfig) {
        DPSdkConfig.Builder configBuilder = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug());
        
        // 添加直播配置
        configBuilder = configBuilder.liveConfig(buildLiveConfig(adConfig))
                .initListener((success, errorMsg) ->
                        onInitComplete(context, sdkInfo, adConfig, success, errorMsg)
                );
        DPSdkConfig config = configBuilder.build();

        // Teenager mode stays false when there is no custom config or the teenagerMode key is
        // missing, since optBoolean returns false then.
        JSONObject json = sdkInfo.getCustomConfig();
        boolean isTeenagerMode = false;
        if (json != null) {
            // 青少年模式开关，true表示开启青少年保护
            isTeenagerMode = json.optBoolean("teenagerMode");
        }
        AppLogger.logInfo("青少年模式:" + isTeenagerMode);
        // 设置隐私控制器
        final boolean finalIsTeenagerMode = isTeenagerMode;
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return finalIsTeenagerMode;
            }
        });

        // 调用直接初始化方法
        try {
            // A null settings instance throws here. Like any other exception from init, it ends the
            // attempt and is reported to the waiting callbacks.
            Objects.requireNonNull(SdkSettings.getInstance());
            // The outcome arrives later through the init listener set above, not as a return
            // value.
            DPSdk.init(context, "csj_content.json", config);
        } catch (Exception e) {
            AppLogger.logInfo("DPSdk.init error:" + e.getMessage());
            // A thrown exception ends the attempt with no retry: state is reset and the queue gets
            // error code 400.
            this.retryCount = 0;
            this.initSuccess = false;
            this.initInProgress = false;
            notifyFailure(e.getMessage());
        }
    }

    /**
     * 初始化完成回调
     */
    private void onInitComplete(Context context, QfqSdkInfo info, AdConfig2 adConfig2, boolean success, String errMsg) {
        AppLogger.logInfo(String.format("DPSdk onInitComplete [%b, %s, %d]", success, errMsg, retryCount));
        if (success) {
            this.initSuccess = true;
            this.initInProgress = false;
            notifySuccess();
        } else {
            // 尝试重新初始化
            if (retryCount < 10) {
                retryCount++;
                // The no-argument Handler uses the current thread's Looper, so the retry runs on
                // the thread that delivered this result.
                new Handler().postDelayed(() -> retryInit(context, info, adConfig2), 200 * retryCount);
            } else {
                this.retryCount = 0;
                notifyFailure(errMsg);
                this.initSuccess = false;
                this.initInProgress = false;
            }
        }
    }

    /**
     * 发送错误通知
     */
    private void notifyError(int errorCode, String errorMsg) {
        // Callbacks run after this method returns, by which time the list is already cleared.
        for (ResultCallback callback : pendingCallbacks) {
            mainHandler.post(() -> callback.onError(errorCode, errorMsg));
        }
        pendingCallbacks.clear();
    }

    /**
     * 重试初始化
     */
    private void retryInit(Context context, QfqSdkInfo info, AdConfig2 adConfig2) {
        initSdk(context, info, adConfig2);
    }

    // ==================== 抽象方法实现 ====================
    @Override
    public void requestInit(Context context, ResultCallback callback) {
        if (callback == null) return;
        // After success, callers are answered synchronously on their own thread instead of being
        // posted to the main thread.
        if (initSuccess != null && initSuccess) {
            callback.onSuccess();
            return;
        }
        // contains uses equals, so a listener registered twice while waiting is notified once.
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
        if (initInProgress) return;

        initInProgress = true;
        SdkSettings.getInstance()
                .init(context, new SdkLoadListener() {
                    @Override
                    public void onConfigLoaded(QfqSdkInfo sdkInfo, AdConfig2 adConfig2) {
                        startInit(SolveVikManager.this, context, sdkInfo, adConfig2);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // A settings load error is posted to every waiting caller.
                        initInProgress = false;
                        // initSuccess is left unchanged, so the next requestInit starts a fresh
                        // attempt.
                        notifyError(errorCode, errorMsg);
                    }
                });
    }

    // ==================== 辅助方法 ====================
    private void notifySuccess() {
        for (ResultCallback callback : pendingCallbacks) {
            mainHandler.post(() -> callback.onSuccess());
        }
        pendingCallbacks.clear();
    }

    // ==================== Getter/Setter ====================
    public static void startInit(SolveVikManager manager, Context context, QfqSdkInfo sdkInfo, AdConfig2 adConfig2) {
        // Static entry used by the anonymous SdkLoadListener to reach the private initSdk.
        manager.initSdk(context, sdkInfo, adConfig2);
    }

    public static Handler getMainHandler(SolveVikManager manager) {
        return manager.mainHandler;
    }
}
