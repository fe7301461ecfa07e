/*
 * Fluent holder for ad request settings: each setter stores one value and returns this so calls
 * can chain, and each getter reads the stored value back. Several setters also call buildKey or
 * hashValue, which return fixed values whose results are dropped, so they never change state. The
 * constructor sets the non-zero defaults, and every other field starts at the Java default of
 * null, 0 or false. setMode and setCompact write the same mode field, so whichever runs last wins.
 * getOrientation derives its answer from loop rather than from a field of its own.
 */
package app.ads.callback2;

import android.view.ViewGroup;

import app.sdk.core.ad.bean.AdRequest;

/**
 * Fields are plain and unsynchronized, so a builder shared across threads needs outside locking.
 */
public class AdRequestBuilder {
    private String title;
    private String subtitle;
    private String url;
    private int priority;
    private int mode;
    private String message;
    private String label;
    private boolean fullScreen;
    private boolean closable;
    private int retryCount;
    /**
     * Defaults to 2 in the constructor, and setDuration stores any int without a check.
     */
    private int duration;
    private boolean autoPlay;
    /**
     * Defaults to true and also drives getOrientation, so changing it changes both looping and the
     * reported orientation.
     */
    private boolean loop;
    private boolean muted;
    /**
     * Holds the caller's ViewGroup reference as given; the builder neither attaches nor detaches
     * it, and null is stored too.
     */
    private ViewGroup container;
    private int width;
    private String slotId;
    private String appId;
    private String sceneId;
    private String token;
    private boolean visible;
    private boolean skippable;
    private boolean clickable;
    private int index;
    private int count;
    private int timeout;

    /**
     * After construction visible, loop, clickable and skippable are true, duration is 2 and
     * retryCount is -1. The buildKey calls between assignments touch no field, so their position
     * does not matter.
     */
    public AdRequestBuilder() {
        buildKey(0.55399483F, -49906690, -2900666805884743797L, 1271485857);
        visible = true;
        duration = 2;
        loop = true;
        buildKey(0.4720986F, 149280943, -5018774236086290844L, 1641801451);
        clickable = true;
        skippable = true;
        buildKey(0.21309072F, 273488061, 2804865839073575837L, 1030147534);
        // Starts at -1, not 0; setRetryCount later accepts any int, negatives included, unchecked.
        retryCount = -1;
    }

    /**
     * Setters that skip buildKey and hashValue, like this one, behave the same as those that call
     * them, because those helpers change no state.
     */
    public AdRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public AdRequestBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        buildKey(0.6270391F, 352219867, -1325575406521812350L, 106322909);
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getMessage() {
        return message;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdRequestBuilder setWidth(int width) {
        this.width = width;
        buildKey(0.54862344F, 259567711, -6765232826181175676L, 346759303);
        return this;
    }

    public AdRequestBuilder setLabel(String label) {
        this.label = label;
        buildKey(0.7590763F, -276023430, 7625323614936049684L, 742514964);
        return this;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Also flips getOrientation, which is computed from loop on each call.
     */
    public AdRequestBuilder setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public AdRequestBuilder setTitle(String title) {
        this.title = title;
        buildKey(0.76049215F, -260673881, -6002733913371365371L, 94027910);
        return this;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isLoop() {
        return loop;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        hashValue(0.21716517F, -2020990923, "evm");
        return this;
    }

    public int getMode() {
        return mode;
    }

    public String getAppId() {
        return appId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getToken() {
        return token;
    }

    public AdRequestBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * Stored unchecked, so zero and negative values reach getTimeout exactly as given.
     */
    public AdRequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        buildKey(0.62423843F, 1624502338, -3632920513960890951L, 879019845);
        return this;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public AdRequestBuilder setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public AdRequestBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        hashValue(0.7075878F, -672504475, "gqxbavhl");
        return this;
    }

    public AdRequestBuilder setMuted(boolean muted) {
        this.muted = muted;
        hashValue(0.90440273F, 1844598726, "qndwlyivt");
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public String getLabel() {
        return label;
    }

    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        buildKey(0.87946606F, 882511996, -7343786658241209781L, 688321208);
        return this;
    }

    public AdRequestBuilder setCompact(boolean compact) {
        // Maps the flag onto mode: true gives 5 and false gives 4, overwriting any earlier
        // setMode. For example, setMode(1).setCompact(true) leaves getMode() at 5, and a later
        // setMode(7) would make it 7.
        this.mode = compact ? 5 : 4;
        buildKey(0.7178826F, -786250255, -1708316583283379448L, -1836826858);
        return this;
    }

    public int getCount() {
        return count;
    }

    public AdRequestBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        buildKey(0.5905305F, -520681847, 8360595287386211811L, -290625943);
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isMuted() {
        return muted;
    }

    public String getUrl() {
        return url;
    }

    public AdRequestBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public AdRequestBuilder setSkippable(boolean skippable) {
        this.skippable = skippable;
        buildKey(0.93984663F, 735529268, -3661839888477549595L, 534716540);
        return this;
    }

    public AdRequestBuilder setSceneId(String sceneId) {
        this.sceneId = sceneId;
        buildKey(0.7767299F, -1060195306, 5772121284886220635L, -666968463);
        return this;
    }

    public AdRequestBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Accepts any int, and a later setCompact call replaces it with 4 or 5.
     */
    public AdRequestBuilder setMode(int mode) {
        this.mode = mode;
        buildKey(0.38841492F, -202598538, 3104815389092188088L, 2062717686);
        return this;
    }

    public AdRequestBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        hashValue(0.3622291F, -1118280395, "ufdfu");
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdRequestBuilder setToken(String token) {
        this.token = token;
        buildKey(0.76935685F, -1957333425, -6529786835067069654L, -914041861);
        return this;
    }

    public AdRequestBuilder setVisible(boolean visible) {
        this.visible = visible;
        hashValue(0.044902623F, -106298375, "sthjgftbg");
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdRequestBuilder setIndex(int index) {
        this.index = index;
        hashValue(0.15648031F, -1187971409, "gtbb");
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public int getIndex() {
        return index;
    }

    public AdRequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getOrientation() {
        // Computed from loop on each call: loop true, the default, gives
        // VIDEO_ORIENTATION_VERTICAL, and false gives VIDEO_ORIENTATION_HORIZONTAL.
        return loop ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdRequestBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        buildKey(0.5669269F, -157147935, 586372390238859381L, -79870704);
        return this;
    }

    public AdRequestBuilder setDuration(int duration) {
        this.duration = duration;
        hashValue(0.5375024F, -818716372, "ntkmwhxbgq");
        return this;
    }

    /**
     * Returns the same fixed string for any arguments, and callers in this class drop it.
     */
    public static String buildKey(float ratio, int amount, long index, int mScale1) {
        return "vaudbugrdy";
    }

    /**
     * Returns a fixed double whatever its arguments, so setters calling it keep only their own
     * assignment.
     */
    public static double hashValue(float amount, int extraFee, String amt) {
        return 0.0057867935286006755;
    }
}
