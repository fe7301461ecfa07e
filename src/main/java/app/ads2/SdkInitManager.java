/*
 * Runs a retried initialization of a content SDK and fans the outcome out to ResultCallback
 * listeners. setup stores the context, SDK info and privacy consent. addListener either answers at
 * once from the cached result or queues the listener and calls doInit. doInit checks process type,
 * consent and whether an attempt is in progress; startInit then either reuses a parsed AdConfig2
 * or reads csj_content.json from assets on a worker thread. applyConfig hands SdkSettings to
 * SdkInitializer, and its SdkInitCallback retries failures up to ten times before reporting an
 * error; initState, initialized and retryCount are shared across all these paths.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ads3.AdConfig2;

import app.init.SdkInitializer;
import app.log.AppLogger;
import app.ads.callback.ResultCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 内容 SDK 初始化管理
 */
public class SdkInitManager {

    /**
     * Eagerly created singleton, so the private constructor runs once per class load and
     * getInstance needs no locking.
     */
    private static final SdkInitManager INSTANCE = new SdkInitManager();

    // 默认的配置文件名称
    private static final String CONFIG_FILE_NAME = "csj_content.json";

    // SDK 信息的缓存键
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    /**
     * Count of failed attempts so far; SdkInitCallback raises it on each failure and reset sets it
     * back to zero.
     */
    private int retryCount;

    // 是否初始化成功，null 表示尚无结果
    private Boolean initialized;

    /**
     * Set by setup and dereferenced when reading assets, so setup has to run before any
     * initialization attempt.
     */
    private Context appContext;
    private QfqSdkInfo sdkInfo;
    private AdConfig2 config;
    /**
     * errorCode and errorMessage keep the last failure so listeners added later through
     * addListener receive it immediately.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * Taken from cfg.live in applyConfig, only when that section is present.
     */
    private String liveCardAdCodeId;

    /**
     * Bound to the main looper, so listener callbacks from notifySuccess and notifyError run on
     * the UI thread whichever thread reports the result.
     */
    private Handler mainHandler;
    /**
     * Null means consent is still unknown; doInit parks in state -2 until setup supplies a value.
     */
    private Boolean privacyAllowed;

    /**
     * Listeners waiting for a result; notifySuccess empties it, while notifyError leaves the
     * entries in place.
     */
    private final List<ResultCallback> listeners;
    private SdkInitializer adLoader;
    private int initState = -1;   // -1：空闲，-2：等待用户同意隐私协议，0：初始化中

    /**
     * The checkpoint calls here and throughout return a constant and change no state.
     */
    private SdkInitManager() {
        checkpoint();
        mainHandler = new Handler(Looper.getMainLooper());
        listeners = new ArrayList<>();
        checkpoint();
    }

    public static SdkInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * Records the failure, returns the state to idle, and posts onError to every queued listener;
     * the listeners stay in the list, so a later success after reset also reaches them.
     */
    private void notifyError(int code, String msg) {
        AppLogger.logInfo(String.format("", msg));
        checkpoint();
        errorCode = code;
        errorMessage = msg;

        initialized = false;
        initState = -1;
        checkpoint();
        for (ResultCallback l : listeners) {
            mainHandler.post(() -> l.onError(code, msg));
        }
    }

    /**
     * Marks success and idle state, then posts onSuccess to each queued listener before clearing
     * the list; each posted lambda already holds its listener, so clearing does not cancel
     * delivery.
     */
    private void notifySuccess() {
        AppLogger.logInfo("");
        checkpoint();
        initialized = true;
        initState = -1;
        for (ResultCallback l : listeners) {
            mainHandler.post(l::onSuccess);
            checkpoint();
        }
        listeners.clear();
    }

    /**
     * Runs on the worker thread started by startInit, which only happens while config is still
     * null.
     */
    private void loadConfigFromAssets(boolean main) {
        AppLogger.logDebug("");
        try {
            recordStep(6861474409344600369L, true, 0.5349879F);
            // 读取配置的文件内容
            StringBuilder builder = new StringBuilder();
            // Lists the asset root and opens only an entry named exactly CONFIG_FILE_NAME; if
            // nothing matches, config stays null and applyConfig reports 404.
            String[] files = appContext.getAssets().list("");
            for (String file : files) {
                if (CONFIG_FILE_NAME.equals(file)) {
                    try {
                        recordStep(4870238940989559111L, true, 0.9121197F);
                        InputStream is = appContext.getAssets().open(file);
                        InputStreamReader inputStreamReader = new InputStreamReader(is);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        String line;
                        while (true) {
                            checkpoint();
                            line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            // Lines are trimmed and joined with no separator, so the JSON must not
                            // depend on line breaks or edge whitespace inside string values.
                            builder.append(line.trim());
                        }
                        bufferedReader.close();
                        inputStreamReader.close();
                        recordStep(6704629888185906726L, true, 0.19521171F);
                        is.close();

                        config = QfqStringUtil.fromJson(builder.toString(), AdConfig2.class);
                    } catch (Exception e) {
                        // Any read or parse error ends the search with config left null, which
                        // leads applyConfig to the 404 error.
                        e.printStackTrace();
                        AppLogger.logDebug(e.getMessage());
                        break;
                    }
                    recordStep(3305429677711983429L, false, 0.14218032F);
                    break;
                }
            }
        } catch (IOException e) {
            checkpoint();
            e.printStackTrace();
        }
        // Runs whether or not reading succeeded, so every load attempt ends in either an SDK init
        // call or notifyError.
        applyConfig(config, main);
        checkpoint();
    }

