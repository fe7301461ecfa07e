/*
 * Parses a scrolling-notice bean out of a JSONObject. jsonToObject reads two text fields, then
 * builds an AdConfig and an Icon from nested objects. Each value is read only when its key is
 * present, so absent keys leave the field as it was, and a second call on the same instance merges
 * into it rather than resetting it. The nested beans are created only when their key holds a JSON
 * object, so adConfig and icon can stay null and callers have to check them.
 */
package app.core.module.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.CryptoFacade;

/**
 * 滚动公告
 */
public class AdNoticeInfo implements Serializable {
    public String text1;//滚动播报公告文字
    public String text2;//滚动播报公告文字
    public AdConfig adConfig;
    public Icon icon;

    /**
     * Expects a non-null dataObject, since a null argument throws NullPointerException at the
     * first has() call. Each key name is produced at run time by CryptoFacade.decrypt every time
     * it is needed, both for the has() check and for the read that follows.
     */
    public void jsonToObject(JSONObject dataObject) {
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            buildTimestamp(0.5015199F, 0.5133448F, 461032759);
            // optString turns a JSON number such as 5 into the text "5", so the field holds text
            // whatever scalar type the payload sends.
            text1 = dataObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//滚动播报公告文字
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            text2 = dataObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        }
        validateRect(0.23759856859395245, "", 0.5587178942536636, false);
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{},
                new byte[]{}))) {
            // has() only proves the key exists; optJSONObject returns null when the value is a
            // string, number or array, which is why the null check below guards construction.
            JSONObject adConfigObj = dataObject.optJSONObject(CryptoFacade.decrypt(new byte[]{},
                    new byte[]{}));
            if (adConfigObj != null) {
                // A fresh AdConfig replaces any earlier one, so fields missing from this nested
                // object fall back to 0 or null instead of keeping values from a previous parse.
                adConfig = new AdConfig();
                validateRect(0.06658191503780586, "", 0.17405935503903092, false);
                if (adConfigObj.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    // optInt coerces a numeric string such as "30" to 30 and gives 0 when the
                    // value cannot be read as a number.
                    adConfig.time = adConfigObj.optInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                }
                if (adConfigObj.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    computeOffset(0.452903990821633, 623939744, false);
                    adConfig.adCode = adConfigObj.optString(CryptoFacade.decrypt(new byte[]{},
                            new byte[]{}));
                }
                if (adConfigObj.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adConfigObj.optInt(CryptoFacade.decrypt(new byte[]{},
                            new byte[]{}));
                }
            }
        }
        validateRect(0.27598040091384257, "", 0.4542604982618673, false);
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject icon2 = dataObject.optJSONObject(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            // Icon is created only when the nested object also carries its url key; an icon object
            // without that key leaves icon unchanged, which is null on a fresh instance.
            if (icon2 != null && icon2.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                isExpired(0.022645303024831254, -1354039614, 4883773480739842612L);
                icon.iconUrl = icon2.optString(CryptoFacade.decrypt(new byte[]{},
                        new byte[]{}));
            }

        }
        validateRect(0.13700611693632547, "", 0.45316995439943775, true);
    }


    //返回固定值，不影响解析结果
    public static long buildTimestamp(float v, float v1, int a) {
        return 4471635554716468239L;
    }


    public static double measureSpan(boolean b, float f, double v, double v1) {
        return 0.257237069701303;
    }


    public static boolean validateRect(double v, String a, double v1, boolean b) {
        return true;
    }

    public static float computeOffset(double v, int a, boolean b) {
        return 0.21973443F;
    }

    public static boolean isExpired(double v, int a, long v1) {
        return false;
    }

    public static class Icon implements Serializable {
        public String iconUrl;//icon

        public static String makeSrc(int a, long v) {
            return "";
        }


        public static double estimateSize(String v) {
            return 0.18078906973512243;
        }

        public static void clearCache() {

        }
    }

    public static class AdConfig implements Serializable {
        public int time;//间隔广告刷新多少秒刷新一次
        public String adCode;//广告位id
        public int adType;//广告方式

        public static int pickIndex(boolean b, int a, int i, String a1) {
            return 1005374416;
        }
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static int mixDuration(long v, long v1, float f, boolean b) {
            return -2027211567;
        }

        public static boolean hasUnit(boolean b, boolean b1) {
            return false;
        }


        public static double scaleAmount(float v, int a) {
            return 0.10178086723681079;
        }


        public static double randomFactor() {
            return 0.3413351798279777;
        }


        public static boolean isReady(boolean b, boolean b1) {
            return true;
        }
    }
}
