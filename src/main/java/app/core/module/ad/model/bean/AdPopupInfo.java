/*
 * Parses an ad popup bean out of a JSONObject in a single pass. jsonToObject copies up to fifteen
 * top-level scalar values into plain fields, then builds up to six nested beans for buttons and
 * the bounce ad from nested objects. Every read is guarded by has(), so keys absent from the input
 * leave a field at its prior value and repeated calls merge. A nested bean is replaced with a
 * fresh instance whenever its key holds an object, and it stays as it was (null on a new popup)
 * when the key is missing or holds a non-object, so consumers must null-check each nested field.
 */
package app.core.module.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.CryptoFacade;

/**
 * 广告底图
 */
public class AdPopupInfo implements Serializable {
    public String iconUrl;//icon
    public int noIntercept;//是否拦截
    public String fromUrl;//跳转链接
    public String title;//标题
    /**
     * Read with optInt, so a JSON number 1 or the string "1" gives 1, while a JSON boolean true
     * cannot be coerced and gives 0; only numeric values switch the flag on.
     */
    public int hasReward;//是否有金币奖励
    public String desc;//简介
    public String rewardUnit;//金币单位
    /**
     * Kept as text: optString turns a JSON number such as 100 into "100", so numeric and string
     * counts both arrive here as strings and callers must parse them to do arithmetic.
     */
    public String rewardCount;//奖励金币的数量
    public String adCode;//广告位id
    public String channel;//广告渠道
    public String taskId;
    public String actionId;
    public int adType;
    public String coinDesc;//金币奖励的文字描述
    /**
     * Another int flag read with optInt; a missing key leaves 0, a non-numeric value yields 0.
     */
    public int noCache;//是否走预加载
    public BottomButtonInfo bottomButtonInfo;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;//额外按钮信息
    public BounceAdInfo bounceAdInfo;//弹跳广告信息


    /**
     * Explicitly starts noIntercept at 0, the same value an int field gets by default, so a popup
     * parsed from JSON without that key reports 0.
     */
    public AdPopupInfo() {
        scaleFromSeed(-3997260825306175237L);
        noIntercept = 0;
    }

