package ads4;

import android.app.Activity;

/**
 * Host actions for ads.
 */
public interface AdActionHost {

    /**
     * Preload an ad for the given activity and placement id.
     */
    void preloadAd(Activity activity, String placementId, boolean isVideo);

    /**
     * Open/show the preloaded ad.
     */
    void openAd(Activity activity, String placementId);

}
