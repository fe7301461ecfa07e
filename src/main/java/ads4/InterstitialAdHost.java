/*
 * Interstitial interface with two listener slots: one for main-thread show, click and error
 * callbacks, where onAdShow accepts any ad type, and one for download completion.
 */
package ads4;

import androidx.annotation.MainThread;

/**
 * Interstitial ad host interface.
 */
public interface InterstitialAdHost {

    void setAdListener(InterstitialAdListener listener);

    void setDownloadListener(DownloadListener2 listener);

    interface InterstitialAdListener {

        @MainThread
        <T> void onAdShow(T ad);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String errorMsg);

    }

    interface DownloadListener2 {

        void onDownloadComplete();

    }

}
