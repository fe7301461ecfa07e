/*
 * Splash ad interface: a non-null SplashAdListener is registered through setSplashListener or
 * passed to loadSplashAd with isNeedShow. The listener receives show, reward, download, install,
 * skip and error callbacks. Implementers must supply only the abstract callbacks; the default ones
 * do nothing, except the four-argument onError.
 */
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
        default void onAdReady(String placementId) {
        }

        void onAdVideoBarClick();

        @MainThread
        default void onAdEvent(int type, String eventId, String trackId, String extra) {
        }

        /**
         * 广告关闭
         */
        default void onAdClose(String placementId) {
        }

        /**
         * 加载或展示失败，带出错渠道和可改用的备用渠道
         */
        default void onError(int code, String message, String errChannel, String backupChannel) {
            // Drops the channel names and forwards to the two-argument onError, so a listener that
            // overrides only that one still sees every error.
            onError(code, message);
        }

        default void onDownloadFailed(int progress, String message) {
        }

    }

}
