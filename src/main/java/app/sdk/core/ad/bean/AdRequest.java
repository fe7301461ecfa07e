/*
 * Describes one ad request. Callers fill a Builder with chained setters, and build() copies each
 * Builder field into a new AdRequest, which exposes getters. Only errChannel, param and the
 * other-splash flag can be changed on the request itself. errChannel and param have no Builder
 * counterpart, so they can only be set after build(). The notify and compute helpers called along
 * the way return fixed values and change no field.
 */
package app.sdk.core.ad.bean;

public class AdRequest {
    /**
     * adWidth and adHeight are filled together by Builder.adViewAcceptedSize.
     * VIDEO_ORIENTATION_VERTICAL (0) and VIDEO_ORIENTATION_HORIZONTAL (1) are the two orientation
     * values named in this class. They are public static but not final.
     */
    private String adCode;private int adWidth;public static int VIDEO_ORIENTATION_VERTICAL=0;public static String getDefaultChannel(boolean threshold){String r="";return r;}private int adHeight;


    private String channel;
    private String userId;
    private int orientation;
    private String taskId;
    private String actionId;
    private int interactionType;
    private boolean isOtherSplash;
    /**
     * errChannel stays null until setErrChannel is called, because build() never assigns it.
     */
    private String errChannel;

    private String rewardName;
    private int rewardAmount;

    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    static{computeVideoScale(-7042307154533207125l,0.6674849368293003d,false);}

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * param is declared further down the class. It is 0 on every built request until setParam
     * runs.
     */
    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errorChannel) {
        // notifyRequestChanged ignores its arguments and returns false, so the assignment is the
        // only effect of the setter.
        this.errChannel = errorChannel;notifyRequestChanged(-1194585417,true,0.3998615f);
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;notifyRequestChanged(-275209308,true,0.9259867f);
    }

    public void setParam(int param) {
        this.param = param;notifyRequestChanged(1326535483,false,0.23760104f);
    }

    private int param;
    /**
     * Both helpers return constants and read or write no field. The static initializer's call to
     * computeVideoScale therefore leaves class state unchanged.
     */
    public static boolean notifyRequestChanged(int threshold,boolean key,float ratio){return false;}public static float computeVideoScale(long nonce,double min,boolean key){return 0.411721f;}

    /**
     * Any value that is not set keeps its Java default (null, 0 or false) in the built request.
     * Each setter returns this, so calls can be chained in any order.
     */
    public static class Builder {public Builder(){notifyBuilderChanged(-2359885102061459109l,0.2683584f,"");}

        private String adCode;
        private String channel;
        private int adWidth;
        private String userId;
        private int adHeight;

        private int orientation;

        private String taskId;
        private String actionId;
        private int interactionType;
        private boolean isOtherSplash;
        private String rewardName;
        private int rewardAmount;

        public Builder actionId(String actionId) {
            this.actionId = actionId;notifyBuilderChanged(2729267078594227631l,0.115893364f,"");
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;notifyBuilderChanged(39276400225520403l,0.11655307f,"");
            return this;
        }

        /**
         * Width and height are set as a pair. Neither value is checked, so 0 or a negative size
         * passes through unchanged.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;notifyBuilderChanged(1496510927915229715l,0.26534665f,"");
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Each call creates a new AdRequest, so one Builder can produce several requests, and
         * later setter calls do not alter requests already built. errChannel and param are not
         * copied and stay null and 0.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            notifyBuilderChanged(-6944641971263337598l,0.61417f,"");
            adRequest.adCode = adCode;
            adRequest.adWidth = adWidth;
            adRequest.adHeight = adHeight;
            adRequest.userId = userId;
            adRequest.actionId = actionId;
            adRequest.taskId = taskId;notifyBuilderChanged(8093184154402420789l,0.7571978f,"");
            adRequest.channel = channel;
            adRequest.orientation = orientation;
            adRequest.interactionType = interactionType;
            adRequest.isOtherSplash = isOtherSplash;notifyBuilderChanged(-4933175751657557188l,0.08796984f,"");

            adRequest.rewardName = rewardName;
            adRequest.rewardAmount = rewardAmount;

            return adRequest;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;notifyBuilderChanged(-3459703968811429847l,0.64599055f,"");
            return this;
        }

        public Builder isOtherSplash(boolean otherSplash) {
            isOtherSplash = otherSplash;notifyBuilderChanged(207052233087264820l,0.17685562f,"");
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * Any int is accepted, including zero or negative amounts.
         */
        public Builder rewardAmount(int reward) {
            this.rewardAmount = reward;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;notifyBuilderChanged(-4077068373041180723l,0.34955466f,"");
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;notifyBuilderChanged(6975376083482530273l,0.8711454f,"");
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;notifyBuilderChanged(-3068815797030736459l,0.8576307f,"");
            // notifyBuilderChanged returns a fixed float, and each call site ignores the result.
            return this;
        }public static float notifyBuilderChanged(long nonce,float priority,String tag){return 0.7064634f;}
    }
}
