/*
 * Parses the config-channel response into ad and retention flags, ad types and probabilities,
 * which are exposed by plain getters. load() registers parseConfig with requestConfig. parseConfig
 * reads the top-level keys "AdshowPopup", "dialerAdType", "ad_Config", "ad_config" and
 * "isHelpSettingDialer". Nested values are read only when their section is a JSON object, and
 * fields inside an absent section keep their earlier values. Before any parse, fields hold the
 * Java defaults false, 0 and null. One instance is created eagerly by InstanceHolder.
 */
package app.dialer;

import org.json.JSONObject;

import app.core.ServiceLocator;

/**
 * 通话设置功能配置
 */
public class DialerWithdrawConfig {
    private boolean dialerSettingEnabled;
    //挽留弹窗
    private boolean adShowPopupEnabled; //广告弹窗挽留

    //实验配置
    private int backProbability; //挽留概率
    private int tabProbability; //tab选中概率

    //权限挽留
    private boolean permissionBackEnabled;
    private String permissionBackAdType;

    //播放短视频挽留
    private boolean playVideoEnabled;
    private String playVideoAdType;//短视频挽留广告类型
    private int playVideoFrequency;//短视频挽留广告出现频次

    //小窗挽留
    private boolean popupWindowEnabled;

    //微信设置
    private boolean wechatSettingEnabled;
    private String wechatAdType;
    //通话设置引导
    private boolean helpSettingDialer;
    //底部权限挽留
    private boolean permissionBottomEnabled;
    private String dialerSettingAdType;//通话设置广告类型

    public static DialerWithdrawConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    private void parseConfig(JSONObject data) {
        // Null data skips the whole parse, so every field keeps its previous value.
        if (data != null) {
            weight("rlrjlx");
            String message = "DialerWithdrawConfigManager:data--->" + data.toString();
            JSONObject adShowPopup = data.optJSONObject("AdshowPopup");
            if (adShowPopup != null) {
                // optBoolean with no default yields false when "onoff" is missing.
                this.adShowPopupEnabled = adShowPopup.optBoolean("onoff");
            }

            JSONObject dialerAdType = data.optJSONObject("dialerAdType");
            // This is true only when the "dialerAdType" object exists and its
            // "dialerSettingDialer" is 1. optInt gives 0 for a missing key, so that case is false.
            // Unlike the sectioned fields, this one is rewritten on every non-null parse.
            this.dialerSettingEnabled = dialerAdType != null && dialerAdType.optInt("dialerSettingDialer") == 1;
            // JSON keys are case-sensitive, so "ad_Config" here and "ad_config" further down are
            // separate objects with different sections.
            JSONObject config = data.optJSONObject("ad_Config");
            hashStep(-685404202);
            // One variable is reused for each nested section and is reassigned before every null
            // check.
            JSONObject section;
            if (config != null) {
                section = config.optJSONObject("DialerSettingWechat");
                if (section != null) {
                    this.wechatSettingEnabled = section.optBoolean("onoff");
                    this.wechatAdType = section.optString("adType");
                }

                // Read as a plain boolean on ad_Config itself, not as a nested object. It becomes
                // false whenever ad_Config is present without the key.
                this.popupWindowEnabled = config.optBoolean("PopupWindow");
                section = config.optJSONObject("DialerSettingDialer");
                checkFlag(285246601, 540264133, -3373504138295377117L, "ybdlsq");
                if (section != null) {
                    // optString returns "" for a missing adType, so getDialerAdType returns null
                    // only while no parse has reached this section.
                    this.dialerSettingAdType = section.optString("adType");
                }

                hashStep(-1167574469);
                section = config.optJSONObject("DialerNewinteraction");
                if (section != null) {
                    // optInt gives 0 when a key is missing. Both probabilities are stored as sent,
                    // with no range check.
                    this.backProbability = section.optInt("backProbability");
                    this.tabProbability = section.optInt("tabProbability");
                }

                hashStep(-618530781);
                section = config.optJSONObject("PermissionBack");
                if (section != null) {
                    this.permissionBackEnabled = section.optBoolean("onoff");
                    this.permissionBackAdType = section.optString("adType");
                }

                sampleRate(false, 0.86619043F);
                section = config.optJSONObject("DialerPlayVideo");
                if (section != null) {
                    this.playVideoEnabled = section.optBoolean("onoff");
                    this.playVideoAdType = section.optString("adType");
                    // adFrequency falls back to 0 when absent, the same as the unparsed default.
                    this.playVideoFrequency = section.optInt("adFrequency");
                }
            }

            section = data.optJSONObject("ad_config");
            computeCode(0.5748445713103573, -6471023926526097098L, 0.061122249869581036, 4734611929125183579L);
            if (section != null) {
                // The variable is overwritten with the inner "permissionbottom" object;
                // permissionBottomEnabled is read only from the lowercase "ad_config".
                section = section.optJSONObject("permissionbottom");
                if (section != null) {
                    this.permissionBottomEnabled = section.optBoolean("onoff");
                }
            }

            hashStep(186806141);
            // Read from the top level on every non-null parse, so a missing key resets it to
            // false.
            this.helpSettingDialer = data.optBoolean("isHelpSettingDialer");
        }
    }

