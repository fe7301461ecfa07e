/*
 * Contract for loading feedback: a message tied to an ad SDK init callback, an Activity toast,
 * visibility toggling and a user-info report.
 */
package ui.display;

import android.app.Activity;

import app.checkin.UserInfo;

import ads4.AdSdkFacade;

public interface LoadingDisplay {

    void showMessage(AdSdkFacade.InitCallback callback, String message);

    @Deprecated
    void showToast(Activity activity, String message);

    void setVisible(Activity activity, boolean visible);

    @Deprecated
    void reportError(UserInfo userInfo);

}
