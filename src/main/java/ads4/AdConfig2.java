/*
 * Ad request settings that can only be created through the nested AdConfigBuilder, because the
 * constructor is private. Each builder method stores its value and returns the builder for
 * chaining, and build() copies every builder field into a new AdConfig2, so later builder calls do
 * not change configs already built. The keywords set and extras map are handed over by reference,
 * not copied. After building, only autoRefresh can change, through setAutoRefresh; the static
 * helpers return fixed values and do not touch this state.
 */
package ads4;

import java.util.Map;
import java.util.Set;

import app.crypto.StringDecoder;
import app.sdk.ads.core.model.AdSize;

public class AdConfig2 {

    private String adUnitId;
    private AdSize adSize;
    private Set<String> keywords;
    private boolean testMode;
    private String language;
    private String adTag;
    private String requestId;
    private boolean autoRefresh;
    private String customData;


    private String contentUrl;

    private Map<String, Object> extras;

    /**
     * Typed as the AdConfig2 from app.sdk.core.ad.bean, not this class; it is set only by the
     * builder's withLocale and read back by getLocale.
     */
    private app.sdk.core.ad.bean.AdConfig2 locale;

    /**
     * Private so that instances come only from AdConfigBuilder.build(), which assigns the fields
     * directly.
     */
    private AdConfig2() {
    }

    public static void logMessage(String message) {
    }

    /**
     * Returns an empty string for any text and suffix.
     */
    public static String formatLabel(String text, String suffix) {
        return "";
    }

    public static int getVersionCode() {
        return 1236144717;
    }

    /**
     * Mutable collector of config values; build() can be called more than once and gives a
     * separate config each time, all with the values held at that moment.
     */
    public static class AdConfigBuilder {

        private String adUnitId;

        private AdSize adSize;
        private Set<String> keywords;
        private boolean testMode;
        private String language;
        private String adTag;
        private String requestId;
        private boolean autoRefresh;
        private String customData;

        private String contentUrl;

        private Map<String, Object> extras;

        private app.sdk.core.ad.bean.AdConfig2 locale;

        public AdConfigBuilder() {
            // checkScale returns true for any input, and its result is discarded here, in the
            // setters and in build().
            checkScale(0.9629537F, 0.89352417F);
            // A config built without withRequestId carries this decrypt result as its request id;
            // withRequestId replaces it, and passing null clears it.
            this.requestId = StringDecoder.CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        }

        public AdConfigBuilder withAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            checkScale(0.65092814F, 0.6446946F);
            return this;
        }

        public AdConfigBuilder withAdSize(AdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        public AdConfigBuilder withKeywords(Set<String> keywords) {
            // The caller's set is kept as is, so later changes to it also appear in this builder
            // and in every config built from it.
            this.keywords = keywords;
            checkScale(0.8429937F, 0.8978242F);
            return this;
        }

        public AdConfigBuilder withTestMode(boolean testMode) {
            this.testMode = testMode;
            checkScale(0.15929443F, 0.6511893F);
            return this;
        }

        public AdConfigBuilder withLanguage(String language) {
            this.language = language;
            checkScale(0.7142044F, 0.20787615F);
            return this;
        }

        public AdConfigBuilder withAdTag(String adTag) {
            this.adTag = adTag;
            checkScale(0.65343356F, 0.56436205F);
            return this;
        }

        public AdConfigBuilder withRequestId(String requestId) {
            this.requestId = requestId;
            checkScale(0.68124145F, 0.7645639F);
            return this;
        }

        public AdConfigBuilder withAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
            checkScale(0.16557622F, 0.4028802F);
            return this;
        }

        public AdConfigBuilder withCustomData(String customData) {
            this.customData = customData;
            checkScale(0.41068166F, 0.3841629F);
            return this;
        }

        public AdConfigBuilder withContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            checkScale(0.8984323F, 0.025833726F);
            return this;
        }

        public AdConfigBuilder withExtras(Map<String, Object> extras) {
            // Stored by reference, like keywords.
            this.extras = extras;
            return this;
        }

        public AdConfigBuilder withLocale(app.sdk.core.ad.bean.AdConfig2 locale) {
            this.locale = locale;
            return this;
        }

        public AdConfig2 build() {
            // Every builder field is copied below; a field added to both classes must also be
            // copied here, or built configs keep its default of null or false.
            AdConfig2 adConfig = new AdConfig2();
            checkScale(0.5398582F, 0.83081657F);

            adConfig.adTag = this.adTag;
            adConfig.customData = this.customData;
            adConfig.requestId = this.requestId;
            adConfig.contentUrl = this.contentUrl;
            adConfig.testMode = this.testMode;

            checkScale(0.6073073F, 0.93370277F);
            adConfig.adUnitId = this.adUnitId;
            adConfig.keywords = this.keywords;
            adConfig.language = this.language;
            adConfig.autoRefresh = this.autoRefresh;

            checkScale(0.16487277F, 0.64693594F);
            adConfig.adSize = this.adSize;
            adConfig.extras = this.extras;
            adConfig.locale = this.locale;

            return adConfig;
        }

        public static boolean checkScale(float scaleX, float scaleY) {
            return true;
        }
    }

    public app.sdk.core.ad.bean.AdConfig2 getLocale() {
        return locale;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * The only mutator on a built config, so autoRefresh is the one setting that can drift from
     * the builder's value.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Returns the stored set itself, so changes made through it alter this config and any other
     * config built from the same set.
     */
    public Set<String> getKeywords() {
        return keywords;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public String getLanguage() {
        return language;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public String getCustomData() {
        return customData;
    }

    /**
     * Returns the stored map itself, shared as with keywords.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getAdTag() {
        return adTag;
    }

    /**
     * Returns the same constant whether enabled is true or false.
     */
    public static double getDensity(boolean enabled) {
        return 0.7270113390203098;
    }

    public static void ensureInitialized() {
    }
}
