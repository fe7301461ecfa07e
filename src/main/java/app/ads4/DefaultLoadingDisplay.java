package app.ads4;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import ads4.AdSdkFacade;

import app.checkin.UserInfo;

import ui.display.LoadingDisplay;

/**
 * The app's LoadingDisplay. setVisible is the version check (its callers knew it as checkVersion,
 * applyTo and applyDisplayMode). The code names no address where the newest version is asked for,
 * and the answer's reader (UpdateBean) reads hidden keys, so this build has no update to offer:
 * the check ends without the update dialog (AdAdapterBase).
 */
public class DefaultLoadingDisplay implements LoadingDisplay {
    private static final String TAG = "DefaultLoadingDisplay";

    @Override
    public void showMessage(AdSdkFacade.InitCallback callback, String message) {
        if (callback != null) {
            callback.onInitError(message);
        }
    }

    @Override
    public void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setVisible(Activity activity, boolean manual) {
    }

    @Override
    public void reportError(UserInfo userInfo) {
        Log.w(TAG, "reportError " + userInfo);
    }
}
