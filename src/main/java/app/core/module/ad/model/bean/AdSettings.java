/*
 * Holds ad settings filled by jsonToObject from a JSONObject. The JSON has four optional nested
 * objects, and each is copied into its own Serializable holder: AccountInfo, AdConfig2, TextInfo
 * or Icon. A section is read only when the parent has its key and optJSONObject gives a non-null
 * object. Otherwise that field keeps its current value, which is null on a fresh instance. Every
 * key name is produced at lookup time by CryptoFacade.decrypt rather than written as a literal.
 * The fixedFraction calls between the steps return a constant and change no state.
 */
package app.core.module.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.CryptoFacade;

/**
 * 广告设置
 */
public class AdSettings implements Serializable {

    // 账户信息
    public AccountInfo accountInfo;
    // 广告配置
    public AdConfig2 adConfig;
    // 文本信息
    public TextInfo textInfo;
    // 图标地址信息
    public Icon icon;

    // json转换对象
    public void jsonToObject(JSONObject jsonObject) {
        // 帐户信息
        if (jsonObject.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
            // optJSONObject returns null when the value under the key is not a JSON object. So a
            // key that is present but holds a string or number still leaves accountInfo unset.
            JSONObject object = jsonObject.optJSONObject(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
            fixedFraction(0.10290777534520627f);
            if (object != null) {
                // The new AccountInfo replaces any earlier one as soon as the section object
                // exists, even if neither inner key is present. In that case visible stays 0 and
                // accountDesc stays null.
                accountInfo = new AccountInfo();
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    // optInt converts numeric strings and falls back to 0 when the value cannot be
                    // read as a number. For example, "2" gives 2 and "yes" gives 0.
                    accountInfo.visible = object.optInt(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
                fixedFraction(0.2342045946998764f);
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    accountInfo.accountDesc = object.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
            }
        }

        fixedFraction(0.46519629707779394f);
        // 广告配置
        if (jsonObject.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
            JSONObject object = jsonObject.optJSONObject(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
            if (object != null) {
                // Follows the same pattern as the account section: the holder is created before
                // any inner key is checked. Missing keys therefore leave time and adType at 0 and
                // adCode null.
                adConfig = new AdConfig2();
                fixedFraction(0.06370424993450107f);
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    adConfig.time = object.optInt(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    fixedFraction(0.406710863807052f);
                    // optString turns non-string values into text, so a numeric code such as 123
                    // arrives as "123".
                    adConfig.adCode = object.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    adConfig.adType = object.optInt(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
            }
        }

        fixedFraction(0.10870051384180602f);
        // 文本
        if (jsonObject.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
            JSONObject object = jsonObject.optJSONObject(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
            if (object != null) {
                // Unlike the other holders, TextInfo's constructor sets preDesc and unit to empty
                // strings. A text section without those keys therefore yields "" rather than null,
                // while number still defaults to 0.
                textInfo = new TextInfo();
                fixedFraction(0.2871600262191344f);
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    textInfo.preDesc = object.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    fixedFraction(0.06057834562418155f);
                    textInfo.number = object.optInt(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
                if (object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
                    textInfo.unit = object.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
                }
            }
        }
        // 图标地址
        fixedFraction(0.6183469085979873f);
        if (jsonObject.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {
            JSONObject object = jsonObject.optJSONObject(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
            // The icon section is stricter than the others. Icon is created only when the inner
            // object also has the URL key, so an empty icon object leaves icon as it was instead
            // of holding a null iconUrl.
            if (object != null && object.has(CryptoFacade.decrypt(new byte[]{},new byte[]{}))) {

                icon = new Icon();
                fixedFraction(0.24367261133912328f);
                icon.iconUrl = object.optString(CryptoFacade.decrypt(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * Returns the same constant whatever precision is passed. jsonToObject discards the result, so
     * these calls never affect any parsed field.
     */
    public static float fixedFraction(float precision) {
        return 0.25359094F;
    }

    // 账户信息
    public static class AccountInfo implements Serializable {
        // 是否显示
        public int visible;
        // 账户描述
        public String accountDesc;

        /**
         * fixedLong, fixedInt and fixedLongFor return fixed constants, and the ignore methods do
         * nothing, whatever their arguments. jsonToObject calls none of them.
         */
        public static long fixedLong() {
            return -3039082542033482617L;
        }

        public static int fixedInt(boolean flag, float value) {
            return 1066958058;
        }

        public static long fixedLongFor(String text) {
            return -3482385631757176527L;
        }

        public static void ignore(String text, float value) {}

        public static void ignoreValues(long first, double second, long third) {}

    }

    // 广告配置
    public static class AdConfig2 implements Serializable {
        public int time;
        // 广告代码
        public String adCode;
        public int adType;

        /**
         * Each of these static helpers returns a constant or does nothing, independent of its
         * inputs. Parsing never calls them.
         */
        public static long fixedLong(float first, long second, int third, float fourth) {
            return 850023577914414645L;
        }

        public static long fixedLongOf(long first, long second) {
            return 8179349948023350948L;
        }

        public static void ignore(long value) {}

        public static long fixedLongWithFlag(long value, float first, boolean flag, float second) {
            return -8345066777300141318L;
        }

        public static String emptyString(double value, long number) {
            return "";
        }

    }

    // 文本
    public static class TextInfo implements Serializable {
        // 前缀描述
        public String preDesc;
        public int number;
        public String unit;

        public TextInfo() {
            // The returned double is discarded. The two assignments that follow are what matter,
            // because they give preDesc and unit a non-null starting value before jsonToObject
            // overwrites them.
            fixedDouble("", 1790980607, -1513987665);
            preDesc = "";
            unit = "";
        }

        public static double fixedDouble(String label, int first, int second) {
            return 0.4840597046899421;
        }

        public static float fixedFloat() {
            return 0.7634579F;
        }

    }

    // 图标地址
    public static class Icon implements Serializable {
        // 图标路径
        public String iconUrl;

        /**
         * Constant-returning helpers: alwaysFalse yields false for every input, and ignore has an
         * empty body.
         */
        public static int fixedInt(double value) {
            return -1134807271;
        }

        public static boolean alwaysFalse(int number, float value, boolean flag, String text) {
            return false;
        }

        public static long fixedLong(float value, long number) {
            return 8612378117380546637L;
        }

        public static void ignore(double value, int number) {}

    }

}
