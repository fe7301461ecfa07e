/*
 * Holds the content of a dialog ad, filled by jsonToObject from a JSONObject. The JSON supplies
 * five top-level strings (title, text1 to text3, adCode) and two optional nested objects, which
 * are mapped into TopButtonInfo and CloseButton. Each field is assigned only when its key is
 * present, so absent keys leave the current value in place: null or 0 on a new instance. Every key
 * name is obtained from CryptoFacade.decrypt at the moment of lookup. The interleaved fixedLong,
 * fixedFloat and getEmptyString calls return constants that are discarded.
 */
package app.core.module.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.CryptoFacade;

/**
 * 弹窗广告相关信息
 */
public class DialogInfo implements Serializable {
    // 标题
    public String title;
    // 内容
    public String text1;
    public String text2;
    public String text3;
    // 广告代码
    public String adCode;
    public String fromUrl;
    // 按钮
    public TopButtonInfo topButtonInfo;
    // 关闭按钮
    public CloseButton closeButton;

    // json转换对象
    public void jsonToObject(JSONObject jsonObject) {
        // has() guards each assignment, so a missing key keeps title's current value instead of
        // overwriting it with optString's empty default.
        if (jsonObject.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
            title = jsonObject.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
        }
        fixedLong(9068331372556305861L);
        if (jsonObject.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
            text1 = jsonObject.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
        }
        fixedFloat("",0.7705483686978044d);
        if (jsonObject.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
            text2 = jsonObject.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
        }
        fixedFloat("",0.26013473957286337d);
        if (jsonObject.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
            text3 = jsonObject.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
        }
        fixedLong(2318413419686124556L);
        if (jsonObject.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
            adCode = jsonObject.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
        }
        // 按钮
        if (jsonObject.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
            fixedFloat("",0.3607198666297854d);
            // optJSONObject yields null when the button value is not a JSON object, and
            // topButtonInfo then stays unchanged.
            JSONObject object = jsonObject.optJSONObject(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
            if (object != null) {
                // Created as soon as the nested object exists. Keys absent inside it leave data
                // and text null, and able and isVideo 0.
                topButtonInfo = new TopButtonInfo();
                fixedFloat("",0.8397485168265308d);
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    topButtonInfo.data = object.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    getEmptyString();
                    topButtonInfo.text = object.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    // able and isVideo are int flags read with optInt. A JSON boolean such as true
                    // is not a number to optInt and gives 0.
                    topButtonInfo.able = object.optInt(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
                fixedFloat("",0.08208837155407844d);
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    topButtonInfo.isVideo = object.optInt(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
            }
        }
        // 关闭按钮
        fixedLong(-5489493539769628772L);
        if (jsonObject.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
            JSONObject object = jsonObject.optJSONObject(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
            if (object != null) {
                // Uses the same creation rule as the top button: closeButton exists whenever the
                // nested object does. Missing keys leave visible and time at 0 and data null.
                closeButton = new CloseButton();
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    getEmptyString();
                    closeButton.visible = object.optInt(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    // optInt truncates fractional values, so a time of 3.7 becomes 3.
                    closeButton.time = object.optInt(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
                getEmptyString();
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    closeButton.data = object.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
            }
        }
        fixedFloat("",0.06520293535863331d);
    }

    /**
     * Always returns "". Every call in jsonToObject ignores the result.
     */
    public static String getEmptyString() {
        return "";
    }

    // 关闭按钮
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        /**
         * These helpers return fixed values regardless of their arguments, and isTrue and
         * alwaysTrue return true for every input. jsonToObject uses none of them.
         */
        public static double fixedDouble(float first, float second, float third, String text) {
            return 0.5662724085567209;
        }

        public static long fixedLong(String text, long value, boolean flag) {
            return 623756286181672886L;
        }

        public static float fixedFloat(boolean flag, double value, int number, long count) {
            return 0.96094733F;
        }

        public static boolean isTrue(int number, String text) {
            return true;
        }

        public static boolean alwaysTrue(int first, double value, int second) {
            return true;
        }

    }

    /**
     * Ignores both label and factor and returns one constant. The calls in jsonToObject discard
     * it.
     */
    public static float fixedFloat(String label, double factor) {
        return 0.950507F;
    }

    // 按钮
    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        public int able;
        public int isVideo;

        /**
         * Each helper returns a fixed string, double or int irrespective of its inputs. Parsing
         * never calls them.
         */
        public static String emptyString(float first, String text, float second) {
            return "";
        }

        public static double fixedDouble() {
            return 0.04313519599305893;
        }

        public static double fixedDoubleFor(int number, String text, boolean flag) {
            return 0.7711313553970754;
        }

        public static int fixedInt(float value, String text) {
            return 1929415727;
        }

    }

    /**
     * Returns the same constant for every base. The three calls in jsonToObject drop the result.
     */
    public static long fixedLong(long base) {
        return -4764388812464219136L;
    }

}
