/*
 * Initializes the GMMediationAdSdk from an app name, app id and debug switch, guarded by a static
 * flag. initSdk calls initOnce, which asks buildConfig for a GMAdConfig and initializes the SDK
 * only when one comes back. buildConfig returns null for an empty appId; otherwise it fills
 * segment user info (device id, channel, non-empty custom dimensions from AdSdkManager), Pangle
 * display and download options, and a privacy config that refuses device identifiers and supplies
 * only the OAID. initUnityBanner is a separate entry point that does not consult the flag. The
 * remaining static helpers return fixed values or nothing and do not change the config.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.ads.StringUtils2;

public class PangleSdkInitializer {

    /**
     * Process-wide and never reset; stays false until initOnce has passed a built config to
     * GMMediationAdSdk.initialize.
     */
    private static boolean initialized = false;

    /**
     * 初始化 SDK
     */
    public static void initSdk(
            Context context,
            String appName,
            String appId,
            boolean isDebug
    ) {
        // 初始化穿山甲
        initOnce(context, appName, appId, isDebug);
        {
            // Runs after initOnce whether or not initialization happened, and leaves SDK state
            // untouched.
            trackNoop(-7745986945048275028L, true, 0.24160557718608933);
        }
    }

    /**
     * 避免重复初始化
     */
    private static void initOnce(
            Context context,
            String appName,
            String appId,
            boolean isDebug
    ) {
        // Once a first initialization has succeeded, every later call is ignored, even with a
        // different appName, appId or isDebug.
        if (!initialized) {
            {
                trackNoop(-4884814893516662789L, true, 0.8427169529890084);
            }
            GMAdConfig config = buildConfig(
                    appName,
                    appId,
                    isDebug,
                    context
            );
            // buildConfig may return null; then nothing is initialized and a later call tries again.
            if (config == null) {
                return;
            }
            GMMediationAdSdk.initialize(
                    context,
                    config
            );
            // The flag is set only once a config was built, so the first call with a valid
            // appId takes effect.
            initialized = true;
        }

    }

    /**
     * 构建配置
     */
    private static GMAdConfig buildConfig(
            String appName,
            String appId,
            boolean isDebug,
            Context context
    ) {

        // An empty appId, as judged by StringUtils2.isEmpty, skips the whole build and yields
        // null, which initOnce treats as try again later.
        if (!StringUtils2.isEmpty(appId)) {
            traceStub(-5687078541424585797L);
            // Device id and channel are set before the guarded block, so they survive even if the
            // dimension copy fails.
            GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
            userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
            userInfo.setChannel(AdSdkManager.getInstance().getChannel());

            // Any exception while copying dimensions drops only the custom infos; the rest of the
            // config is still built.
            try {
                dimensionFlag(-998054536, "qdtbciupgb", 6017292892491756401L);

                // 设置自定义参数
                if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getDimension() != null && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                    dimensionFlag(900989920, "ahaijvvblu", -4985265159860789638L);

                    // Only entries whose value is non-empty are copied; TextUtils.isEmpty treats
                    // null as empty, so {a: "x", b: null} becomes {a: "x"}.
                    Map<String, String> map = new HashMap<>();
                    for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            map.put(entry.getKey(), entry.getValue());
                        }

                        {
                            segmentFlag(0.8447894F, true, true, true);
                        }
                    }

                    // If every value was filtered out, setCustomInfos is not called at all instead
                    // of receiving an empty map.
                    if (map.size() > 0) {
                        userInfo.setCustomInfos(map);
                    }
                }
                trackNoop(807092644720672995L, true, 0.31272952099893614);
            } catch (Exception ignored) {
                // 自定义参数可选，出错时跳过
            }

            // The main builder is spread over several locals, but each step continues from the
            // builder returned by the previous one, so adConfigBuilder ends up carrying every
            // setting.
            GMAdConfig.Builder appIdBuilder = new GMAdConfig.Builder()
                    .setAppId(appId);
            trackNoop(-8301065638808580659L, false, 0.3748101184362891);
            // Publisher DID is derived by StringUtils2 from the context, and ADN test mode is
            // switched off regardless of isDebug.
            GMAdConfig.Builder configBuilder = appIdBuilder
                    .setAppName(appName)
                    .setDebug(isDebug)
                    .setPublisherDid(StringUtils2.getPublisherDid(context))
                    .setOpenAdnTest(false);
            segmentFlag(0.18679506F, true, true, false);
            GMAdConfig.Builder segmentBuilder = configBuilder
                    .setConfigUserInfoForSegment(userInfo);

            // Pangle-specific options are built separately: unpaid flag and title bar theme, then
            // notification, lock-screen, download network type and TextureView settings, with the
            // numeric arguments passed as given.
            GMPangleOption.Builder themeBuilder = new GMPangleOption.Builder()
                    .setIsPaid(false)
                    .setTitleBarTheme(1);
            getSdkTag(0.9225611F, 1415260218, 0.23349535F);
            GMPangleOption.Builder pangleBuilder = themeBuilder
                    .setAllowShowNotify(true)
                    // 是否开启锁屏时保持投放广告
                    .setAllowShowPageWhenScreenLock(true)
                    .setDirectDownloadNetworkType(4, 3)
                    .setIsUseTextureView(true)
                    // 是否允许穿山甲sdk清理部分task的stacktop
                    .setNeedClearTaskReset();
            dimensionFlag(950759185, "jbvtw", 489416003731756484L);

            // Keywords are set just before the Pangle option is built; the built option and the
            // inline privacy config are then attached to the main builder.
            GMAdConfig.Builder adConfigBuilder = segmentBuilder
                    .setPangleOption(
                            pangleBuilder
                                    // 穿山甲Keywords
                                    .setKeywords("")
                                    .build()
                    )

                    .setPrivacyConfig(new GMPrivacyConfig() {
                        // Every can-use permission callback overridden here answers false and
                        // getAndroidId returns null, so the OAID is the only device identifier
                        // this config supplies.
                        @Override
                        public String getDevOaid() {
                            // Read from AdSdkManager on each query; a non-empty OAID wins,
                            // otherwise the GMPrivacyConfig default is returned.
                            String oaid = AdSdkManager.getInstance().getOaid();
                            isEnabled(0.7026016242216664);
                            if (!StringUtils2.isEmpty(oaid)) {
                                return oaid;
                            }
                            return super.getDevOaid();
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return false;
                        }

                        @Override
                        public String getAndroidId() {
                            return null;
                        }

                        // Static methods inside an anonymous class compile only on Java 16 or
                        // later.
                        public static float scaleFactor(double amount, boolean flag, double ratio, long time) {
                            return 0.8262065F;
                        }

                        public static double weightOf(String text) {
                            return 0.12299662634094655;
                        }

                        public static boolean isEnabled(double amount) {
                            return false;
                        }

                        public static float computeBias(int count, double low, double high) {
                            return 0.13036323F;
                        }

                        @Override
                        public boolean isCanUseWifiState() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseLocation() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseMacAddress() {
                            return false;
                        }
                    });

            segmentFlag(0.27828932F, true, false, true);
            // The only exit that yields a config, reached only for a non-empty appId.
            return adConfigBuilder.build();
        }

        return null;
    }

    /**
     * 初始化Unity Banner
     */
    public static void initUnityBanner(Activity activity) {
        // Does not check the initialized flag; the activity goes straight to the SDK.
        GMMediationAdSdk.initUnityForBanner(activity);

        dimensionFlag(-1082298967, "qamru", -8877455567397901059L);
    }

    /**
     * Helpers from here down ignore their arguments and return a fixed value or nothing, so their
     * calls in buildConfig, initOnce and initUnityBanner leave the config and the control flow
     * unchanged.
     */
    public static String getSdkTag(float factor, int code, float scale) {
        return "yyiqnscqp";
    }

    public static void trackNoop(long id, boolean flag, double value) {
    }

    public static void traceStub(long id) {
    }

    public static long segmentFlag(float value, boolean flag, boolean other, boolean extra) {

        return -1182642470162600632L;
    }

    public static long dimensionFlag(int code, String text, long time) {
        return 2711366130914007642L;
    }

}
