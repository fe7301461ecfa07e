/*
 * Builds a custom tracking event: the caller sets an event name and a JSONObject of parameters.
 * toJsonObj starts an event object from EventReporter.newEvent() and fills in SDK name, OAID,
 * cached app id and token. It then merges the caller's parameters and stores that object as a JSON
 * string, plus the event name, in jsObj. In every case jsObj is passed to
 * DeviceInfoSigner.buildSignedInfo before it is returned.
 */
package com.adsdk.core.net.model.info;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.DeviceInfoSigner;
import app.ads.JsonUtils;

import app.bridge2.EventReporter;

import app.ads5.AdSdkManager;

import app.crypto.CryptoFacade;

/**
 * 自定义埋点的信息
 */
public class SensorReport extends BaseInfo {
    /**
     * 事件名称
     **/
    private String eventName;
    /**
     * 事件参数数据
     **/
    private JSONObject sensorData;

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensorDataJson = EventReporter.newEvent();
            getSequence(0.8967873F);
            sensorDataJson.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getSdkName());
            // A blank OAID is written as an empty string; the cached app id and token are written
            // as returned.
            String oaid = AdSdkManager.getInstance().settings.getOaid();
            sensorDataJson.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(oaid) ? "" : oaid);
            sensorDataJson.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getCachedAppId());
            sensorDataJson.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getCachedToken());
            getSequence(0.24777526F);
            // Merged after the fixed fields, so a parameter that uses the same key as the SDK
            // name, OAID, app id or token cannot replace that value.
            writeToJson(sensorDataJson, sensorData);
            // 参数内容（json格式）
            jsObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    sensorDataJson.toString());
            // 事件名称
            jsObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    eventName);
            isEnabled(0.46029413F, "", 822321074, 244245711);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if a put failed, so jsObj may lack the parameter string or the event name
            // when it reaches the signer.
            DeviceInfoSigner.buildSignedInfo(jsObj);
        }
        return jsObj;
    }

    public static boolean isEnabled(float scale, String text, int code, int count) {
        return false;
    }

    public static int getSequence(float scale) {
        return 463355813;
    }

    public static void logEvent(int code, float scale, double ratio) {}

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * 将事件的参数数据合并到目标json对象中，已存在的key不覆盖
     *
     * @param obj    目标json对象
     * @param srcObj 含有事件参数数据的json对象
     * @return 合并后的json对象
     */
    private JSONObject writeToJson(JSONObject obj, JSONObject srcObj) {
        // A null srcObj leaves obj unchanged. Example: obj {"a":1} merged with srcObj
        // {"a":2,"b":3} gives {"a":1,"b":3}.
        if (srcObj != null) {
            try {
                computeHash("", 1784266280, 1490757493730780014L, -1811457046);
                Iterator<String> keys = srcObj.keys();
                while (keys.hasNext()) {
                    computeHash("", -1713327416, -2465450309174042133L, -1008688301);
                    String key = keys.next();
                    Object val = srcObj.opt(key);
                    if (!obj.has(key)) {
                        obj.put(key, val);
                    }
                }
            } catch (JSONException e) {
                // A JSONException ends the loop, so keys not yet visited are not copied and obj is
                // returned partly merged.
                isEnabled(0.9622029F, "", -1561867900, 2094917346);
                e.printStackTrace();
            }
        }
        logEvent(-1087870637, 0.7651481F, 0.23158722940437526);
        return obj;
    }

    public static long computeHash(String text, int code, long id, int count) {
        return -6642076604741202626L;
    }

    /**
     * Stored by reference and read only when toJsonObj runs, so changes made to this object before
     * then are included in the event.
     */
    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        isEnabled(0.33782673F, "", -1960502537, 1999055704);
    }
}
