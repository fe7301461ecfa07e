/*
 * Base for JSON payloads: the constructor seeds the public jsObj with the default locale's country
 * and language. Each subclass's toJsonObj adds its own fields to that same object and returns it.
 * A private helper builds a separate object of common fields (token, app id, channel, app version,
 * SDK name, device id, locale), read from the AdSdkManager singleton. The static helpers ignore
 * their arguments and return fixed values, so calls to them change no state.
 */
package com.adsdk.core.net.model.info;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.JsonUtils;
import app.ads.StringUtils2;

import app.ads5.AdSdkManager;

import app.crypto.CryptoFacade;

/**
 * Json信息的基类
 */
public abstract class BaseInfo {
    /**
     * Shared with subclasses, which write into it in toJsonObj. From construction on it holds
     * country and language, unless a put there failed.
     */
    public JSONObject jsObj;

    public BaseInfo() {
        initCounter(470440631, "");
        jsObj = new JSONObject();
        try {
            jsObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    Locale.getDefault().getCountry());
            jsObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // If either put throws, the constructor ends here, jsObj may hold only the country
            // entry, and isReady is skipped.
            return;
        }
        isReady();
    }

    /**
     * Each value is read from AdSdkManager.getInstance(). Where JsonUtils.isBlank reports the
     * token, app id, channel, app version or device id as blank, an empty string is stored
     * instead, so those keys are present even when no value is known. The SDK name is stored as
     * returned, without that check.
     */
    private JSONObject toGenernalJsonObj() {

        JSONObject eventObj = new JSONObject();
        try {
            eventObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager
                            .getInstance().getToken2()) ? "" : AdSdkManager.getInstance()
                            .getToken2());
            applyScale(0.98154944F);
            eventObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance()
                            .getAppIdOrDefault()) ? "" : AdSdkManager.getInstance()
                            .getAppIdOrDefault());
            eventObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance()
                            .getChannel()) ? "" : AdSdkManager.getInstance()
                            .getChannel());
            eventObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(StringUtils2.getAppVersion(
                            AdSdkManager.getInstance()
                                    .getContext())) ? "" : StringUtils2.getAppVersion(
                            AdSdkManager.getInstance().getContext()));
            eventObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getSdkName());
            applyScale(0.3110575F);
            eventObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    !JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ?
                            AdSdkManager.getInstance().getDeviceId() : "");
            eventObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    Locale.getDefault().getCountry());
            eventObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // A JSONException stops the filling here, so the caller gets whatever keys were put
            // before the failing one.
            return eventObj;
        }
        computeDelay(-677647445, -3645989950745599184L, 457147148, "");
        return eventObj;
    }

    public static double computeDelay(int code, long id, int count, String text) {
        return 0.7808587247836064;
    }

    /**
     * Subclasses return jsObj after adding their fields to it.
     */
    public abstract JSONObject toJsonObj();

    public static boolean isReady() {
        return true;
    }

    public static int applyScale(float scale) {
        return -1788095288;
    }

    public static int initCounter(int code, String text) {
        return 830793550;
    }
}
