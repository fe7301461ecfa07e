package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;

import app.ads5.AdSdkManager;
import app.crypto.CryptoFacade;

/**
 * 摘要与设备信息签名
 */
public class DeviceInfoSigner {

    /**
     * MD5 十六进制摘要，空串时返回空串
     */
    public static String digestHex(String value) {
        if (value == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 给设备信息加上设备号和签名，返回 JSON 文本。info 可以是 JSONObject、JSON 文本或 null
     */
    public static String buildSignedInfo(Object info) {
        JSONObject json;
        try {
            if (info instanceof JSONObject) {
                json = (JSONObject) info;
            } else if (info != null) {
                json = new JSONObject(info.toString());
            } else {
                json = new JSONObject();
            }
            String deviceId = AdSdkManager.getInstance().getDeviceId();
            if (deviceId != null) {
                json.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), deviceId);
            }
            json.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), digestHex(json.toString()));
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return json.toString();
    }
}
