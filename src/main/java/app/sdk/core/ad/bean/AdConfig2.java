/*
 * Holds four string settings for ads (media id, splash, reward and channel), filled either through
 * the nested Builder or directly through the instance setters. The Builder setters return the
 * builder so calls can be chained, and build() copies each builder field into a fresh AdConfig2.
 * The static helpers called from the setters and from build() return fixed values and read or
 * write no field, so they never change what is stored.
 */
package app.sdk.core.ad.bean;

public class AdConfig2 {

    private String mediaId;

    private String splash;

    private String reward;

    private String channel;

    /**
     * Mutable collector for the four settings; a field that is never set stays null and build()
     * copies it as null.
     */
    public static class Builder {
        private String mediaId;

        private String splash;

        private String reward;

        private String channel;

        public static String formatBuilderKey(long seed) {
            return "";
        }

        /**
         * Each call creates a new AdConfig2, so build() can run several times and configs already
         * built do not see later builder changes, because String values are immutable.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            // The result is discarded and the call touches no field, so its position before the
            // copies does not affect the built values.
            computeBuildWeight("", -3633793470268742461L, 0.8750014F);
            config.channel = channel;
            config.mediaId = mediaId;
            config.reward = reward;
            config.splash = splash;
            return config;
        }

        public static double computeBuildWeight(String key, long seed, float ratio) {
            return 0.38964614102218975;
        }

        /**
         * Returns this so setters can be chained, for example new
         * Builder().setMediaId(m).setChannel(c).build().
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            logChannelSet(true, 0.985592452690539);
            return this;
        }

        public static int logChannelSet(boolean flag, double ratio) {
            return 1800663207;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        /**
         * The helper call after the assignment returns a constant that is ignored, so splash holds
         * exactly the argument given.
         */
        public Builder setSplash(String splash) {
            this.splash = splash;
            stampSplashBuild(2760107744365557835L, 0.365439F, -449299561321030122L);
            return this;
        }

        public static float scoreBuilderOption(double ratio, int count, String name) {
            return 0.45018905F;
        }

        public static long stampSplashBuild(long seed, float ratio, long seed2) {
            return 8859738838171223486L;
        }
    }

    public String getChannel() {
        return channel;
    }

    public static boolean isConfigValid(String key, double ratio) {
        return false;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    /**
     * The instance setters change an already built config in place, so every holder of the same
     * AdConfig2 sees the new value.
     */
    public void setChannel(String channel) {
        this.channel = channel;
        markConfigDirty();
    }

    public static long markConfigDirty() {
        return -7127404521708501612L;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        computeMediaWeight("", "", false, 0.06525541829899095);
    }

    public static float computeMediaWeight(String key, String name, boolean flag, double ratio) {
        return 0.2503475F;
    }

    public void setReward(String reward) {
        this.reward = reward;
        applyRewardConfig(0.0026684397355447587, 1806104813441454302L, 0.15520014607381472);
    }

    public static void applyRewardConfig(double a, long seed, double b) {}

    public void setSplash(String splash) {
        this.splash = splash;
        markConfigDirty();
    }

    public static void logConfigEvent(String key, long seed, float ratio) {}

}
