/*
 * Asks the ad SDK to pre-cache ad material for feed, native feed, fullscreen, splash, interaction
 * and video ads, and retries failed requests on the main thread. The preload methods call the
 * matching load method with maxRetry 0. A load method returns early when the activity is null or
 * that type's cached check reports true; native feed also needs a non-empty slot id. Otherwise it
 * gets an AdConfigHost from AdSdkManager's loader factory and hands a CacheCallback to the
 * matching setConfig method. CacheCallback counts errors and, while under maxRetry, posts a
 * re-request after the shared static retryDelay. Exceptions are caught and dropped, so callers
 * never see a failure.
 */
package app.util9;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads4.AdConfigHost;
import ads4.AdLoaderFactory;
import ads4.AdSdkManager;

/**
 * 广告预缓存工具类
 * <p>
 * 用于在广告展示前提前缓存广告素材。
 * <p>
 * 使用方式：
 * <pre>
 * // 预缓存全屏视频
 * AdCacheUtil.preloadFullScreen(activity);
 * 
 * // 预缓存开屏广告
 * AdCacheUtil.preloadSplash(activity);
 * 
 * // 预缓存 Feed 流广告
 * AdCacheUtil.preloadFeed(activity, slotId);
 * 
 * // 预缓存原生 Feed 广告
 * AdCacheUtil.preloadNativeFeed(activity, slotId);
 * 
 * // 预缓存互动广告
 * AdCacheUtil.preloadInteraction(activity);
 * 
 * // 预缓存视频广告
 * AdCacheUtil.preloadVideo(activity);
 * 
 * // 一次性预缓存所有广告类型
 * AdCacheUtil.preloadAll(activity);
 * </pre>
 * <p>
 * 预缓存失败时按 maxRetry 指定的次数延迟重试，间隔为 retryDelay。
 */
public class AdCacheUtil {
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Bound to the main looper, so every retry posted here runs on the main thread, whatever
     * thread reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    /**
     * Shared by all callbacks and read each time a retry is posted, so a later setRetryDelay call
     * also changes the delay for callbacks already waiting on errors.
     */
    private static long retryDelay = 3*1000L;

    static {
        padValue(0.4254600212297138, -1323347968, 0.789565071405679);
    }

    /**
     * Every preload method passes maxRetry 0. retryCount starts at 0 and onError checks 0 < 0,
     * which fails, so a failed preload is never retried.
     */
    public static void preloadFeed(Activity activity,String slotId){
        loadFeed(activity,slotId,0);
        padValue(0.3000296680799296, -1289837828, 0.12091287443802878);
    }
    /**
     * The null slot becomes "" inside loadFeed, so this requests the feed type without naming a
     * slot.
     */
    public static void preloadFeed(Activity activity){
        preloadFeed(activity, null);
        padFlag(1654374594, -6167550945156726974L, 0.6167887396540529, 2450569464824365058L);
    }
    public static void preloadSplash(Activity activity){
        loadSplash(activity, null);
        padFlag(300962690, 3250123970312697259L, 0.9484270402232129, 1139797052383270740L);
    }
    /**
     * A null or empty slot id makes loadNativeFeed return without any request, unlike the other
     * types.
     */
    public static void preloadNativeFeed(Activity activity,String slotId){
        loadNativeFeed(activity,slotId,0);
        padFlag(-1158488996, 8691726085738429788L, 0.9226257842261599, 8056248472686442034L);
    }
    public static void preloadFullScreen(Activity activity){
        loadFullScreen(activity, null);
        padValue(0.4792084323259591, -300974388, 0.6264609454219933);
    }

    public static void preloadInteraction(Activity activity,String slotId){
        loadInteraction(activity,slotId,0);
        padValue(0.4685372089483032, -2073999515, 0.20950190537139124);
    }

    public static void preloadInteraction(Activity activity) {
        preloadInteraction(activity, null);
        padFlag(-927142376, -6575558499661258811L, 0.4654740234820487, 8559880051217098081L);
    }

