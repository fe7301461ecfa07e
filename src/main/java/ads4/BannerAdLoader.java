/*
 * Contract for banner ads: loadBanner takes a container, a listener and a skipCache flag,
 * showBanner displays the banner, and destroy releases it. Both load and show report through
 * BannerAdListener, whose callbacks are annotated for the main thread.
 */
package ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdLoader {

    void showBanner(ViewGroup adContainer, @NonNull BannerAdListener listener);

    void destroy();

    void loadBanner(ViewGroup adContainer, @NonNull BannerAdListener listener, boolean skipCache);

    interface BannerAdListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int errorCode, String errorMsg);

        @MainThread
        void onAdClicked();
    }
}
