/*
 * Compact splash interface: showSplash takes a callback and whether to show in a window, and
 * setSplashCallback registers one. Error, skip, show and video-bar callbacks are required; ready
 * and close default to nothing.
 */
package ads4;

/**
 * Small splash host interface used by splash loaders.
 */
public interface SplashHost {

    void showSplash(SplashCallback callback, boolean showInWindow);

    void setSplashCallback(SplashCallback callback);

    interface SplashCallback {

        void onError(int code, String message);

        void onSkippedVideo();

        void onAdShow(String placementId);

        default void onAdReady(String adId) {
        }

        void onAdVideoBarClick();

        /**
         * 广告关闭
         */
        default void onAdClose(String placementId) {
        }

    }

}