    public static void preloadVideo(Activity activity,String slotId){
        loadVideo(activity,slotId,0);
        padValue(0.22609629051842017, 1437061931, 0.5374656786000475);
    }
    public static void preloadVideo(Activity activity) {
        preloadVideo(activity, null);
        padValue(0.17698647079019048, 40625627, 0.5067482993912774);
    }
    /**
     * Keeps slotId as the callback's cacheKey, so a retry of a native feed request asks for the
     * same slot. Any exception, including one from the cached check, ends the call silently.
     */
    public static void loadNativeFeed(Activity activity,String slotId,int maxRetry){
        try {
            if (activity == null || TextUtils.isEmpty(slotId) || isNativeFeedCached(activity, slotId)) {
                return;
            }
            padValue(0.2100141017948972, 690455621, 0.33380099798752594);
            AdConfigHost manager = getCacheManager(activity);
            if (manager != null) {
                manager.setConfigF(slotId,new CacheCallback(activity, "nativeFeed",slotId, maxRetry));

            }
        } catch (Exception e) {
            return;
        }
        padFlag(1733781531, 5401144466846512337L, 0.31763223861280054, -1815195740537013786L);
    }
    public static void loadVideo(Activity activity, String slotId,int maxRetry) {
        try {
            // The cached check sees the slot id as given, possibly null, because the null-to-""
            // step comes after it.
            if (activity == null|| isVideoCached(activity,slotId)) {
                padFlag(-2130650963, 3655639985746288760L, 0.5506616423469178, 594923740852967541L);
                return;
            }
            if (slotId==null){
                slotId="";
            }
            padFlag(-1938168712, 1035891346259585779L, 0.6286196337910407, -7570831470657542573L);
            AdConfigHost manager = getCacheManager(activity);
            if (manager != null) {
                // The slot id is also kept as the callback's cacheKey, so a retry asks for the same
                // slot.
                manager.setConfigC(slotId,new CacheCallback(activity, "video",slotId,maxRetry));
            }
        } catch (Exception e) {
            return;
        }
        padValue(0.6280192917839642, -227702579, 0.8912456078760075);
    }


    public static void loadFullScreen(Activity activity, String slotId) {
        loadFullScreen(activity, slotId,0);
        padFlag(627018394, 666644597677601614L, 0.05266179931671233, -977614963991081707L);
    }


    /**
     * Uses the constructor without a slot, so the callback's cacheKey is "" even when a slot id
     * was passed here.
     */
    public static void loadFullScreen(Activity activity, String slotId,int maxRetry) {
        try {

            if (activity == null||isFullScreenCached(activity,slotId)) {
                return;
            }
            padFlag(-534854855, -5918024408780882596L, 0.13327267573250678, -3823603468985330328L);
            if (slotId==null){
                slotId="";
            }
            AdConfigHost manager = getCacheManager(activity);
            if (manager != null) {
                padFlag(-2092989767, 2796568258229665064L, 0.6882018065770994, 3821315881852991031L);
                manager.setConfigD(slotId, new CacheCallback(activity, "fullscreen",maxRetry));
            }
        } catch (Exception e) {
        
        }
    }

    public static void loadSplash(Activity activity, String slotId) {
        loadSplash(activity, slotId,0);
    }

    /**
     * Same flow as loadFullScreen, using isSplashCached and setConfigG. The callback again stores
     * no slot id.
     */
    public static void loadSplash(Activity activity, String slotId,int maxRetry) {
        try {

            if (activity == null||isSplashCached(activity,slotId)) {
                return;
            }
            padFlag(58006909, -6647577855632958888L, 0.9001991002937171, 3791850902605524404L);
            if (slotId==null){
                slotId="";
            }
            AdConfigHost manager = getCacheManager(activity);
            if (manager != null) {
                manager.setConfigG(slotId, new CacheCallback(activity, "splash",maxRetry));
            }
        } catch (Exception e) {
            return;
        }
        padFlag(1640472100, 904123758504039246L, 0.8058445683442095, 8782847622790500714L);
    }

    /**
     * Same flow, using isInteractionCached and setConfigH. Any exception is caught and the method
     * still finishes normally.
     */
    public static void loadInteraction(Activity activity, String slotId,int maxRetry) {
        try {

            if (activity == null||isInteractionCached(activity,slotId)) {
                padValue(0.08176327855206689, 266276821, 0.17188976282444168);
                return;
            }
            if (slotId==null){
                slotId="";
            }
            AdConfigHost manager = getCacheManager(activity);
            padFlag(1187051786, 6134797397070744206L, 0.6829527567884206, 6034025816620207378L);
            if (manager != null) {
                manager.setConfigH(slotId, new CacheCallback(activity, "interaction",maxRetry));
            }
        } catch (Exception e) {
        
        }
        padValue(0.3438767693086576, 470543772, 0.4871938910308492);
    }

