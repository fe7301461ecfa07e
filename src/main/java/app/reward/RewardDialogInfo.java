package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.core.ServiceLocator;

public class RewardDialogInfo {
    private String title;
    private String desc;
    private String data;//关闭按钮点击执行的逻辑，为空时为inherit

    private boolean enabled;
    private boolean video;//翻倍按钮是否为视频
    private String clickType;//奖励翻倍方式，默认click-double

    /**
     * Emitted only when type is 0 or 1, as are iconUrl, channel, taskId, actionId and adType.
     */
    private String noIntercept;
    private int multipleCount;//是否有翻倍项，>0才需要显示
    private String multipleText;//翻倍按钮文字，默认“奖励翻倍”

    private String iconUrl;
    private String rewardCount;//奖励数量，为空时hasReward为0
    private String coinDesc;//奖励描述，为空时使用金币数
    private String rewardUnit;//奖励单位，为空展示金币
    private boolean noCache;//是否不使用缓存

    private boolean topCloseButton;//是否以topCloseButton输出关闭按钮，否则为closeButton
    private boolean visible;//是否显示领取按钮
    private String primaryText;//领取按钮文字，默认“奖励到账中”
    private int displayTime;//领取按钮显示时长，默认3
    private String secondaryText;//领取按钮文字2，默认“收下奖励”
    private int timeLeft;//底部按钮倒计时时间，默认3秒
    private boolean bottomButtonEnabled;//底部按钮是否显示，默认不显示
    private String bottomButtonText;//底部按钮文字，默认“关闭”
    private String bottomButtonData;//底部按钮点击执行的逻辑
    private String text1;//文字1
    private String text2;//文字2
    private String text3;//文字3

    private String extraButtonData;//额外按钮数据
    private String extraButtonText;//额外按钮文字

    private int type;//弹窗类型，0和1输出奖励信息，其他输出text1~text3

    private String channel;

    private String taskId;
    private String adCode;//广告id
    private String actionId;//动作id
    /**
     * Written to the JSON as a number under adType for types 0 and 1.
     */
    private int adType;
    private int able;//仅在type不为0和1时输出

    /**
     * Only clickType, displayTime and timeLeft get defaults here; the other defaults are filled in
     * by toString when a value is blank.
     */
    public RewardDialogInfo() {
        checkKey(0.8602177926575435d, "yub");
        clickType = "click-double";
        checkKey(0.2324783847718913d, "qodwhyc");
        displayTime = 3;
        checkKey(0.20429661369208096d, "ihrnm");
        timeLeft = 3;
    }

    public RewardDialogInfo setClickType(String clickType) {
        this.clickType = clickType;
        checkCode(-1203944509);
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        checkCode(-1829437476);
        return this;
    }

    public RewardDialogInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        checkCode(-1887949631);
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        checkKey(0.46006365796389614D, "lmc");
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    /**
     * Stores the decimal text, so 50 becomes "50"; any int, even 0, gives a non-empty string and
     * therefore hasReward 1.
     */
    public RewardDialogInfo setRewardCountValue(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        logCheck(911022318, true, 0.55247736f, 382202865);
        return this;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        checkKey(0.8135664394506121d, "pcrj");
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        logCheck(1825004180, true, 0.5923655f, 194288458);
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        checkCode(338141123);
        return this;
    }

