package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.mmkv.MMKV;

import app.ads5.AdSdkManager;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.RemoteConfig;

/**
 * 广告模块的字符串、开关、设备信息与本地键值小工具
 */
public class StringUtils2 {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * 服务端配置打开了广告
     */
    public static boolean isSwitchOn() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdTurn() == 1;
    }

    public static boolean isSplashEnabled() {
        return isSwitchOn();
    }

    /**
     * 广告位信息完整，可以向平台请求
     */
    public static boolean isChannelAllowed(AdInfo info) {
        return info != null && !isEmpty(info.getChannel()) && !isEmpty(info.getAdId());
    }

    /**
     * 模板里配置了激励视频提示
     */
    public static boolean isTipVisible() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        RemoteConfig template = config == null ? null : config.getTemplate();
        return template != null && !isBlank(template.getShowRewardVideoTips());
    }

    public static boolean isValidId(String id) {
        return !isBlank(id);
    }

    /**
     * 聚合广告的实际平台：自定义平台名优先
     */
    public static String resolvePlatform(String networkPlatformName, String customPlatformName) {
        return isEmpty(customPlatformName) ? networkPlatformName : customPlatformName;
    }

    /**
     * TopOn 的平台 ID 作平台名
     */
    public static String normalizeFirmId(int firmId) {
        return String.valueOf(firmId);
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        String imei = getImei(context);
        return isEmpty(imei) ? getAndroidId(context) : imei;
    }

    public static String getPublisherDid(Context context) {
        return getDeviceId(context);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceSerial(Context context) {
        try {
            return Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSimOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "" : tm.getSimOperator();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String readValue(String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static void writeValue(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void removeValue(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    /**
     * 把要交给外部应用的数据放到剪贴板
     */
    public static void sendPayload(Context context, String payload) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, payload));
        }
    }

    /**
     * 状态栏颜色与文字深浅，fullScreen 时内容延伸到状态栏下
     */
    public static void setStatusBar(Activity activity, boolean lightText, String color, boolean fullScreen) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (!TextUtils.isEmpty(color)) {
            try {
                window.setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        int flags = window.getDecorView().getSystemUiVisibility();
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (lightText) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