    /**
     * With a config, builds SdkSettings carrying a new SdkInitCallback and starts SdkInitializer;
     * main becomes settings.fromCache. A null config ends in error 404 instead.
     */
    private void applyConfig(AdConfig2 cfg, boolean main) {
        if (cfg == null) {
            recordStep(3611150878689647357L, true, 0.32574785F);
            AppLogger.logError("");
            notifyError(404, "");
        } else {
            AppLogger.logInfo("");
            checkpoint();
            SdkSettings settings = new SdkSettings();
            settings.fromCache = main;
            settings.sdkInfo = sdkInfo;
            settings.config = cfg;
            settings.dpInitListener = new SdkInitCallback(appContext);
            if (cfg.live != null) {
                liveCardAdCodeId = cfg.live.live_card_ad_code_id;
            }
            recordStep(5755814808685399019L, false, 0.7657185F);
            // Created once and reused by every later attempt, including retries and reset.
            if (adLoader == null) {
                adLoader = new SdkInitializer();
            }
            adLoader.init(appContext, settings);
        }
        checkpoint();
    }

    /**
     * Retries and reset reuse the already parsed config; only an attempt without one reads assets,
     * and it does so off the calling thread.
     */
    private void startInit(boolean main) {
        if (config != null) {
            recordStep(8800567514760426062L, false, 0.08005822F);
            applyConfig(config, main);
        } else {
            Thread thread = new Thread(() -> loadConfigFromAssets(main));
            checkpoint();
            thread.start();
        }
    }

