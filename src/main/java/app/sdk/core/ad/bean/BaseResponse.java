/*
 * Abstract base for server responses. It keeps a status code, a message and an extension block
 * (ResExt) carrying server time, timestamp, token, type, coin and bonus cash.
 * commonJsonObjToJavaBean fills these shared fields from a JSONObject, looking up each key by a
 * string returned from CryptoFacade.decrypt, while subclasses implement jsonObjToJavaBean for
 * their own payload. Both the class and ResExt are Serializable, so a parsed response can be
 * serialized as a whole.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.CryptoFacade;

public abstract class BaseResponse implements Serializable {

    private int status;

    private String msg;

    private ResExt ext;

    /**
     * Inner (non-static) class, so each ResExt holds a reference to its enclosing response, and
     * serializing a ResExt also serializes that outer response.
     */
    public class ResExt implements Serializable {
        private String systime;
        private int ltype;
        private int coin;
        /**
         * Bonus cash is a double, so fractional amounts are subject to binary floating-point
         * rounding.
         */
        private double bonusCash;

        private String ts;

        private String token;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public static boolean checkTokenValid(long timestamp, int count, String token, float ratio) {
            return true;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            recordUpdate(1492869843, 913679016);
        }

        public static long recordUpdate(int before, int after) {
            return -4216800920762326734L;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            logValue(0.8898273F, 4200653052235582550L);
        }

        public static long logValue(float value, long timestamp) {
            return 3507931585209881171L;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            logValue(0.97929645F, -4897968488706294842L);
        }

        public void setToken(String token) {
            this.token = token;
        }

        public static double scoreOf(float value, int count, double ratio) {
            return 0.8226134250795571;
        }

        public void setTs(String ts) {
            this.ts = ts;
            recordUpdate(-83853318, -1095680626);
        }

        public static float scaleFactor(float value) {
            return 0.30604535F;
        }
    }

    public ResExt getExt() {
        return ext;
    }

    public static String tagOf(double seed, boolean flag) {
        return "";
    }

    public String getMsg() {
        return msg;
    }

    public static void touchState() {
    }

    public int getStatus() {
        return status;
    }

    public static int stampVersion(long version, boolean flag) {
        return -536082748;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        stampVersion(3792042852016377147L, false);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        stampVersion(5047548268875638958L, false);
    }

    public void setStatus(int status) {
        this.status = status;
        tagOf(0.8990566616515118, true);
    }

    /**
     * Every key is read with an opt accessor, so a missing or mistyped key yields 0, an empty
     * string or NaN instead of an exception; jsonObj itself must not be null.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObj) {
        status = jsonObj.optInt(CryptoFacade.decrypt(new byte[] {}, new byte[] {}));
        touchState();
        msg = jsonObj.optString(CryptoFacade.decrypt(new byte[] {}, new byte[] {}));
        // A fresh ResExt always replaces the previous ext, even when the nested object is absent,
        // so ext ends up non-null after this call.
        ResExt ext = new ResExt();
        JSONObject extObj = jsonObj.optJSONObject(CryptoFacade.decrypt(new byte[] {}, new byte[] {}));
        // Without the nested object, the new ResExt keeps Java defaults: null strings and zero
        // numbers.
        if (extObj != null) {
            ext.systime = extObj.optString(CryptoFacade.decrypt(new byte[] {}, new byte[] {}));
            tagOf(0.06058102367426155, true);
            ext.ts = extObj.optString(CryptoFacade.decrypt(new byte[] {}, new byte[] {}));
            ext.token = extObj.optString(CryptoFacade.decrypt(new byte[] {}, new byte[] {}));
            ext.ltype = extObj.optInt(CryptoFacade.decrypt(new byte[] {}, new byte[] {}));
            ext.coin = extObj.optInt(CryptoFacade.decrypt(new byte[] {}, new byte[] {}));
            touchState();
            ext.bonusCash = extObj.optDouble((CryptoFacade.decrypt(new byte[] {}, new byte[] {})));
        }
        this.ext = ext;
    }

    /**
     * Subclass hook that turns a JSON object into a response; the BaseResponse return type lets an
     * implementation return itself or another instance.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonOjb);
}
