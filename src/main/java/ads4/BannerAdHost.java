/*
 * Banner interface: showBanner takes a container and a required listener whose show, dismiss,
 * click and event callbacks are marked for the main thread; destroyBanner ends it.
 */
package ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Banner ad host interface.
 */
public interface BannerAdHost {

    void showBanner(ViewGroup container, @NonNull BannerAdListener listener);

    void destroyBanner();

    interface BannerAdListener {

        @MainThread
        void onAdShow();
        @MainThread
        void onDismiss();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdEvent(int type, String eventId, String trackId, String extra);

    }

}