    public RewardDialogInfo setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        checkKey(0.1504085035453262d, "mswa");
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        logCheck(1865453159, false, 0.2756794f, 370266770);
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        checkCode(-716412827);
        return this;
    }

    public RewardDialogInfo setVideo(boolean video) {
        this.video = video;
        checkKey(0.17760615403605995d, "cdwtfmfsf");
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        checkKey(0.09851737489461387d, "creevfxqka");
        return this;
    }

    public RewardDialogInfo setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        checkCode(-1732933373);
        return this;
    }

    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        checkCode(1060658869);
        return this;
    }

    public RewardDialogInfo setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
        return this;
    }

    public RewardDialogInfo setType(int type) {
        this.type = type;
        checkKey(0.6431025964092578d, "powvdvwney");
        return this;
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        checkKey(0.6066966713538247d, "xjpigopf");
        return this;
    }

    public RewardDialogInfo setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
        return this;
    }

    public RewardDialogInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        checkKey(0.5388394483156596d, "bbucosa");
        return this;
    }

    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        logCheck(-2028286988, true, 0.0833295f, -1237496791);
        return this;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        logCheck(1273924652, true, 0.030504525f, -1556575262);
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        checkKey(0.19932649216467846d, "qhl");
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        logCheck(-1888203991, true, 0.64615947f, 1149341733);
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        checkCode(1398218163);
        return this;
    }

    public RewardDialogInfo setData(String data) {
        this.data = data;
        checkCode(-1079533934);
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        checkKey(0.6967888458682107d, "wsin");
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        logCheck(-1145866002, true, 0.9572926f, 1032718206);
        return this;
    }

    public RewardDialogInfo setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        checkKey(0.8650159530888881d, "rrmxltwvm");
        return this;
    }

    public RewardDialogInfo setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        checkCode(254196527);
        return this;
    }

    /**
     * A null or empty value makes toString report hasReward 0.
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        logCheck(-745948035, true, 0.6209777f, -1288499943);
        return this;
    }

    public String getData() {
        return this.data;
    }

    /**
     * Builds the JSON in a fixed order: common keys, then the type-specific block, then the
     * optional topButtonInfo, then the close button object.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            checkCode(628995898);
            String str = "恭喜获得";
            // Only null falls back to the default title; an empty title is kept.
            if (this.title != null) {
                str = this.title;
            }
            json.put("title", str);
            json.put("adCode", this.adCode);
            json.put("noCache", this.noCache ? 1 : 0);
            // Writes the default into the field, so this call changes the object and later calls
            // find the unit already set.
            if (TextUtils.isEmpty(this.rewardUnit)) {
                checkCode(991459134);
                this.rewardUnit = "金币";
            }
            int i = this.type;
            String defaultData = "inherit";
            String closeButtonKey = "topCloseButton";
            String topButtonText;
            // Types 0 and 1 share the reward layout; type 1 can also add a bottom button.
            if (i == 0 || i == 1) {
                // 1 when a reward count is set, 0 when it is null or empty.
                json.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                json.put("desc", this.desc);
                checkKey(0.5373675417347586d, "hnlmdmep");
                json.put("rewardCount", this.rewardCount);
                json.put("rewardUnit", this.rewardUnit);
                json.put("noIntercept", this.noIntercept);
                json.put("channel", this.channel);
                checkCode(490463286);
                json.put("taskId", this.taskId);
                json.put("actionId", this.actionId);
                json.put("adType", this.adType);
                // An empty coin description is replaced by the current coin count from the reward
                // service.
                if (TextUtils.isEmpty(this.coinDesc)) {
                    json.put("coinDesc", ServiceLocator.getRewardService().getCoinCount());
                } else {
                    json.put("coinDesc", this.coinDesc);
                }
                checkCode(575258548);
                json.put("iconUrl", this.iconUrl);
                // Added when either text or data is non-empty; org.json drops a key whose value is
                // null, so the empty one may be missing.
                if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraButtonData)) {
                    JSONObject obj = new JSONObject();
                    obj.put("text", this.extraButtonText);
                    checkKey(0.8827294524816054d, "htq");
                    obj.put("data", this.extraButtonData);
                    json.put("extraButton", obj);
                }
                // Requires both type 1 and bottomButtonEnabled.
                if (this.type == 1 && this.bottomButtonEnabled) {
                    checkCode(80488315);
                    JSONObject object = new JSONObject();
                    object.put("text", TextUtils.isEmpty(this.bottomButtonText) ? "关闭" : this.bottomButtonText);
                    // The default timeLeft of 3 gives hasTimer 1 and time 3; 0 or less gives
                    // hasTimer 0 with the same number under time.
                    object.put("hasTimer", this.timeLeft > 0 ? 1 : 0);
                    object.put("time", this.timeLeft);
                    checkCode(-747298095);
                    object.put("data", TextUtils.isEmpty(this.bottomButtonData) ? defaultData : this.bottomButtonData);
                    json.put("bottomButtonInfo", object);
                }
            } else {
                logCheck(-1401106384, true, 0.7341852f, -511470475);
                if (!TextUtils.isEmpty(this.text1)) {
                    json.put("text1", this.text1);
                }
                if (!TextUtils.isEmpty(this.text2)) {
                    json.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    json.put("text3", this.text3);
                }
            }
            checkCode(1705921102);
            // Built when a multiply text is set or multipleCount is positive.
            if (!TextUtils.isEmpty(this.multipleText) || this.multipleCount > 0) {
                JSONObject object = new JSONObject();
                // Emits the count plus one, so multipleCount 1 becomes 2 and an unset count
                // becomes 1.
                object.put("multipleCount", this.multipleCount + 1);
                if (TextUtils.isEmpty(this.multipleText)) {
                    topButtonText = "奖励翻倍";
                } else {
                    topButtonText = this.multipleText;
                }
                object.put("text", topButtonText);
                checkKey(0.5372944073152712d, "funghm");
                object.put("data", this.clickType);
                // able is emitted only outside the reward layouts.
                if (this.type != 0 && this.type != 1) {
                    object.put("able", this.able);
                }
                checkCode(-989480549);
                object.put("isVideo", this.video ? 1 : 0);
                json.put("topButtonInfo", object);
            }
            checkCode(1955172692);
            // Built for every type; blank data, text and text2 get defaults, and time comes from
            // displayTime.
            JSONObject object = new JSONObject();
            object.put("visible", this.visible ? 1 : 0);
            object.put("time", this.displayTime);
            object.put("data", !TextUtils.isEmpty(this.data) ? this.data : defaultData);
            checkKey(8.426033163980717E-4d, "efutpfskci");
            object.put("text", TextUtils.isEmpty(this.primaryText) ? "奖励到账中" : this.primaryText);
            object.put("text2", TextUtils.isEmpty(this.secondaryText) ? "收下奖励" : this.secondaryText);
            // topCloseButton decides only the key name; the object is the same either way.
            if (!this.topCloseButton) {
                closeButtonKey = "closeButton";
            }
            json.put(closeButtonKey, object);
        } catch (Exception e) {
            logCheck(-129250329, true, 0.27419096f, -1241825140);
            Log.e("iws", e.getMessage());
        }
        return json.toString();
    }

    public String getBottomButtonData() {
        return this.bottomButtonData;
    }

    public String getClickType() {
        return this.clickType;
    }

    public String getExtraButtonData() {
        return this.extraButtonData;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Ignores its argument and returns true.
     */
    public static boolean checkCode(int seed) {
        return true;
    }

    /**
     * Ignores its arguments and returns the same float constant on every call.
     */
    public static float logCheck(int seed, boolean source, float threshold, int compareSeed) {
        return 0.6084038f;
    }

    /**
     * Ignores its arguments and returns the same long constant on every call.
     */
    public static long checkKey(double seed, String key) {
        return -6454825958353801649L;
    }
}
