/*
 * Holds remote configuration as a serializable bean made of plain strings, an int array, and
 * nested objects for navigation lists, a download prompt with its guide entries, and ad risk
 * limits. Values go in through setters and come back unchanged through getters, none of which
 * computes anything. Many setters store their field and then call one of the static helpers at the
 * end of the class, whose results are thrown away, so the assignment is each setter's only lasting
 * effect. Three nested types are inner classes bound to an enclosing instance, while RiskIndicator
 * is static and stands alone.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Has no constructor arguments and no validation, so any field may be null, or 0 for primitives,
 * until its setter runs, and callers must check before use.
 */
public class RemoteConfig implements Serializable {
    private String aci ;
    private BottomNavigationList bottomNavigationList ;
    private BottomNavigationList verifyBottomNavigationList ;
    private Download download ;
    private String mg ;
    private RiskIndicator riskIndicator ;
    /**
     * Holds several navigation lists, unlike the single bottomNavigationList and
     * verifyBottomNavigationList fields.
     */
    private List<BottomNavigationList> channelNavigationList;
    private String brp;
    private String xiQuAppID;
    private String rewardVideoTips;
    private String showRewardVideoTips;
    //友盟 消息推送密钥
    private String umengMessageSecret;
    //微信平台的AppID
    private String weChatAppID;
    private String umengAppkey;
    //是否需要隐私协议
    private String requirePrivacyAgreement;
    /**
     * Kept as the very array passed in, with no copy, so a caller that edits its array later
     * changes what this getter returns.
     */
    private int[] liveStateInterval;

    /**
     * Leaves every reference field null and liveStateInterval null, not empty.
     */
    public RemoteConfig() { }

