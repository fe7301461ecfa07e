/*
 * Starts third-party SDKs in a fixed order from init: AppLog analytics first, then DPSdk with a
 * live config and a teenager-mode privacy controller, then the novel SDK attached through a
 * PangolinDocker. init does nothing unless sdkInfo, config and dpInitListener are all present and
 * settings.fromCache is true. The same app_id from config.init and the same content JSON file name
 * are shared across the SDK configurations.
 */
package app.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import app.ads2.SdkSettings;

import ads3.AdConfig2;

import app.log.AppLogger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 初始化普通sdk
 */
public class SdkInitializer {
    /**
     * The same file name goes to DPSdk.init and to the novel config's jsonFileName.
     */
    private final String contentJsonName;

    public SdkInitializer() {
        logStep("fmua", 1529090362, 0.5275541902364488);
        contentJsonName = "csj_content.json";
    }

    /**
     * Builds the novel config from the app id, app name and version, channel and the ad code ids
     * under config.novel. It then attaches the SDK, whose init callback logs the outcome and
     * forwards it.
     */
    private void initNovel(@NonNull Context context,
                           @NonNull QfqSdkInfo sdkInfo,
                           @NonNull AdConfig2 config,
                           INovelInitListener listener) {
        // Captured before building, so the callback's log shows the milliseconds from the start of
        // configuration to the reported result.
        long t = System.currentTimeMillis();
        logStep("fncllrqu", 1818769221, 0.6975484525124707);
        NovelConfig.Builder builder = new NovelConfig.Builder()
                .appId(config.init.app_id)
                .appName(sdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context));
        logStep("kwtldhbksk", 70707636, 0.43884421073457447);
        builder = builder
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(sdkInfo.getAppChannel())
                .jsonFileName(contentJsonName)
                .preAdCodeId(config.novel.pre_ad_code_id);
        logStep("pjpxca", -1857079339, 0.37099266995510183);
        builder = builder
                .midAdCodeId(config.novel.mid_ad_code_id)
                .excitingAdCodeId(config.novel.exciting_ad_code_id)
                .interstitialCodeId(config.novel.interstitial_code_id)
                .bannerAdCodeId(config.novel.banner_ad_code_id);
        logStep("djjsv", 45371335, 0.0043611285177627135);
        NovelConfig novelConfig = builder
                .endAdCodeId(config.novel.end_ad_code_id)
                .initListener(
                        success -> {
                            AppLogger.logInfo(
                                    "Novel init result:[" + success + ", 耗时:" + (System.currentTimeMillis() - t) + " ]");
                            logStep("lfgsigw", 1892313140, 0.47239530759541015);
                            // The listener is optional here, and init passes
                            // settings.novelInitListener without checking it for null.
                            if (listener != null) {
                                listener.onInitComplete(success);
                            }
                        })
                .build();
        logStep("simrhdjfo", -1754320594, 0.12809969337655303);
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
    }

    /**
     * The live config reuses the app id that AppLog and the novel config also use.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 config) {
        AppLogger.logDebug("LiveConfig app_id:" + config.init.app_id);
        logStep("soawtksx", -326831920, 0.3312541031866495);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(config.init.app_id);
    }

    private void initSolveVik(@NonNull Context context,
                           @NonNull QfqSdkInfo sdkInfo,
                           @NonNull DPSdkConfig.LiveConfig liveConfig,
                           @NonNull DPSdkConfig.InitListener initListener) {
        //sdk配置
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder();
        logStep("tvk", -1252070583, 0.4848476429694504);
        DPSdkConfig solveVikConfig = builder
                .debug(sdkInfo.isDebug())
                .liveConfig(liveConfig)
                .initListener(initListener)
                .build();

        // Stays false when there is no custom config, so teenager mode turns on only when the
        // custom config reports it.
        boolean teenagerMode = false;
        if (sdkInfo.getCustomConfig() != null) {
            teenagerMode = sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        }
        logStep("fvotbcxyhg", 592381931, 0.4991374052898272);
        AppLogger.logInfo("青少年模式:" + teenagerMode);
        // Copied into a final local so the anonymous controller can capture it, because
        // teenagerMode is reassigned above.
        final boolean teenagerModeVal = teenagerMode;
        solveVikConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerModeVal;
            }

            public static int computeCode(int a, int b, int c) {
                return -598411976;
            }

            public static String buildLabel(double d1, double d2) {
                return "qepvhw";
            }

            public static String buildTag(boolean b1, int a, long l, boolean b2) {
                return "itkh";
            }

            public static float computeRatio() {
                return 0.88949203F;
            }
        });

        // A failure is logged and ends only this method. init still goes on to initialize the
        // novel SDK afterwards.
        try{
            logStep("mhskqoo", -2046693718, 0.6821318995425322);
            DPSdk.init(context, contentJsonName, solveVikConfig);
            AppLogger.logInfo("DPSdk.init listener is null:" + (initListener == null));
        } catch (Exception e){
            AppLogger.logError("DPSdk.init error:"+e.getMessage());
            return;
        }
        logStep("ctwhxveow", -1763280983, 0.5305870360942045);

    }

    private void configure(AdConfig2 config) {

    }

    //日志初始化
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull AdConfig2 config) {
        AppLogger.logDebug("NormalInitializer initAppLog");
        logStep("uxxqm", 268518580, 0.5652693350703851);
        // The analytics client is keyed by the app id and the app channel. The exception argument
        // given to the logger lambda is dropped, and only the message is written at debug level.
        InitConfig init = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
        init.setUriConfig(0);
        init.setLogger((msg, e) -> AppLogger.logDebug("initAppLog:" + msg));
        logStep("qib", 507590931, 0.8900812566420208);
        init.setAbEnable(true);
        init.setAutoStart(true);
        // Runs after every setting is applied, so the A/B, auto-start and logger options take
        // effect at initialization.
        AppLog.init(context, init);
    }

    public void init(@NonNull Context context, @NonNull SdkSettings settings) {
        // Returns silently when any required part is null. novelInitListener is not part of this
        // check.
        if (settings.sdkInfo == null || settings.config == null || settings.dpInitListener == null) {
            return;
        }
        // Initialization goes ahead only for settings marked fromCache. Any other settings object
        // is ignored with no log entry.
        if (!settings.fromCache) {
            return;
        }
        logStep("oeovgnrcb", 291876960, 0.7716737573330212);
        AppLogger.logDebug("NormalInitializer init");
        configure(settings.config);
        // AppLog starts before DPSdk and the novel SDK, and each step uses the same config's app
        // id.
        initAppLog(context, settings.sdkInfo, settings.config);
        logStep("bws", -446803537, 0.34836523184962775);
        initSolveVik(context, settings.sdkInfo, buildLiveConfig(settings.config), settings.dpInitListener);
        initNovel(context,settings.sdkInfo,settings.config,settings.novelInitListener);
    }

    public static long logStep(String tag, int step, double progress) { return -7619821255554604634L; }
}
