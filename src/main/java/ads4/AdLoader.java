/*
 * Contract for loading an ad into a container and releasing it with destroy. Progress is reported
 * through AdLoaderListener, and every callback on that listener is annotated to run on the main
 * thread.
 */
package ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface AdLoader {

    void loadAd(ViewGroup adContainer, AdLoaderListener listener);

    void destroy();

    interface AdLoaderListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdDismissed();

        @MainThread
        void onError(int errorCode, String errorMessage);

        @MainThread
        void onAdClose();

        @MainThread
        void onAdClicked();
    }
}