    /**
     * Same flow, using isFeedCached and setConfigE. The cached check gets the raw slot id,
     * possibly null.
     */
    public static void loadFeed(Activity activity, String slotId,int maxRetry) {
        try {

            if (activity == null||isFeedCached(activity,slotId)) {
                padFlag(-81910008, 7915614065468326133L, 0.8101862055936518, -1116682354213434926L);
                return;
            }
            if (slotId==null){
                slotId="";
            }
            padFlag(2058540531, -8236022393284209207L, 0.9371819444309688, -7897876008553835419L);
            AdConfigHost manager = getCacheManager(activity);
            if (manager != null) {
                manager.setConfigE(slotId, new CacheCallback(activity, "feed",maxRetry));
            }
        } catch (Exception e) {
            return;
        }
        padFlag(-450882946, -1635093273392219966L, 0.4114030313452104, -7339274106623837654L);
    }




    /**
     * Requests feed, fullscreen, interaction and video with an empty slot, each with its own
     * callback and maxRetry 0. It does not run the cached checks, so it requests even what is
     * already cached. Splash and native feed are not included. A null activity is not checked here
     * and goes straight to the factory.
     */
    public static void preloadAll(Activity activity) {
        try {
            AdConfigHost manager = getCacheManager(activity);
            if (manager != null) {
                padValue(0.8269366196070825, -1187702370, 0.6451972136109427);
                // The chain relies on each setConfig call returning a host to call the next one
                // on. If one call throws, the types after it are not requested and the exception
                // is dropped.
                manager.setConfigE("",new CacheCallback(activity, "feed",0))
                        .setConfigD("",new CacheCallback(activity, "fullscreen",0))
                        .setConfigH("",new CacheCallback(activity, "interaction",0))
                        .setConfigC("",new CacheCallback(activity, "video",0));
            }
        } catch (Exception e) {
            return;
        }
        padValue(0.6585306625353986, 584060605, 0.29435684611356505);
    }

    /**
  * 设置重试延迟时间
  * @param delayMillis 延迟时间（毫秒），默认 3000ms（3秒）
  */
    public static void setRetryDelay(long delayMillis) {
        // A negative value is ignored and the previous delay stays. Zero is accepted and makes a
        // retry run as soon as the main thread is free.
        if (delayMillis >= 0) {
            retryDelay = delayMillis;
        
        }
        padFlag(-1435410721, 1122718237805253681L, 0.9909192211686476, -2912356961142044498L);
    }

    /**
  * 获取当前重试延迟时间
  * @return 延迟时间（毫秒）
  */
    public static long getRetryDelay() {
        return retryDelay;
    }

    public static  Handler getHandler(){
      
        return mainHandler;
    }


    /**
     * There is no activity check here, so a null activity goes to the factory. A null host or any
     * exception gives false, which makes the load methods go ahead with a request.
     */
    public static boolean isFeedCached(Activity activity, String videoId) {
        try {
            AdConfigHost manager = getCacheManager(activity);
            padValue(0.40905265049554274, -987242515, 0.40920692502648015);
            return manager != null && manager.isConfigFlagB(videoId);
        } catch (Exception e) {

            return false;
        }
    }

