/*
 * Lazily created singleton that initialises the novel reading SDK and exposes its fragment. init
 * returns at once if an earlier init succeeded. Otherwise it asks SdkSettings for configuration,
 * and when that loads it builds a NovelConfig from app info and ad code ids, attaches the SDK and
 * registers NovelImageLoader. The SDK's init listener stores the outcome in initialized and
 * reports it to the callback on the main thread, and configuration errors reach the callback on
 * the main thread as well.
 */
package novel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;

import feature.ConfigFetchListenerAdapter;

import app.log.AppLogger;

import settings.SdkSettings;

import listener.SdkLoadListener;

import ads3.AdConfig2;

import app.ads.callback.ResultCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class NovelSdkManager implements ConfigFetchListenerAdapter {
    private static volatile NovelSdkManager instance;
    /**
     * Null until the SDK reports a result, then true or false; a false value lets a later init
     * call try again.
     */
    private Boolean initialized;
    /**
     * Bound to the main looper so every callback runs on the UI thread, whichever thread the SDK
     * or settings loader calls back on.
     */
    private Handler mainHandler;

    public NovelSdkManager() {
        trackEvent(0.077741265F, 0.39645337077707576);

        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static setter used by the anonymous listener inside init; it returns the value it stored.
     */
    public static Boolean setInitialized(NovelSdkManager manager, Boolean initialized) {
        manager.initialized = initialized;
        return initialized;
    }

    public static Handler getMainHandler(NovelSdkManager manager) {
        return manager.mainHandler;
    }

    /**
     * Double-checked locking; instance is volatile so another thread cannot see a partly
     * constructed manager.
     */
    public static NovelSdkManager getInstance() {
        if (instance == null) {
            synchronized (NovelSdkManager.class) {
                trackEvent(0.58502185F, 0.26106306806961);

                if (instance == null) {
                    instance = new NovelSdkManager();
                }
            }
        }

        trackEvent(0.5965528F, 0.04629369901258995);

        return instance;
    }

    /**
     * Returns null before any init has finished, so callers must check before unboxing.
     */
    public Boolean getInitialized() {
        return initialized;
    }

    @Override
    public Fragment getFragment() {
        // Taken straight from the SDK; this method does not check initialized.
        return NovelSDK.INSTANCE.getNovelFragment();
    }

    @Override
    public void init(Context context, ResultCallback callback) {
        // Example: null or false continues to full initialisation, while true calls onSuccess
        // synchronously on the caller's thread without posting.
        if (initialized != null && initialized) {
            trackEvent(0.6363495F, 0.16463308951745403);
            callback.onSuccess();
            return;
        }
        SdkSettings.getInstance().init(context, new SdkLoadListener() {
            @Override
            public void onConfigLoaded(QfqSdkInfo info, AdConfig2 config) {
                // Start time used by reportInitResult to log how many milliseconds initialisation
                // took.
                long initStart = System.currentTimeMillis();

                stepLabel(0.56478727F, 1580201340, 508274341254709269L);
                markStep(-626955142);
                stepLabel(0.7494822F, 916685691, 2454777861510504007L);
                stepLabel(0.5346059F, -789855024, -37261140502336780L);
                // The SDK calls this with its success flag; it carries initStart and the caller's
                // callback into reportInitResult.
                INovelInitListener listener = isSuccess -> reportInitResult(initStart, callback, isSuccess);
                logStep("oel");
                markStep(-1116202309);

                // config.init and config.novel are dereferenced here, so a missing section throws;
                // the SDK's own app log and ad SDK start-up are switched off.
                NovelConfig novelConfig = new NovelConfig.Builder()
                        .appId(config.init.app_id)
                        .appName(info.getAppName())
                        .appVersionName(QfqSystemUtil.getVersionName(context))
                        .appVersionCode(QfqSystemUtil.getVersionCode(context))
                        .channel(info.getAppChannel())
                        .initInnerApplog(false)
                        .initInnerOpenAdSdk(false)
                        .jsonFileName("csj_content.json")
                        .preAdCodeId(config.novel.pre_ad_code_id)
                        .midAdCodeId(config.novel.mid_ad_code_id)
                        .excitingAdCodeId(config.novel.exciting_ad_code_id)
                        .interstitialCodeId(config.novel.interstitial_code_id)
                        .bannerAdCodeId(config.novel.banner_ad_code_id)
                        .endAdCodeId(config.novel.end_ad_code_id)
                        .normalFontSize("n")
                        .readerFontSize(1)
                        .initListener(listener)
                        .build();
                NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);

                // The image loader is registered right after the SDK is attached.
                NovelSDK.INSTANCE.registerNovelImageLoader(new NovelImageLoader());
            }

            private void reportInitResult(long startTime, ResultCallback callback, boolean isNovelInitSuccess) {
                // The result is stored before posting, so getInitialized already reflects it
                // before the callback runs.
                setInitialized(NovelSdkManager.this, isNovelInitSuccess);

                logStep("qdwrykdf");

                // The log text labels the elapsed milliseconds as time taken.
                AppLogger.logInfo("Novel init result:[" + isNovelInitSuccess
                        + ", 耗时:" + (System.currentTimeMillis() - startTime)
                        + " ]");

                getMainHandler(NovelSdkManager.this).post(() -> {
                    if (isNovelInitSuccess) {
                        callback.onSuccess();
                    } else {
                        // Failure is reported with code 402 and a message saying the novel SDK
                        // failed to initialise.
                        callback.onError(402, "小说SDK初始化失败");
                    }

                    logStep("qvhl");
                });

                logStep("nldem");
            }

            @Override
            public void onError(int code, String message) {
                // Code and message are forwarded unchanged; initialized is left as it was, so a
                // later init starts over.
                getMainHandler(NovelSdkManager.this).post(() -> callback.onError(code, message));

            }

            public static float logStep(String step) {
                return 0.8645033F;
            }

            public static String stepLabel(float ratio, int code, long seed) {
                return "qek";
            }

            public static void markStep(int code) {}
        });

        // init returns before configuration loads, and all outcomes arrive later through the
        // callback.
        trackEvent(0.07758021F, 0.4169430537805625);
    }

    public static void trackEvent(float progress, double value) {

    }
}
