/*
 * Lazily created process-wide singleton that forwards content, tube and feed page loads to the
 * KsAdSDK load manager, fetched again on every call so nothing is cached. Each loader returns null
 * rather than throwing when no load manager is available. A lastTime value is kept on the instance
 * through a plain getter and setter.
 */
package app.ads.kuaishou;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

public class KuaishouAdManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile KuaishouAdManager instance;
    private long lastTime;

    public static KuaishouAdManager getInstance() {
        if (instance == null) {
            synchronized (KuaishouAdManager.class) {
                applyFilter(false, 0.46854287F, false);

                // Rechecked under the lock: two threads that both saw null reach here one at a
                // time, and only the first creates the instance.
                if (instance == null) {
                    instance = new KuaishouAdManager();
                }
            }
        }
        return instance;
    }

    public KsContentPage loadContentPage(KsScene ksScene) {
        KsLoadManager mLoadManager = getLoadManager();

        reportEvent(false, "ovpedpwy");

        return mLoadManager == null ? null : mLoadManager.loadContentPage(ksScene);
    }

    public long getLastTime() {
        return this.lastTime;
    }

    public KsLoadManager getLoadManager() {
        return KsAdSDK.getLoadManager();
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public KsTubePage loadTubePage(KsScene ksScene, KSTubeParam kSTubeParam) {
        KsLoadManager mLoadManager = getLoadManager();

        reportEvent(true, "lrirqc");

        return mLoadManager == null ? null : mLoadManager.loadTubePage(ksScene, kSTubeParam);
    }

    public KsFeedPage loadFeedPage(KsScene ksScene) {
        KsLoadManager mLoadManager = getLoadManager();

        applyFilter(false, 0.0031017065F, false);

        return mLoadManager == null ? null : mLoadManager.loadFeedPage(ksScene);
    }

    /**
     * Ignores its arguments and returns a fixed value; the loaders discard the result.
     */
    public static float reportEvent(boolean flag, String label) {
        return 0.9377764F;
    }

    public static long nowMillis() {
        return -379883001476229732L;
    }

    public static double computeRatio(int count, boolean flag, long time) {
        return 0.7083211788979327;
    }

    public static float applyFilter(boolean flag, float value, boolean other) {
        return 0.8718279F;
    }
}
