package app.ads5;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

import app.bridge2.EventReporter;
import app.sdk.core.ad.bean.AdConfig2;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.UserBean;

/**
 * 广告 SDK 的运行数据：启动参数、服务端广告配置、登录用户。
 */
public class AdSdkManager {

    private static final AdSdkManager INSTANCE = new AdSdkManager();

    /**
     * 启动参数，startSdk 之前为 null
     */
    public Settings settings;

    private Context context;
    private final AtomicBoolean adReady = new AtomicBoolean(false);
    private AdConfigBean.AdConfigModel adConfig;
    private UserBean adInfo;
    private TTAdManager adManager;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * 启动时调用一次：保存参数并创建穿山甲的 AdManager
     */
    public void init(Context context, ads4.AdConfig2 config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Settings s = new Settings();
        s.token = config.getCustomData();
        s.appId = config.getContentUrl();
        s.key = config.getRequestId();
        s.sdkName = config.getLanguage();
        s.deviceId = config.getAdTag();
        s.debug = config.isTestMode();
        s.mediaSettings = config.getLocale();
        settings = s;
        adManager = new TTAdManager();
        adReady.set(true);
    }

    public Context getContext() {
        return context;
    }

    public AtomicBoolean getAdReady() {
        return adReady;
    }

    public AdConfigBean.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(AdConfigBean.AdConfigModel adConfig) {
        this.adConfig = adConfig;
    }

    public UserBean getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(UserBean adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * 登录会员的 ID，未登录时为 null
     */
    public String getUserId() {
        return adInfo == null || adInfo.getModel() == null ? null : adInfo.getModel().getId();
    }

    public TTAdManager getAdManager() {
        return adManager;
    }

    public AdConfig2 getMediaSettings() {
        return settings == null ? null : settings.mediaSettings;
    }

    public String getDeviceId() {
        return settings == null ? null : settings.deviceId;
    }

    public String getOaid() {
        return settings == null ? null : settings.oaid;
    }

    public void setOaid(String oaid) {
        if (settings != null) {
            settings.oaid = oaid;
        }
    }

    public String getToken2() {
        return settings == null ? null : settings.token;
    }

    public String getCachedToken() {
        return getToken2();
    }

    public String getCachedAppId() {
        return settings == null ? null : settings.appId;
    }

    public String getAppIdOrDefault() {
        String appId = getCachedAppId();
        return appId == null ? "" : appId;
    }

    public String getSdkName() {
        return settings == null ? null : settings.sdkName;
    }

    /**
     * 渠道：服务端配置优先，其次是启动参数里的渠道
     */
    public String getChannel() {
        if (adConfig != null && adConfig.getChannel() != null) {
            return adConfig.getChannel();
        }
        AdConfig2 media = getMediaSettings();
        return media == null ? null : media.getChannel();
    }

    public boolean isDebug() {
        return settings != null && settings.debug;
    }

    /**
     * 上报一次广告点击
     */
    public void reportAdClick(String platform, int adType) {
        JSONObject params = EventReporter.newEvent();
        try {
            params.put("platform", platform);
            params.put("adType", adType);
        } catch (JSONException ignored) {
        }
        EventReporter.report("ad_click", params);
    }

    public static class Settings {
        String token;
        String appId;
        String key;
        String sdkName;
        String deviceId;
        String oaid;
        boolean debug;
        AdConfig2 mediaSettings;

        public String getOaid() {
            return oaid;
        }

        /**
         * 是否带 token 登录
         */
        public boolean getToken2() {
            return token != null && !token.isEmpty();
        }

        public String getKey() {
            return key;
        }
    }
}