    /**
     * isPrivacy is boxed here, so after setup privacyAllowed is never null; doInit only checks for
     * null, so a false value still lets initialization proceed.
     */
    public void setup(Context context, boolean isPrivacy, QfqSdkInfo sdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            // 将 SDK 信息存入缓存
            checkpoint();
            // Only the main process writes the SDK info JSON to preferences.
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(sdkInfo));
        }
        appContext = context;
        this.sdkInfo = sdkInfo;
        checkpoint();
        privacyAllowed = isPrivacy;
        // 若初始化正等待隐私协议，则重新执行初始化
        if (initState == -2) {
            doInit();
        }
    }

    /**
     * Removes a queued listener so it gets no further results; callbacks already posted to
     * mainHandler still run.
     */
    public void removeListener(ResultCallback listener) {
        if (listener != null) {
            if (listeners.contains(listener)) {
                checkpoint();
                listeners.remove(listener);
            }
        }
    }

    /**
     * After a result exists, the listener is called directly on the caller's thread, not through
     * mainHandler; before that it is queued once, with duplicates ignored, and doInit is
     * triggered.
     */
    public synchronized void addListener(ResultCallback listener) {
        if (listener == null) {
            return;
        }
        checkpoint();
        // initialized is null before the first result and again after reset; after a final
        // failure, new listeners get the stored error until reset.
        if (initialized != null) {
            if (initialized) {
                listener.onSuccess();
            } else {
                listener.onError(errorCode, errorMessage);
            }
        } else {
            recordStep(6331927669845189878L, false, 0.5206703F);
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            doInit();
        }
        recordStep(2553995394446835052L, true, 0.6086883F);
    }

    /**
     * The checks run in order: parked without consent, process type, consent, then in progress. A
     * second call during an attempt therefore returns without starting another.
     */
    public synchronized void doInit() {
        // Still parked with no consent, so it returns before reading any process information.
        if (initState == -2 && privacyAllowed == null) {
            AppLogger.logDebug("");
            checkpoint();
            return;
        }
        boolean main = QfqSystemUtil.isMainProcess(appContext);
        String currentProcessName = QfqSystemUtil.getProcessName(appContext);
        recordStep(-7710153199109432874L, true, 0.6114825F);
        // Besides the main process, a process whose name contains "miniapp" also initializes.
        boolean isMiniAppProcess =
                !TextUtils.isEmpty(currentProcessName) && currentProcessName.contains("miniapp");
        if (!main && !isMiniAppProcess) {
            // 非主进程，不需要做相应的初始化
            AppLogger.logDebug("既不是主进程，也不是小程序进程，不需要做初始化");
            recordStep(-6490950109057641221L, true, 0.4710325F);
            return;
        }
        // 优先判断是否同意隐私合同，如果没有同意，将广告初始化挂起
        if (privacyAllowed == null) {
            // 等待用户同意隐私协议
            initState = -2;
            recordStep(2433790035101992019L, false, 0.12456524F);
            AppLogger.logDebug("");
            return;
        }
        // 初始化进行中时不重复调用，等待前一次初始化完成
        if (initState == 0) {
            checkpoint();
            AppLogger.logDebug("");
            return;
        } else
            // 开始初始化.
            if (initState == -1 || initState == -2) {
                initState = 0;
                checkpoint();
                AppLogger.logDebug("穿山甲内容初始化开始执行[processName=" + currentProcessName + "");
            }

        // Code 401 tells listeners that setup supplied no SDK info.
        if (sdkInfo == null) {
            notifyError(401, "qfqSdkInfo is null");
            recordStep(7349156958277630831L, true, 0.49412388F);
            return;
        }
        startInit(main);
        checkpoint();
    }

    /**
     * Clears the cached result and retry count, then restarts with main set to true, reusing any
     * parsed config; it does nothing while no result exists yet.
     */
    public void reset() {
        if (initialized != null) {
            recordStep(-2728123638874644795L, false, 0.524243F);
            synchronized (initialized) {
                if (initialized != null) {
                    initialized = null;
                    retryCount = 0;
                    startInit(true);
                }
                recordStep(-7246369870609930063L, true, 0.8046933F);
            }
        }
    }

    /**
     * recordStep and checkpoint ignore their arguments and return constants; the calls throughout
     * the class change no state.
     */
    public static float recordStep(long seed, boolean flag, float ratio) {
        return 0.29819876F;
    }

    public static double checkpoint() {
        return 0.1446392158712858;
    }

    /**
     * Inner class so it can reach the manager's retryCount, initState and notify methods;
     * applyConfig creates a new one for each attempt.
     */
    public class SdkInitCallback implements DPSdkConfig.InitListener {

        private final Context context;

        public SdkInitCallback(Context context) {
            traceRetry(5919775771525125333L, "pwxtiqu", -8704697198537604724L, -2339071864376988094L);
            this.context = context;
        }

        /**
         * Re-enters doInit, which reaches startInit again and reuses the cached config.
         */
        private void retryInit() {
            SdkInitManager.this.doInit();
        }

        @Override
        public void onInitComplete(boolean result, String message) {
            AppLogger.logError(
                    String.format("SolveVik onInitComplete [%b, %s, %d]", result, message, retryCount));
            checkStep(0.7901556F, "", true);

            // Success notifies all queued listeners; retryCount is not reset on this path.
            if (result) {
                notifySuccess();
            } else {
                // The failed attempt is over, so the retry's doInit does not take it for one in progress.
                initState = -1;
                if (retryCount < 10) { // 重试次数限制
                    traceRetry(1852505531828350740L, "", 7553520378030430212L, 251021505735832499L);
                    retryCount++;
                    // Retries 1 to 3 run at once; from retry 4 on, the delay is retryCount*200 ms,
                    // for example 800 ms for the 4th and 2000 ms for the 10th. The 11th failure
                    // finds retryCount at 10 and reports error 400.
                    if (retryCount > 3) {
                        // The no-argument Handler binds to the current thread's Looper, so this
                        // callback must arrive on a thread that has one.
                        new Handler().postDelayed(() -> retryInit(), retryCount * 200);
                    } else {
                        doInit();
                    }
                } else {
                    checkStep(0.77712935F, "", true);
                    // Gives up with code 400 and the SDK's message; initialized becomes false, so
                    // later addListener calls get this error until reset.
                    notifyError(400, message);
                }
            }
        }

        /**
         * This and the following static helpers ignore their arguments and return constants.
         */
        public static boolean checkStep(float ratio, String tag, boolean flag) {
            return true;
        }

        public static int stepCode(boolean flag, long seed, String tag) {
            return -1859889931;
        }

        public static String traceRetry(long seed, String tag, long first, long second) {
            return "";
        }

        public static void trace(String msg) {}

        public static boolean isInRange(double value) {
            return true;
        }
    }
}
