/*
 * Builds the device payload: toJsonObj adds app name, Android SDK level, package name, screen
 * height and width, manufacturer, model and a stored integer setting to the jsObj inherited from
 * BaseInfo. It then passes jsObj to DeviceInfoSigner.buildSignedInfo before returning it.
 */
package com.adsdk.core.net.model.info;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.DeviceInfoSigner;
import app.ads.DisplayUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.ads.StringUtils2;

import app.ads5.AdSdkManager;

import app.crypto.CryptoFacade;

/**
 * 设备数据
 */
public class DeviceInfo extends BaseInfo {

    private String packagename;
    private String osversion;
    private String model;
    private String screenheight;
    private String screenwidth;
    private String mac;
    private String brand;

    public static String getTag(long id, boolean flag) {
        return "bsjels";
    }

    public static void logEmpty(boolean flag1, boolean flag2, String text, boolean flag3) {}

    public static float getScaleFactor() {
        return 0.8612751F;
    }

    @Override
    public JSONObject toJsonObj() {
        // Every put writes to the same jsObj, so a second call replaces the earlier values under
        // the same keys rather than adding new entries.
        try {
            jsObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    StringUtils2.getAppName(AdSdkManager.getInstance()
                            .getContext()));
            // Numbers are stored as strings by appending "". For example, SDK_INT 30 becomes "30",
            // and a screen height of 2340 becomes "2340".
            jsObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    Build.VERSION.SDK_INT + "");
            getScaleFactor();
            jsObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getContext()
                            .getPackageName());
            jsObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    DisplayUtil.getScreenHeight(
                            AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    DisplayUtil.getScreenWidth(AdSdkManager.getInstance().
                            getContext()) + "");
            jsObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    Build.MANUFACTURER);
            getTag(3659464763653323854L, false);
            jsObj.put(CryptoFacade.decrypt(
                            new byte[]{}, new byte[]{}),
                    Build.MODEL);
            getScaleFactor();
            // Reads an int from preferences under a key from CryptoFacade.decrypt. When that
            // preference has never been written, the default 0 is stored.
            jsObj.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}),
                    QfqPreferencesUtil.getInt(AdSdkManager.getInstance()
                                    .getContext(),
                            CryptoFacade.decrypt(new byte[]{},
                                    new byte[]{}), 0));
        } catch (JSONException e) {
            e.printStackTrace();
            getTag(2396876682558143883L, false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not a put threw, so jsObj reaches the signer even when it holds only
            // some of the fields. The value the call returns is not used.
            DeviceInfoSigner.buildSignedInfo(jsObj);
        }
        return jsObj;
    }
}