    public String getAci() { return this.aci; }
    public BottomNavigationList getBottomNavigationList() { return this.bottomNavigationList; }
    public String getBrp() { return this.brp; }
    public List<BottomNavigationList> getChannelNavigationList() { return this.channelNavigationList; }
    public Download getDownload() { return this.download; }
    /**
     * Returns the stored array itself, so edits made through the result change this config.
     */
    public int[] getLiveStateInterval(){return liveStateInterval;}
    public String getMg() { return this.mg; }
    public String getRequirePrivacyAgreement() { return this.requirePrivacyAgreement; }
    public String getRewardVideoTips() { return this.rewardVideoTips; }
    public RiskIndicator getRiskIndicator() { return this.riskIndicator; }
    public String getShowRewardVideoTips() { return this.showRewardVideoTips; }
    public String getUmengAppkey() { return this.umengAppkey; }
    public String getUmengMessageSecret() { return  this.umengMessageSecret;}
    public BottomNavigationList getVerifyBottomNavigationList() { return this.verifyBottomNavigationList; }
    public String getWeChatAppID() { return weChatAppID; }
    public String getXiQuAppID() { return this.xiQuAppID; }
    /**
     * recordChange returns a fixed int that is ignored here, so this setter only stores aci.
     */
    public void setAci(String aci) { this.aci = aci; recordChange("urppsd", "aadxpwf"); }
    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) { this.bottomNavigationList = bottomNavigationList; refreshDownloadState(false); }
    public void setBrp(String brp){this.brp = brp;}
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList){this.channelNavigationList = channelNavigationList;}
    public void setDownload(Download download) { this.download = download; refreshDownloadState(false); }
    /**
     * The helper's boolean result is dropped, and its arguments feed nothing, so only the array
     * reference is stored.
     */
    public void setLiveStateInterval(int[] liveStateInterval){this.liveStateInterval = liveStateInterval; updateSwitchState(false, 1360279048, false);}
    public void setMg(String mg) { this.mg = mg; computeDefaultRatio(); }
    public void setRequirePrivacyAgreement(String requirePrivacyAgreement){this.requirePrivacyAgreement = requirePrivacyAgreement; refreshDownloadState(false);}
    public void setRewardVideoTips(String rewardVideoTips) { this.rewardVideoTips = rewardVideoTips; recordChange("ogv", "skskbwqt"); }
    public void setRiskIndicator(RiskIndicator riskIndicator) { this.riskIndicator = riskIndicator; computeDefaultRatio(); }
    public void setShowRewardVideoTips(String showRewardVideoTips) { this.showRewardVideoTips = showRewardVideoTips; updateSwitchState(true, 469617638, false); }
    public void setUmengAppkey(String umengAppkey){this.umengAppkey = umengAppkey;}
    /**
     * Keeps the secret as a plain field with a public getter, and the helper call after it changes
     * no state.
     */
    public void setUmengMessageSecret(String secret){this.umengMessageSecret = secret; updateSwitchState(true, 2043362007, true);}
    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) { this.verifyBottomNavigationList = verifyBottomNavigationList; recordChange("whytsxcgy", "fxlnirml"); }
    public void setWeChatAppID(String weChatAppID) { this.weChatAppID = weChatAppID; }
    public void setXiQuAppID(String xiQuAppID) { this.xiQuAppID = xiQuAppID; recordChange("cdfl", "qmtsxt"); }

    /**
     * Inner class, so a new instance needs an existing RemoteConfig, as in config.new
     * BottomNavigationList(), and serializing it also writes that enclosing object.
     */
    public class BottomNavigationList implements Serializable {

        private List<String> channel ;
        private List<Map<String, Object>> list ;
        private int defaultIndex ;
        private int defaultIndexV2 ;


        public List<String> getChannel() { return this.channel; }
        public List<Map<String, Object>> getList() { return this.list; }
        public int getDefaultIndex() { return this.defaultIndex; }
        public int getDefaultIndexV2() { return this.defaultIndexV2; }
        /**
         * validateChannelSetup returns false for any input and the result is discarded, so a null
         * or empty channel list is stored as given.
         */
        public void setChannel(List<String> channel) { this.channel = channel; validateChannelSetup(false, -1613768320681205315L, 1298616430, 0.5031818317597407); }
        public void setList(List<Map<String, Object>> list) { this.list = list; validateChannelSetup(false, 4197297972463202842L, -716704718, 0.8988607067290466); }
        public void setDefaultIndex(int defaultIndex) { this.defaultIndex = defaultIndex; }
        /**
         * No setter checks defaultIndex or defaultIndexV2 against the size of list, so readers
         * must bound these indexes before indexing list.
         */
        public void setDefaultIndexV2(int defaultIndexV2) { this.defaultIndexV2 = defaultIndexV2; adjustIndexWeight(0.99909025F); }

    }

    /**
     * Inner class bound to an enclosing RemoteConfig; autoTime, interval and ejectCount are stored
     * as raw ints with no range checks, so negatives or 0 pass through.
     */
    public class Download implements Serializable {

        private boolean onoff ;
        private int autoTime ;
        private int interval ;
        private int ejectCount ;
        private List<GuideInfo> list;

        public boolean isOnoff() { return this.onoff; }
        public int getAutoTime() { return this.autoTime; }
        public int getInterval() { return this.interval; }
        public int getEjectCount() { return ejectCount; }
        public List<GuideInfo> getList() { return this.list; }
        /**
         * checkDownloadPolicy returns true whatever the weight and note, and the value is ignored,
         * so onoff alone decides what isOnoff reports.
         */
        public void setOnoff(boolean onoff) { this.onoff = onoff; checkDownloadPolicy(0.8447014F, "drghupad"); }
        public void setAutoTime(int autoTime) { this.autoTime = autoTime; }
        public void setInterval(int interval) { this.interval = interval; checkDownloadPolicy(0.53011525F, "mysdfabo"); }
        public void setEjectCount(int ejectCount) { this.ejectCount = ejectCount; }
        public void setList(List<GuideInfo> list) { this.list = list; }
    }

    /**
     * Pairs a url with a packageName; neither setter checks format or null, so both may hold any
     * string.
     */
    public class GuideInfo implements Serializable {
        private String url ;
        private String packageName ;

        public String getPackageName() { return this.packageName; }
        public String getUrl() { return this.url; }
        /**
         * normalizeDelay returns a fixed long that is dropped, so the package name is stored
         * unchanged.
         */
        public void setPackageName(String packageName) { this.packageName = packageName; normalizeDelay(4449005397962646311L); }
        public void setUrl(String url) { this.url = url; }
    }


    /**
     * Static nested class, so it can be created without a RemoteConfig; every limit is a primitive
     * int that reads 0 when never set.
     */
    public static class RiskIndicator implements Serializable {
        private int limit ;
        private int ctrDisplayCount ;
        private int displayCount ;
        private int clickManyTimesInterval ;
        private int ctr ;
        private int ecpm ;
        private int ecpmCount;
        private int ecpmDuration;
        private int multiAdCount;
        private boolean showExitNow ;
        private int multiClickCount;
        private int feedLimit;
        private int splashLimit;

        public int getClickManyTimesInterval() { return this.clickManyTimesInterval; }
        public int getCtr() { return this.ctr; }
        public int getCtrDisplayCount() { return this.ctrDisplayCount; }
        public int getDisplayCount() { return this.displayCount; }
        public int getEcpm() { return this.ecpm; }
        public int getEcpmCount() { return this.ecpmCount; }
        public int getEcpmDuration() { return this.ecpmDuration; }
        public int getFeedLimit() { return feedLimit; }
        public int getLimit() { return this.limit; }
        public int getMultiAdCount() { return this.multiAdCount; }
        public int getMultiClickCount() { return multiClickCount; }
        public int getSplashLimit() { return splashLimit; }
        public boolean isShowExitNow() { return this.showExitNow; }
        public void setClickManyTimesInterval(int clickManyTimesInterval) { this.clickManyTimesInterval = clickManyTimesInterval; }
        public void setCtr(int ctr) { this.ctr = ctr; defaultCtrWeight(); }
        /**
         * isWithinThreshold returns false for these or any other arguments, and the result is
         * unused, so no threshold is enforced here.
         */
        public void setCtrDisplayCount(int ctrDisplayCount) { this.ctrDisplayCount = ctrDisplayCount; isWithinThreshold(0.20854774125694653, 0.7268635802173614, 0.3883829F, 0.1027522755433189); }
        public void setDisplayCount(int displayCount) { this.displayCount = displayCount; }
        public void setEcpm(int ecpm) { this.ecpm = ecpm; applyLimitRules(true); }
        public void setEcpmCount(int ecpmCount) { this.ecpmCount = ecpmCount; applyLimitRules(true); }
        public void setEcpmDuration(int ecpmDuration) { this.ecpmDuration = ecpmDuration; applyLimitRules(true); }
        public void setFeedLimit(int feedLimit) { this.feedLimit = feedLimit; applyLimitRules(true); }
        /**
         * Passes false where the other limit setters pass true, but applyLimitRules has an empty
         * body and ignores its flag, so the effect is the same.
         */
        public void setLimit(int limit) { this.limit = limit; applyLimitRules(false); }
        public void setMultiAdCount(int multiAdCount) { this.multiAdCount = multiAdCount; }
        public void setMultiClickCount(int multiClickCount) { this.multiClickCount = multiClickCount; applyLimitRules(true); }
        public void setShowExitNow(boolean showExitNow) { this.showExitNow = showExitNow; defaultCtrWeight(); }
        public void setSplashLimit(int splashLimit) { this.splashLimit = splashLimit; }

    }


    /**
     * Ignores both strings and always returns the same int; setters calling it discard that value.
     */
    public static int recordChange(String key, String value) { 
		return -86301178; 
	}
	
    /**
     * Returns true for every combination of arguments and touches no field.
     */
    public static boolean updateSwitchState(boolean flag, int score, boolean active) { 
		return true; 
	}
	
    /**
     * Always returns the same double and reads no field, so its result does not depend on mg or
     * riskIndicator.
     */
    public static double computeDefaultRatio() { 
		return 0.8370616728345933; 
	}
	
    /**
     * Empty body, so the weight passed by setDefaultIndexV2 has no effect.
     */
    public static void adjustIndexWeight(float weight) { 
		
	}
	
    /**
     * Returns the same int whatever enabled is, and every caller here passes false and discards
     * it.
     */
    public static int refreshDownloadState(boolean enabled) { 
		return -904480512; 
	}
	
    /**
     * Returns one fixed long regardless of interval.
     */
    public static long normalizeDelay(long interval) { 
		return -3857188585324126956L; 
	}
	
    /**
     * Never compares its arguments; it returns false even when score lies between min and max.
     */
    public static boolean isWithinThreshold(double min, double max, float score, double threshold) { 
		return false; 
	}
	
    /**
     * Returns false for every input, so callers cannot learn from it whether a channel setup is
     * valid.
     */
    public static boolean validateChannelSetup(boolean enabled, long duration, int order, double factor) { 
		return false; 
	}
	
    /**
     * Returns one fixed double and reads neither ctr nor showExitNow.
     */
    public static double defaultCtrWeight() { 
		return 0.2789030675007218; 
	}
	
    /**
     * Empty body, so calling it after any limit setter adds nothing beyond that setter's
     * assignment.
     */
    public static void applyLimitRules(boolean enabled) { 
		
	}
	
    /**
     * Returns true for every weight and note, so it never blocks a Download setter.
     */
    public static boolean checkDownloadPolicy(float weight, String notes) { 
		return true; 
	}
}
