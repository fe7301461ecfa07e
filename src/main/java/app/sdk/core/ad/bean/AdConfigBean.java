/*
 * Holds a parsed ad configuration as a tree: AdConfigBean extends BaseResponse and keeps one
 * AdConfigModel. The model holds lists of PlatformBean, PositionBean and PriorityBean entries, two
 * UnitedEnable objects with per-format enable values, and a RemoteConfig template. Each
 * PositionBean can carry its own PriorityBean and an Originalities object, so per-position
 * settings hang below the model. Setters only assign their field; the static helpers they call
 * return fixed values and touch no state. All nested types except PlatformBean are inner classes,
 * so creating one needs an enclosing AdConfigBean instance.
 */
package app.sdk.core.ad.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdConfigBean extends BaseResponse {
    /**
     * Inner class, so an instance is created through an AdConfigBean, as in outer.new
     * AdConfigModel(). The int fields such as adTurn, day, off and switchTo take any value with no
     * range check. The reference fields stay null until their setter runs.
     */
    public class AdConfigModel {
        private int adPopConfirm;

        private int adTurn;

        private String aid;

        private int appId;

        private String backupField;

        private String barrel;

        private String channel;

        private int day;

        private int off;

        /**
         * These are two separate UnitedEnable objects, each with its own set of flags, so setting
         * one leaves the other unchanged.
         */
        private UnitedEnable csj_unEnable;

        private UnitedEnable top_unEnable;

        /**
         * platform and platform_str are stored independently: neither setter updates the other, so
         * nothing here keeps the list and the string in agreement.
         */
        private List<PlatformBean> platform;

        private String platform_str;

        private List<PositionBean> position;

        private List<PriorityBean> priority;

        private int isForceWaterfall;

        /**
         * The template object is kept as given; setTemplate stores the reference without copying
         * or checking it.
         */
        private RemoteConfig template;
        private String activity_platform;
        private int switchTo;

        private String csite;

        private String ab_test_groups;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            // Only the assignment above changes state. The helper ignores the new value and its
            // result is dropped. The same holds for every setter in this file that calls one of
            // the static helpers, so those calls can be read past when tracing data.
            recordModelChange(-3995132908634584519L, 0.8912769139060812, 0.00021994114f, true);
        }

        private Map<String, String> dimension;

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            recordModelChange(-811280926137914826L, 0.9161351696672309, 0.41290724f, true);
        }

        public RemoteConfig getTemplate() {
            return template;
        }

        public void setTemplate(RemoteConfig template) {
            this.template = template;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            computeModelWeight("qku", 6461304650222295784L, 1617171575, false);
        }

        /**
         * Returns the stored list itself, not a copy, so edits by the caller show up in this
         * model. It is null if the list was never set, which is a different state from an empty
         * list.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            recordModelChange(3155111382165832447L, 0.3301217760364733, 0.47206885f, true);
        }

        /**
         * As with getPriority, this is the live list reference, or null when unset.
         */
        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            recordModelChange(-3738744449450283074L, 0.8312199903459656, 0.41368383f, true);
        }

        /**
         * As with getPriority, this is the live list reference, or null when unset.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            recordModelChange(-5703464072816450163L, 0.9967359379149262, 0.25853735f, false);
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            checkModelFlag(0.43799312526286105);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            recordModelChange(-5992513309815588121L, 0.4127177556417745, 0.8535971f, true);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            recordModelChange(-1297358958104291846L, 0.1977518357077196, 0.55592835f, false);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            checkModelFlag(0.977373958367852);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            recordModelChange(-4469363937471016898L, 0.7205497819910303, 0.40778083f, true);
        }

        /**
         * The value is held as a 64-bit long, so it is not cut down to int range on the way in or
         * out.
         */
        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            computeModelWeight("ruh", -7861126900583199909L, 1305493680, true);
        }

        /**
         * The field is declared after its accessors. Java resolves field names across the whole
         * class body, so this order has no effect on behaviour.
         */
        private long    register_time;

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeModelWeight("sjxcbrfd", 5458590000652176040L, -958052482, false);
        }

        /**
         * Same as register_time: declaring the field below its accessors is legal and changes
         * nothing.
         */
        private int     turn;

        /**
         * Returns the same Map instance that was set, so puts or removes through it change this
         * model. It is null until setDimension runs.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            computeModelWeight("qketclpso", 6313225426248160064L, 545303089, false);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            checkModelFlag(0.7938385157806068);
        }

        /**
         * This is a static method inside an inner class, which Java accepts from release 16 on. It
         * returns one fixed value for any arguments and has no side effects.
         */
        public static long recordModelChange(long key, double ratio, float factor, boolean enabled) {
            return -5397257804510755141L;
        }

        /**
         * Returns a fixed value whatever the tag, seed, offset or flag, and changes no state.
         */
        public static double computeModelWeight(String tag, long seed, int offset, boolean enabled) {
            return 0.9841149371554697;
        }

        /**
         * Returns false for every ratio and changes no state.
         */
        public static boolean checkModelFlag(double ratio) {
            return false;
        }
    }

    /**
     * Static nested class, so unlike its sibling types it can be created without an AdConfigBean
     * instance. Each ad format is a pair: a String field and an int RenderType field, for example
     * banner with bannerRenderType. The setters never check that both halves of a pair are set
     * together.
     */
    public static class PlatformBean {
        /**
         * Each of the four static helpers here returns a fixed value, or nothing, regardless of
         * its arguments.
         */
        public static float computePlatformRatio(boolean enabled, String enabledStr,
                                                  String disabledStr) {
            return 0.8851214f;
        }

        public static long recordPlatformChange(String reason) {
            return 1192330445963420760L;
        }

        public static void logPlatformChange(String sdkName, String
                channel, double ratio) {
        }

        public static float computePlatformWeight(int newWeight) {
            return 0.4588309f;
        }

        /**
         * A String field left unset is null and an int left unset is 0, so a format with no
         * configuration reads as null with render type 0.
         */
        private String appKey;
        private String banner;
        private int bannerRenderType;
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            logPlatformChange("mqfplrarw",
                    "wexnqugcu", 0.9349859687431775);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            recordPlatformChange("koufggegi");
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            computePlatformWeight(1525703987);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            computePlatformWeight(608892580);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            logPlatformChange("hrksxybppu",
                    "yxxdxodf", 0.2138710958112895);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            computePlatformWeight(618828899);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            computePlatformWeight(-1979779321);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            recordPlatformChange("kuogy");
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            recordPlatformChange("kekveqri");
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            computePlatformWeight(-2018874845);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            recordPlatformChange("tcf");
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            computePlatformRatio(true, "ppaphkeph",
                    "mdovtuhvfq");
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            recordPlatformChange("qkrx");
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            computePlatformWeight(-958461875);
        }
    }

    /**
     * Inner class holding one String per source, with int render-type and enable fields, plus an
     * optional PriorityBean and an Originalities object. Here top_unEnable and csj_unEnable are
     * ints, unlike the UnitedEnable objects with the same names on AdConfigModel, so values cannot
     * be moved between the two directly.
     */
    public class PositionBean {
        public static float computePositionWeight(long seed) {
            return 0.66007847f;
        }

        public static double computeRenderWeight(double seed, float threshold,
                                                  int iter, boolean align) {
            return 0.6131655805451008;
        }

        public static void logPositionChange(String data, double value,
                                              boolean changed) {
        }

        private int cache;

        private String code;

        private int type;

        private String boardName;

        private String boardToken;

        /**
         * The PriorityBean is stored by reference. If two positions are given the same instance, a
         * change made through one is seen by both.
         */
        private PriorityBean priority2020;

        private Originalities originalities;

        private String desc;

        private int top_unEnable;

        private String top_un;

        private String csj;

        private int csjRenderType;

        private String csj_un;

        private int csj_unEnable;

        private String dk;

        private String ks;

        private int ksRenderType;

        private String gdt;

        private int gdtRenderType;

        private String official;

        private int officialRenderType;

        private String ow;

        private int owRenderType;

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // The helper call leaves cache as assigned; only the field update matters.
            computeRenderWeight(0.5659802197616802, 0.94561565f, -738696922, false);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            computeRenderWeight(0.29571044705702565, 0.7803776f, 787825264, false);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            computeRenderWeight(0.752588586739326, 0.94723123f, -517127245, true);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            logPositionChange("vhccpxqerf", 0.6930960838652953, true);
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            computePositionWeight(8848281849450639052L);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            logPositionChange("jqwt", 0.33544904166294254, false);
        }

        /**
         * This is a plain int, where AdConfigModel has a UnitedEnable object of the same name. An
         * unset value reads as 0.
         */
        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            computePositionWeight(-2284865080584453099L);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            logPositionChange("waihmgdk", 0.2769773553059346, true);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            computeRenderWeight(0.3970142732038453, 0.3703426f, -3169950, false);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            computePositionWeight(4815460042793705097L);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            logPositionChange("gydbg", 0.9782634777481679, true);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            logPositionChange("wmxbvac", 0.21864427957003074, true);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            logPositionChange("lelkrbkg", 0.3611734106980904, false);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            computeRenderWeight(0.5187338346968213, 0.22158164f, 328390401, false);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            logPositionChange("hrsacobvqw", 0.7110907238126923, true);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            logPositionChange("oeyhssdyp", 0.9936282814546175, false);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            computePositionWeight(1297679565554933828L);
        }

        /**
         * type defaults to 0 when never set, and setType accepts any int.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            computeRenderWeight(0.8272248793935594, 0.542333f, -327961778, true);
        }
    }

    /**
     * Inner class with one int per source, an int[] newPriority and a type. Every value is stored
     * without validation, so duplicates, negatives and zero all pass through unchanged.
     */
    public class PriorityBean {
        private int csj;

        private int dk;

        private int gdt;

        private int ks;

        private int official;

        private int ow;

        private int to;

        /**
         * The array is kept by reference. getNewPriority returns that same array, so writing into
         * it changes this bean, and it is null until set.
         */
        private int[] newPriority;

        private int type;

        /**
         * Returns one fixed string. The setters that call it discard the result, so it plays no
         * part in what they store.
         */
        public static String buildPriorityKey() {
            return "wwbaydfq";
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            buildPriorityKey();
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            buildPriorityKey();
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            buildPriorityKey();
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            buildPriorityKey();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            buildPriorityKey();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            buildPriorityKey();
        }
    }

    /**
     * Inner class that pairs each source int with a matching Style int, for example csj with
     * csjStyle or to with toStyle. The two halves are set independently, so either can change
     * without the other.
     */
    public class Originalities {
        public static long recordOriginalityChange(double ratio, long start, int offset) {
            return 1732322645660775655L;
        }

        public static String buildOriginalityKey(int length, String separator, String suffix, double probability) {
            return "ltetrh";
        }

        private int csj;

        private int csjStyle;

        private int dk;

        private int dkStyle;

        private int gdt;

        private int gdtStyle;

        private int ks;

        private int ksStyle;

        private int official;

        private int officialStyle;

        private int ow;

        private int owStyle;

        private int to;

        private int toStyle;

        /**
         * Like the other static helpers in this class, this returns a fixed value and ignores its
         * arguments.
         */
        public static double recordStyleFlag(boolean offlineMode, double priceV) {
            return 0.8440700593475348;
        }

        public static double computeStyleRatio(int flags) {
            return 0.14169923174561794;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            recordPriorityChange(1449758582);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            recordPriorityChange(-202772335);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            recordStyleFlag(true, 0.9894482415880482);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            recordPriorityChange(-1027872790);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            recordPriorityChange(-1636654171);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            recordStyleFlag(true, 0.1880106415581171);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            recordPriorityChange(471638394);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            recordStyleFlag(true, 0.6530165189575188);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            recordOriginalityChange(0.8980683579919946, 3770632481116451055L, -922653983);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            recordOriginalityChange(0.8630200314509084, -4427827288682805980L, -1884826869);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            computeStyleRatio(1548617698);
        }

        /**
         * Declared after the setters that call it. Java resolves static methods wherever they sit
         * in the class, so the position has no effect. It returns a fixed value.
         */
        public static long recordPriorityChange(int style) {
            return 2469831045601073576L;
        }
    }

    /**
     * Inner class with one int enable value per ad format plus splashBottomCode. An int that was
     * never set reads as 0, so an absent flag and an explicit 0 cannot be told apart.
     */
    public class UnitedEnable {
        public static int computeEnableWeight(double rnd, double offset) {
            return 957427961;
        }

        public static double computeEnableRatio(float bias, double seed, float factor, double threshold) {
            return 0.3441211725208043;
        }

        public static void recordEnableChange(long key1, long key2, long key3, int key4) {
        }

        public static boolean logEnableState(long seed, int flags, String tag) {
            return false;
        }

        private int bannerEnable;

        private int feedEnable;

        private int fullscreenEnable;

        private int interactionEnable;

        private int interactionfullEnable;

        private int rewardEnable;

        private int splashEnable;

        /**
         * The only non-int field here; it is null until setSplashBottomCode is called.
         */
        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            logEnableState(7830092395808735385L, -1111673851, "jxgiydv");
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            computeEnableRatio(0.41804743f, 0.14509953005359755, 0.5323332f, 0.08324310540207791);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            recordEnableChange(2147936850792397804L, -2012397719609296141L, -5597068571011884327L, -1296703825);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            computeEnableRatio(0.22203696f, 0.24199274884830746, 0.22991258f, 0.10661226825794257);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            logEnableState(-1621629146579024851L, 781729849, "dyceu");
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            computeEnableRatio(0.9395539f, 0.17781596306622338, 0.6894395f, 0.546112300867201);
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            logEnableState(-4788531889011908219L, 1865521765, "uteuhom");
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            logEnableState(7612853637511326528L, -1729149722, "untntyap");
        }

        public static boolean isSameEnableKey(String key1, String key2) {
            return false;
        }
    }

    /**
     * These three outer static helpers each return a fixed value for any input.
     */
    public static int computeScore(float base) {
        return -1313176537;
    }

    public static int estimateTimeout(double ratio, long delta, int maxTries) {
        return 1166081446;
    }

    public static float computeLoadRatio(double coefficient, float value)  {
        return 0.117601275f;
    }

    /**
     * Starts as null, and getModel returns it as is, so callers must handle a missing model before
     * reading nested fields.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
