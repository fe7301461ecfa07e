package ads4;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Splash ad host interface.
 */
public interface SplashAdHost {

    void setSplashListener(@NonNull SplashAdListener listener);

    void loadSplashAd(@NonNull SplashAdListener listener, boolean isNeedShow);

    interface SplashAdListener {

        void onInstalled();

        void onRewardVerify();

        void onAdShow(String placementId);

        void onDownloadFinished();

        void onSkippedVideo();

        void onError(int code, String message);

        @MainThread
        void onAdReady(String placementId);

        void onAdVideoBarClick();

        @MainThread
        void onAdEvent(int type, String eventId, String trackId, String extra);

    }

}