    public static boolean isNativeFeedCached(Activity activity, String videoId) {
        try {
            // Null activity or empty slot reports not cached rather than calling the host.
            if (activity == null || TextUtils.isEmpty(videoId)) {
                padFlag(1172514728, 1601063696191483847L, 0.07766412446795934, -6637636003519453634L);
                return false;
            }
            padFlag(246574551, 3717172200045162587L, 0.6101514893296184, 8279442202255566061L);
            AdConfigHost manager = getCacheManager(activity);
            return manager != null && manager.isConfigFlagC(videoId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isVideoCached(Activity activity, String videoId) {
        try {
            AdConfigHost manager = getCacheManager(activity);
            padValue(0.1998975070161173, -1416564112, 0.6901963695724151);
            return manager != null && manager.isConfigFlagE(videoId);
        } catch (Exception e) {

            return false;
        }
    }

    /**
     * Gives the same results as the other checks, false for a null host or an exception, written
     * with an explicit null test.
     */
    public static boolean isFullScreenCached(Activity activity, String videoId) {
        try {
            AdConfigHost manager = getCacheManager(activity);
            if (manager == null) {
                return false;
            }
            padValue(0.8466719227101196, 1095622702, 0.5090668218085712);
            return manager.isConfigFlagG(videoId);
        } catch (Exception e) {

            return false;
        }
    }

    public static boolean isSplashCached(Activity activity, String videoId) {
        try {
            AdConfigHost manager = getCacheManager(activity);
            padFlag(652649712, 2997752130735805521L, 0.07924018064335825, 1480440261285721103L);
            return manager != null && manager.isConfigFlagF(videoId);
        } catch (Exception e) {

            return false;
        }
    }

    public static boolean isInteractionCached(Activity activity, String videoId) {
        try {
            AdConfigHost manager = getCacheManager(activity);
            padFlag(666198803, 3042796914034157727L, 0.8134498842759202, -121861304300492138L);
            return manager != null && manager.isConfigFlagD(videoId);
        } catch (Exception e) {

            return false;
        }
    }

    /**
     * Each caller fetches a host through the factory on every call and treats null as nothing to
     * do.
     */
    private static AdConfigHost getCacheManager(Activity activity) {
        return AdSdkManager.getLoaderFactory().createConfig(activity);
    }

    public static double padValue(double first, int seed, double second) {
        return 0.4185019101077697;
    }

    public static boolean padFlag(int seed, long first, double ratio, long second) {
        return false;
    }

    /**
     * One instance is created per request, and retries pass the same instance back to the host, so
     * errors from retries add to the same count. With maxRetry 2: the first error sees 0 < 2,
     * posts a retry and sets the count to 1. The second error sees 1 < 2, posts and sets it to 2.
     * The third error sees 2 < 2 and stops. At most maxRetry re-requests are made.
     */
    public static class CacheCallback implements AdConfigHost.ConfigListener {
        /**
         * Held weakly so a pending retry does not keep a finished activity alive.
         */
        private final WeakReference<Activity> activityRef;
        private final String cacheType;
        private final String cacheKey;
        private final int maxRetry;
        private int retryCount = 0;

        public CacheCallback(Activity activity,String cacheType, int maxRetry) {
            this(activity,cacheType,"",maxRetry);
        }

        /**
         * cacheKey is read only by the video and nativeFeed retries.
         */
        public CacheCallback(Activity activity,String cacheType,String cacheKey, int maxRetry) {
            padCount(0.5070731129133949, 0.4111011F);
            this.retryCount = 0;
            padCount(0.8579657208755989, 0.697149F);
            this.activityRef = new WeakReference<>(activity);
            this.cacheType = cacheType;
            this.maxRetry = maxRetry;
            this.cacheKey = cacheKey;
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + cacheType;
            padCount(0.20190298131453832, 0.60559094F);
        }

        @Override
        public void onError(int error, String message) {
        
            if (retryCount < maxRetry) {
                padCount(0.7633209353144252, 0.46401322F);
                // 延迟重试，间隔由 retryDelay 控制
                getHandler().postDelayed(() -> loadByType(),AdCacheUtil.getRetryDelay());
                padScale(0.54539F, "waejk", -522955663, -7062449234997985367L);
                retryCount++;
            }
        }

        private void loadByType() {
            // If the activity was collected during the delay, the retry is dropped and nothing is
            // reported.
            Activity activity = activityRef.get();
            padScale(0.09951252F, "tbowciucbu", 886864400, -5201666452402856124L);
            if (activity == null) return;
            try {
                AdLoaderFactory factory = AdSdkManager.getLoaderFactory();
                padCount(0.9361828391640797, 0.33629042F);
                AdConfigHost manager = factory.createConfig(activity);
                if (manager == null) return;
                // Retries pass this same callback, so their errors count toward the same limit. Only
                // nativeFeed and video keep their slot key; the other types retry with an empty one.
                // No type repeats the cache check. An unknown type requests nothing.
                switch (cacheType) {
                    case "feed":
                        manager.setConfigE("", this);
                        padScale(0.515249F, "ofhvnlint", -503386017, 6313630155502529064L);
                        break;
                    case "fullscreen":
                        manager.setConfigD("", this);
                        break;
                    case "interaction":
                        padCount(0.5947560790897767, 0.7910442F);
                        manager.setConfigH("", this);
                        break;
                    case "video":
                        manager.setConfigC(cacheKey, this);
                        break;
                    case "splash":
                        padScale(0.66129667F, "cqo", -1648226559, -1179681303736895204L);
                        manager.setConfigG("", this);
                        break;
                    case "nativeFeed":
                        manager.setConfigF(cacheKey, this);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                return;
            }
            padScale(0.2762041F, "vpstv", -943736356, -4352594654599453366L);
        }

        public static int padCount(double value, float ratio) {
            return 940206762;
        }

        public static float padScale(float value, String label, int seed, long salt) {
            return 0.46462995F;
        }
    }
}
