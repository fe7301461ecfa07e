/*
 * Contract for showing an app-open ad in a given container and releasing it with destroy. The
 * required listener hears about display, failure, dismissal and clicks, each annotated to run on
 * the main thread.
 */
package ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 开屏广告接口类
 *
 */

public interface AppOpenAd {


    /**
     * The listener is annotated NonNull, so callers must always pass one.
     */
    void showAd(ViewGroup adContainer, @NonNull AppOpenAdListener listener);

    void destroy();


    interface AppOpenAdListener {

        /**
         * 广告展示
         */
        @MainThread
        void onAdShow();

        /**
         * 展示失败
         */
        @MainThread
        void onError(int errorCode, String errorMessage);

        /**
         * 广告关闭
         */
        @MainThread
        void onDismiss();

        /**
         * 广告点击
         */
        @MainThread
        void onAdClicked();
    }

}
