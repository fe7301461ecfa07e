/*
 * Callback contracts that the helpers in this package receive, grouped as nested interfaces under
 * one interface with no methods of its own. They cover interstitial, full-screen, banner, video
 * and show-permission listeners, plus a listener for result codes and reports. Methods marked
 * @MainThread are meant to run on the Android main thread.
 */
package ads.callback;

import androidx.annotation.MainThread;

public interface BaseAdCallback {

    interface AdEventListener {
        void onResultCode(int code);

        void onReport(String status, String platformName, String pid);
    }

    interface InterstitialCallback {
        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();

        /**
         * T is inferred separately at each call site, so an implementation gets the payload with
         * no fixed type and must handle whatever is passed.
         */
        @MainThread
        <T> void onAdShow(T data);

        /**
         * Has an empty default, so implementers need not override this deprecated two-argument
         * variant.
         */
        @Deprecated
        @MainThread
        default void onAdShow(int width, String height) {
        }

        void onDislike();
    }

    interface FullScreenAdCallback {
        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdDismiss();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdShow();
    }

    interface BannerAdCallback {
        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }

    /**
     * Only onResponse is abstract; the three video events have empty defaults and can be left
     * unimplemented.
     */
    interface VideoAdCallback {
        void onResponse(boolean success, String param);

        default void onVideoShow(String path) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    interface AdShowCallback {
        void onResponse(boolean allow);

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();
    }
}
