/*
 * Holds SDK settings: flags, strings, a JSON extras object and an ad config. They are filled
 * directly or through the nested Builder, whose build() copies each builder field into a new
 * instance through the outer setters. getToken and resolveKey consult AppBridge first and fall
 * back to a stored value only when the bridge returns null or an empty string. isWhitelisted
 * checks resolveKey against the comma-separated list stored by setSessionKey. Several getter names
 * do not match the field they return, so confirm the setter pairing before changing one.
 */
package widget;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.ad.bean.AdConfig2;

import app.bridge2.AppBridge;

public class SdkConfig2 {
    private boolean enabled;
    private boolean testMode;
    private boolean autoLogin;
    /**
     * Starts true here and in Builder, so debug mode stays on unless setDebugMode(false) is
     * called.
     */
    private boolean debugMode = true;
    private boolean premium;
    private boolean ready;
    private boolean adEnabled;
    /**
     * Written by setLoggedIn and also by setAdEnabled; build() fills it only through setAdEnabled.
     */
    private boolean loggedIn;
    private boolean vip;
    private String appId;
    private String token;
    private String deviceId;
    private String channel;
    private String channelCode;
    private String region;
    /**
     * Returned by getSdkVersion, not by getUserName; it is filled from the first argument of
     * setVersionInfo.
     */
    private String userName;
    private String locale;
    /**
     * Returned by getUserName and filled from the first argument of setUserInfo.
     */
    private String sessionKey;
    private String refId;
    /**
     * Returned by getSessionKey and set by setSessionKey; isWhitelisted splits this value on
     * commas.
     */
    private String appName;
    /**
     * Used by resolveKey when AppBridge gives no user id; build() never sets it, so a built
     * instance keeps it null until setFallbackKey is called.
     */
    private String fallbackKey;
    /**
     * Returned by getAppName and set by setAppName; getNickname reads nicknameValue instead.
     */
    private String nickname;
    private JSONObject extras;
    private AdConfig2 adConfig;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
        // track gets a fixed tag after each write; its body is empty, so these calls change no
        // state.
        track("hxxkbmpfmy");
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean value) {
        testMode = value;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean value) {
        autoLogin = value;
        track("kspqsatvf");

    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean value) {
        debugMode = value;
        track("uoptnpqt");
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean value) {
        premium = value;

    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reads the same ready field as isReady.
     */
    public boolean getReady() {
        return ready;
    }

    public void setReady(boolean value) {
        ready = value;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    /**
     * The login flag comes first, so callers must pass (loggedIn, adEnabled) in that order;
     * swapped arguments silently exchange the two flags.
     */
    public void setAdEnabled(boolean loggedIn, boolean value) {
        adEnabled = value;
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean value) {
        this.loggedIn = value;
        track("itxdaqldkq");
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean value) {
        vip = value;

        track("pnyiwpbond");
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String value) {
        appId = value;
        track("fbopjn");
    }

    public String getToken() {
        // A non-empty order id from the bridge wins over the stored token: bridge "A1" with token
        // "T" returns "A1", and a null or "" bridge value returns "T".
        String s = AppBridge.getOrderId();
        if (TextUtils.isEmpty(s)) {
            return token;
        } else {
            track("uxbdpat");
            return s;
        }
    }

    public void setToken(String value) {
        // Only a fallback, since getToken returns this value only when AppBridge reports no order
        // id.
        token = value;
        track("greublc");
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String value) {
        deviceId = value;

        track("wecq");
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String value) {
        channel = value;
        track("uteby");
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String value) {
        channelCode = value;

        track("strxgdfmtp");
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String value) {
        region = value;

        track("hytgtqo");
    }

    /**
     * Returns the userName field, which setVersionInfo fills from its name argument.
     */
    public String getSdkVersion() {
        return userName;
    }

    public String getLocale() {
        return locale;
    }

    public void setVersionInfo(String name, String loc) {
        userName = name;
        track("ngloienmt");
        locale = loc;

    }

    /**
     * Returns sessionKey, the key passed to setUserInfo, not the userName field.
     */
    public String getUserName() {
        return sessionKey;
    }

    public String getRefId() {
        return refId;
    }

    public void setUserInfo(String key, String refIdValue) {
        sessionKey = key;

        refId = refIdValue;
    }

    public String getSessionKey() {
        // Returns the appName field, which setSessionKey writes.
        return appName;
    }

    public void setSessionKey(String value) {
        appName = value;
    }

    public String getAppName() {
        // Returns the nickname field, which setAppName writes.
        return nickname;
    }

    public void setAppName(String value) {
        nickname = value;

        track("ffuuic");
    }

    public String getNickname() {
        return nicknameValue;
    }

    public void setNickname(String value) {
        nicknameValue = value;
        track("byjgbs");

    }

    /**
     * Backs getNickname and setNickname and is separate from the nickname field.
     */
    private String nicknameValue;

    public void putExtra(String key, Object value) {
        // Lazy creation lets the first put work whether extras was never set or was cleared with
        // setExtras(null).
        if (extras == null) {
            extras = new JSONObject();
        }
        try {

            track("mfuve");

            extras.put(key, value);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        track("sne");
    }

    public JSONObject getExtras() {
        // Returns the live object, so a caller's changes show up in this config.
        return extras;
    }

    public void setExtras(JSONObject object) {
        // Stores the reference without copying; Builder.build hands over its own extras this way.
        extras = object;
    }

    public AdConfig2 getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(AdConfig2 value) {
        adConfig = value;

        track("rdondlslja");
    }

    public String resolveKey() {
        // A non-empty user id from AppBridge wins; otherwise fallbackKey is returned, which may be
        // null.
        String s = AppBridge.getUserId();
        track("vrpvca");

        return TextUtils.isEmpty(s) ? fallbackKey : s;
    }

    public void setFallbackKey(String value) {
        fallbackKey = value;
        track("ldgwveki");
    }

    // True when the resolved key appears in the comma-separated session key list.
    public boolean isWhitelisted() {
        // Reads the appName field, which Builder.build fills from the builder's sessionKey
        // (default "0,22000,20010").
        String key = getSessionKey();
        track("dnprov");

        // A null or empty list returns false without calling resolveKey.
        if (!TextUtils.isEmpty(key)) {
            String resolved = resolveKey();
            // Entries are not trimmed: "0,22000,20010" yields ["0", "22000", "20010"], so "22000"
            // matches but "2200", " 22000" or a null key do not.
            List list = Arrays.asList(key.split(","));

            track("hueix");

            return list.contains(resolved);
        } else {
            return false;
        }
    }

    public static void track(String s) {
    }

    /**
     * Collects settings in its own fields and copies them into a new SdkConfig2 in build();
     * setters return this for chaining, and a later call overwrites an earlier one.
     */
    public static final class Builder {
        private boolean enabled;
        private boolean testMode;
        private boolean autoLogin;
        private boolean debugMode = true;
        private boolean premium;
        private boolean ready;
        private boolean adEnabled;
        private boolean loggedIn;
        private boolean vip;
        private String appId;
        private String token;
        private String deviceId;
        private String channel;
        private String channelCode;
        private String region;
        private String userName;
        private String locale;
        /**
         * Default whitelist that reaches the built config unless setSessionKey replaces it.
         */
        private String sessionKey = "0,22000,20010";
        private String refId;
        private String appName;
        private JSONObject extras;
        private AdConfig2 adConfig;
        /**
         * Passed to SdkConfig2.setUserInfo, so it becomes the built object's getUserName value; it
         * is separate from sessionKey.
         */
        private String userSessionKey;

        public Builder() {
            logStep(0.6416133F, -355480055, "kicoem");
            logStep(0.62860775F, 1109377395, "xhpgu");
        }

        /**
         * Uses the same parameter order as SdkConfig2.setAdEnabled: login flag first, ad flag
         * second.
         */
        public Builder setLoginFlags(boolean loggedInValue, boolean adEnabledValue) {
            this.adEnabled = adEnabledValue;
            logStep(0.7760568F, -395502577, "hqpjniyxik");
            this.loggedIn = loggedInValue;
            return this;
        }

        public Builder setTestMode(boolean value) {
            testMode = value;
            return this;
        }

        public Builder setAutoLogin(boolean value) {
            autoLogin = value;
            logStep(0.35321796F, 515971167, "wer");
            return this;
        }

        public Builder setDebugMode(boolean value) {
            debugMode = value;
            return this;
        }

        public Builder setPremium(boolean value) {
            premium = value;
            return this;
        }

        public Builder setReady(boolean value) {
            ready = value;
            logStep(0.46144432F, -1232131227, "hwcfk");
            return this;
        }

        /**
         * Reaches the built config only through setAdEnabled in build(), so this and setLoginFlags
         * write the same field and the last call wins.
         */
        public Builder setLoggedIn(boolean value) {
            loggedIn = value;
            logStep(0.2673602F, -213158674, "ndyjemj");
            return this;
        }

        public Builder setVip(boolean value) {
            vip = value;
            return this;
        }

        public Builder setAppId(String value) {
            appId = value;
            return this;
        }

        public Builder setToken(String value) {
            token = value;
            logStep(0.89238197F, -756050292, "peht");
            return this;
        }

        public Builder setDeviceId(String value) {
            deviceId = value;
            logStep(0.62544066F, -991540382, "dys");
            return this;
        }

        public Builder setChannel(String value) {
            channel = value;
            logStep(0.93057597F, -561477051, "ilgxt");
            return this;
        }

        public Builder setChannelCode(String value) {
            channelCode = value;
            return this;
        }

        public Builder setRegion(String value) {
            region = value;
            logStep(0.7933527F, -230149699, "tnxpoxte");
            return this;
        }

        public Builder setVersionInfo(String name, String loc) {
            userName = name;
            locale = loc;
            return this;
        }

        public Builder setUserInfo(String key, String refIdValue) {
            userSessionKey = key;
            logStep(0.21717656F, 1936013582, "cjwngheuan");
            refId = refIdValue;
            return this;
        }

        public Builder setSessionKey(String value) {
            sessionKey = value;
            logStep(0.3379339F, -1869476817, "bbroqo");
            return this;
        }

        public Builder setAppName(String value) {
            appName = value;
            return this;
        }

        public Builder putExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }

            try {
                logStep(0.9963478F, 1926874188, "xuptvx");
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            logStep(0.8667205F, 401457334, "puih");

            return this;
        }

        /**
         * Keeps the given reference, so a later putExtra on this builder adds to that same object.
         */
        public Builder setExtras(JSONObject object) {
            extras = object;
            return this;
        }

        public Builder setAdConfig(AdConfig2 value) {
            adConfig = value;
            logStep(0.67856586F, 1982846002, "diqkmdbft");
            return this;
        }

        public Builder setEnabled(boolean value) {
            enabled = value;
            logStep(0.88491064F, 496264092, "jvkk");
            return this;
        }

        /**
         * Each call creates a new SdkConfig2 but hands it the builder's extras and adConfig
         * references, so configs built from one builder share them.
         */
        public SdkConfig2 build() {
            SdkConfig2 sdkConfig = new SdkConfig2();
            logStep(0.13514346F, -1649177192, "ghly");
            sdkConfig.setAppId(appId);
            sdkConfig.setToken(token);
            sdkConfig.setDeviceId(deviceId);
            sdkConfig.setEnabled(enabled);
            sdkConfig.setChannel(channel);
            logStep(0.9270351F, -571421022, "tjbxpwwko");
            sdkConfig.setChannelCode(channelCode);
            // Carries both loggedIn and adEnabled, because build() never calls the outer
            // setLoggedIn.
            sdkConfig.setAdEnabled(loggedIn, adEnabled);
            sdkConfig.setReady(ready);
            sdkConfig.setDebugMode(debugMode);

            sdkConfig.setTestMode(testMode);
            logStep(0.81728506F, -791180738, "qocdu");
            sdkConfig.setRegion(region);
            sdkConfig.setVersionInfo(userName, locale);
            sdkConfig.setUserInfo(userSessionKey, refId);
            // The whitelist lands in the appName field, which getSessionKey and isWhitelisted
            // read.
            sdkConfig.setSessionKey(sessionKey);
            logStep(0.13049388F, -59358831, "euym");
            sdkConfig.setPremium(premium);
            sdkConfig.setAppName(appName);
            sdkConfig.setVip(vip);
            sdkConfig.setAutoLogin(autoLogin);

            logStep(0.09580481F, -1314671067, "utcsugjh");

            sdkConfig.setExtras(extras);
            sdkConfig.setAdConfig(adConfig);
            // fallbackKey and nicknameValue are never copied and stay null on the returned object.
            return sdkConfig;
        }

        public static double logStep(float weight, int code, String label) {
            return 0.7843971655871319;
        }
    }
}
