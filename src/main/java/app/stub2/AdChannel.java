package app.stub2;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party channel (the Alipay sign-in is the one there is) and its router share this
 * shape; each implements the calls it serves, the others do nothing.
 */
public interface AdChannel {

    /**
     * Result of a channel request.
     */
    interface AdRequest {
        void onResult(boolean success, String msg);
    }

    default void initSdk(QfqSdkInfo sdkInfo) {
        setSdkInfo(sdkInfo);
    }

    default void setSdkInfo(QfqSdkInfo sdkInfo) {
    }

    default void loadAd(Activity activity, String codeId, int adFormat, AdRequest request) {
    }

    default void showAd(Activity activity, String codeId, int adFormat, AdRequest request) {
    }

    default void preloadAd(Activity activity, String codeId, int adFormat) {
    }

    default void startAuth(Activity activity, String appId, int requestCode, AdRequest callback) {
    }

    default void authWithSign(Activity activity, String appId, int requestCode, AdRequest callback) {
    }

    default void getThirdAppId2(Activity activity, String appId, int requestCode) {
    }
}