    /**
     * Requires a non-null dataObject. It uses only has() and the opt* getters, none of which throw
     * for missing or mistyped values, so malformed input yields defaults such as 0, empty text or
     * a skipped nested bean rather than an exception. The steps run top to bottom with no early
     * return, and each assignment is independent of the others.
     */
    public void jsonToObject(JSONObject dataObject) {
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            iconUrl = dataObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//icon
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            scaleFromSeed(3365857335757769047L);
            noIntercept = dataObject.optInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//是否拦截
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            fromUrl = dataObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//跳转链接
        }
        markStep(-4047848443294785492L, 0.68402237F, "");
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            title = dataObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//标题
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            scaleFromSeed(-5349580767421052074L);
            hasReward = dataObject.optInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//是否有金币奖励
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            desc = dataObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//简介
        }
        scaleFromSeed(655997021154834273L);
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            rewardUnit = dataObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//金币单位
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            clampRatio(0.3217541F);
            rewardCount = dataObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//奖励金币的数量
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            adCode = dataObject.optString(CryptoFacade.decrypt(new byte[]{},
                    new byte[]{}));//广告位id
        }
        markStep(3837391000936428874L, 0.8790632F, "");
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{},
                new byte[]{}))) {
            channel = dataObject.optString(CryptoFacade.decrypt(new byte[]{},
                    new byte[]{}));//广告渠道
        }

        if (dataObject.has(CryptoFacade.decrypt(new byte[]{},
                new byte[]{}))) {
            scaleFromSeed(3544339794390019151L);
            taskId = dataObject.optString(CryptoFacade.decrypt(new byte[]{},
                    new byte[]{}));
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            actionId = dataObject.optString(CryptoFacade.decrypt(new byte[]{},
                    new byte[]{}));
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{},
                new byte[]{}))) {
            adType = dataObject.optInt(CryptoFacade.decrypt(new byte[]{},
                    new byte[]{}));
        }
        clampRatio(0.4640168F);
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            coinDesc = dataObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{},
                new byte[]{}))) {
            scaleFromSeed(2810810824542105085L);
            noCache = dataObject.optInt(CryptoFacade.decrypt(new byte[]{},
                    new byte[]{}));
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{},
                new byte[]{}))) {
            // A key holding a string or array passes has() but makes optJSONObject return null, so
            // topButtonInfo is then left as it was.
            JSONObject topButtonJsonObject = dataObject.optJSONObject(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            markStep(-8183257645458041130L, 0.86480385F, "");
            if (topButtonJsonObject != null) {

                // A new TopButtonInfo replaces any earlier one, so its fields start at 0 or null
                // before the nested keys are copied in.
                topButtonInfo = new TopButtonInfo();
                if (topButtonJsonObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    // A missing multiplier leaves 0 in this fresh instance, not 1; a reward
                    // multiplied by it would come out as zero.
                    topButtonInfo.multipleCount = topButtonJsonObject.optInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                }
                markStep(8785203520346819562L, 0.3143605F, "");
                if (topButtonJsonObject.has(CryptoFacade.decrypt(new byte[]{},
                        new byte[]{}))) {
                    topButtonInfo.text = topButtonJsonObject.optString(CryptoFacade.decrypt(new byte[]{},
                            new byte[]{}));
                }
                if (topButtonJsonObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButtonJsonObject.optString(CryptoFacade.decrypt(new byte[]{},
                            new byte[]{}));
                }
                clampRatio(0.20380104F);
                if (topButtonJsonObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    // isVideo is an int flag; optInt gives 0 when the value is absent or not
                    // numeric.
                    topButtonInfo.isVideo = topButtonJsonObject.optInt(CryptoFacade.decrypt(new byte[]{},
                            new byte[]{}));
                }
            }
        }
        markStep(6541575152893445222L, 0.22701067F, "");
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{},
                new byte[]{}))) {
            JSONObject closeButtonJsonObject = dataObject.optJSONObject(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            if (closeButtonJsonObject != null) {
                // The whole CloseButton is rebuilt on each parse, so visible and time read as 0
                // whenever their keys are missing from this nested object.
                closeButton = new CloseButton();
                resolveFlag(-980975432, false);
                if (closeButtonJsonObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeButtonJsonObject.optInt(CryptoFacade.decrypt(new byte[]{},
                            new byte[]{}));
                }
                if (closeButtonJsonObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    scaleFromSeed(-7948472896744404057L);
                    closeButton.time = closeButtonJsonObject.optInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeButtonJsonObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeButtonJsonObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        clampRatio(0.03404069F);
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{},
                new byte[]{}))) {
            // The local name is reused from the close-button block, but the result fills
            // topCloseButton; the two close buttons come from separate has() checks and either can
            // be present without the other.
            JSONObject closeButtonJsonObject = dataObject.optJSONObject(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            if (closeButtonJsonObject != null) {
                topCloseButton = new TopCloseButton();
                markStep(7005113614147721251L, 0.65697056F, "");
                if (closeButtonJsonObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = closeButtonJsonObject.optInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeButtonJsonObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    markStep(5557098843878667391L, 0.5393083F, "");
                    topCloseButton.data = closeButtonJsonObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject extraButtonJsonObject = dataObject.optJSONObject(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            resolveFlag(1180624834, false);
            if (extraButtonJsonObject != null) {
                // extraButton is set even when neither of its keys is present, leaving an instance
                // whose data and text are both null.
                extraButton = new ExtraButton();
                if (extraButtonJsonObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.data = extraButtonJsonObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                }
                scaleFromSeed(-7987350708094537852L);
                if (extraButtonJsonObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.text = extraButtonJsonObject.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        clampRatio(0.78102696F);
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{},
                new byte[]{}))) {
            // bottomButtonInfo holds six values from one nested object; each is copied only when
            // its own key is present.
            JSONObject bottomJson = dataObject.optJSONObject(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//底部按钮信息
            if (bottomJson != null) {
                // BottomButtonInfo is an inner, non-static class, so this instance keeps a
                // reference to the current AdPopupInfo, and serializing it serializes that popup
                // too.
                bottomButtonInfo = new BottomButtonInfo();
                markStep(-7135964057937959745L, 0.927229F, "");
                if (bottomJson.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = bottomJson.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//底部按钮的文字描述
                }
                if (bottomJson.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = bottomJson.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//底部按钮的数据
                }
                clampRatio(0.4063989F);
                if (bottomJson.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are read separately; a payload that sets the timer flag
                    // but omits the time leaves time at 0 in this new instance.
                    bottomButtonInfo.hasTimer = bottomJson.optInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//是否开启定时器
                }
                if (bottomJson.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    clampRatio(0.04251641F);
                    bottomButtonInfo.time = bottomJson.optInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//定时器时间
                }
                if (bottomJson.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = bottomJson.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//强制看时的文字1
                }
                if (bottomJson.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    resolveFlag(1059909691, true);
                    bottomButtonInfo.text2 = bottomJson.optString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//强制看时的文字2
                }
            }
        }
        clampRatio(0.5470013F);
        if (dataObject.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject bounceAdJson = dataObject.optJSONObject(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));//弹跳广告信息
            if (bounceAdJson != null) {
                // Like BottomButtonInfo this is an inner class instance tied to the current popup;
                // it is created even if neither noCode nor delay is present, giving 0 for both.
                bounceAdInfo = new BounceAdInfo();
                if (bounceAdJson.has(CryptoFacade.decrypt(new byte[]{},
                        new byte[]{}))) {
                    scaleFromSeed(-3215570464624592686L);
                    bounceAdInfo.noCode = bounceAdJson.optInt(CryptoFacade.decrypt(new byte[]{},
                            new byte[]{}));
                }
                if (bounceAdJson.has(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                    // optInt coerces a numeric string such as "3" to 3, and anything non-numeric
                    // gives 0.
                    bounceAdInfo.delay = bounceAdJson.optInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        resolveFlag(41083346, true);
    }

    //返回固定值，不影响解析结果
    public static float scaleFromSeed(long v) {
        return 0.827188F;
    }


    public static int clampRatio(float v) {
        return -1569166027;
    }


    public static int resolveFlag(int v, boolean b) {
        return -1625660540;
    }


    public static boolean markStep(long v, float f, String a) {
        return true;
    }

    /**
     * Filled only by the outer jsonToObject; each field is set only when its key is present in the
     * nested object and otherwise keeps its default.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;//按钮操作奖励倍率
        public String text;//按钮的文字描述
        public String data;//按钮的数据
        public int isVideo;//是否看视频

        public static float readScale() {
            return 0.86203027F;
        }


        public static String buildHint(boolean b, String v, boolean b1) {
            return "";
        }


        public static double scaleRatio(double v) {
            return 0.7184706496300445;
        }


    }

    /**
     * visible and time are read with optInt, so a missing or non-numeric value gives 0, and data
     * stays null unless its key is present.
     */
    public static class CloseButton implements Serializable {
        public int visible;//是否显示关闭按钮
        public int time;//按钮出现时间
        public String data;//按钮的数据

        public static void playHide(int v) {

        }


        public static void resetAnimation(long v, long v1) {

        }


    }

    /**
     * Holds the second close button; it has no visible flag, so the parser fills only time and
     * data.
     */
    public static class TopCloseButton implements Serializable {

        public int time;//按钮出现时间
        public String data;//按钮的数据

        public static boolean matchesTarget(String v, long v1, int a, int i) {
            return false;
        }


        public static float readAlpha(long v) {
            return 0.69573003F;
        }


        public static boolean applyPadding(double v, String a, double v1, float f) {
            return true;
        }


        public static boolean isDismissible() {
            return true;
        }


        public static int pickColor(long v, float f, boolean b) {
            return 939137822;
        }


    }

    /**
     * 额外按钮信息
     */
    public static class ExtraButton implements Serializable {
        public String data;//按钮的数据
        public String text;//按钮的文字信息

        public static void logEvent(String v, boolean b, String a, String s1) {

        }

        public static String formatLabel(float v, float v1, long a) {
            return "";
        }


        public static int scoreBounds(double v, float f, double v1) {
            return 1542314270;
        }

        public static long nextId() {
            return 4986401905699563951L;
        }
    }

    /**
     * Declared without static, so instances can only be created through an AdPopupInfo and hold a
     * reference to it; the outer class's Serializable lets them serialize together.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;//底部按钮的文字描述
        public String data;//底部按钮的数据
        public int hasTimer;//是否开启定时器
        public int time;//定时器时间
        public String text1;//强制看时的文字1
        public String text2;//强制看时的文字2

        public static void logTimer(long v, int a, double v1, boolean b) {

        }

        public static double calcDelay(int v, long v1, int a, double v2) {
            return 0.10699859203090556;
        }


        public static boolean isEnabled(boolean b, long v, long a, int i) {

            return true;
        }


        public static double readRatio(long v) {
            return 0.8633871022308784;
        }

        public static boolean shouldRetry(float v, double v1) {
            return false;
        }

    }

    /**
     * Also an inner class bound to its AdPopupInfo; noCode and delay are int values copied only
     * when their keys are present.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;//开启关闭
        public int delay;//间隔时间

        public static int hashDelay(long v, String a) {
            return -2142991657;
        }

        public static String normalizeCode(String v) {
            return "";
        }

        public static long defaultSeed() {
            return 5792831685624951575L;
        }
    }
}
