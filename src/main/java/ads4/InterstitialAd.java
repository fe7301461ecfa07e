/*
 * Contract for interstitial ads: loadInterstitial takes a container, a listener and a useCache
 * flag, showInterstitial displays the ad, and destroy releases it. Events arrive through
 * InterstitialAdListener. The impression, click, load and failure callbacks are annotated for the
 * main thread, but onTimeout is not, so the interface leaves its thread to the implementation.
 */
package ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 插屏广告
 *
 */
public interface InterstitialAd {

    void showInterstitial(ViewGroup adContainer, @NonNull InterstitialAdListener listener);

    void destroy();

    void loadInterstitial(ViewGroup adContainer, @NonNull final InterstitialAdListener listener, final boolean useCache);


    /**
     * Only onAdImpression and onAdFailed carry placement or network names; the other callbacks
     * pass no details, apart from the failure's error code and message.
     */
    interface InterstitialAdListener {

        /**
         * 广告展示
         */
        @MainThread
        void onAdImpression(String placementId, String adNetwork);

        /**
         * 点击广告
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告加载完毕
         */
        @MainThread
        void onAdLoaded();

        /**
         * 广告加载失败
         */
        @MainThread
        void onAdFailed(int errorCode, String errorMessage, String networkName);


        /**
         * 超时广告
         */
        void onTimeout();

    }

}