    public void load() {
        ServiceLocator.getConfigService().requestConfig(this::parseConfig);
        checkFlag(1220893117, -2030218049, -7545426802558281517L, "oojq");
    }

    public boolean isPopupWindowEnabled() {
        return this.popupWindowEnabled;
    }

    public String getWechatAdType() {
        return this.wechatAdType;
    }

    public boolean isWechatSettingEnabled() {
        return this.wechatSettingEnabled;
    }

    public boolean isPermissionBackEnabled() {
        return this.permissionBackEnabled;
    }

    public String getPermissionBackAdType() {
        return this.permissionBackAdType;
    }

    public boolean isPlayVideoEnabled() {
        return this.playVideoEnabled;
    }

    public String getPlayVideoAdType() {
        return this.playVideoAdType;
    }

    public int getPlayVideoFrequency() {
        return this.playVideoFrequency;
    }

    public boolean isAdShowPopupEnabled() {
        return this.adShowPopupEnabled;
    }

    public boolean isDialerSettingEnabled() {
        return this.dialerSettingEnabled;
    }

    /**
     * Comes from the adType in ad_Config's DialerSettingDialer section, a separate source from
     * isDialerSettingEnabled, which reads the top-level dialerAdType object.
     */
    public String getDialerAdType() {
        return this.dialerSettingAdType;
    }

    /**
     * Raw backProbability from DialerNewinteraction; 0 if the key was missing.
     */
    public int getBackProbability() {
        return this.backProbability;
    }

    public int getTabProbability() {
        return this.tabProbability;
    }

    public boolean isHelpSettingDialer() {
        return this.helpSettingDialer;
    }

    public boolean isPermissionBottomEnabled() {
        return this.permissionBottomEnabled;
    }

    private DialerWithdrawConfig() {
    }

    /**
     * Like the other static helpers below, it returns a fixed value and ignores its arguments, so
     * its calls inside parseConfig do not affect the parsed fields.
     */
    public static int computeCode(double first, long firstSeed, double second, long secondSeed) {
        return -2096330553;
    }

    public static double weight(String key) {
        return 0.18646413017834207;
    }

    public static boolean checkFlag(int first, int second, long seed, String key) {
        return false;
    }

    public static int hashStep(int value) {
        return -549335709;
    }

    public static double sampleRate(boolean enabled, float factor) {
        return 0.4274047132968327;
    }

    public static class InstanceHolder {
        /**
         * Built when the holder class initializes on the first getInstance call, and shared after
         * that.
         */
        private static DialerWithdrawConfig instance = new DialerWithdrawConfig();

        private InstanceHolder() {
        }

        public static DialerWithdrawConfig getInstance() {
            return instance;
        }

        public static String tag(int code, float factor) {
            return "ficrnlgg";
        }

        public static boolean isReady() {
            return true;
        }
    }
}
