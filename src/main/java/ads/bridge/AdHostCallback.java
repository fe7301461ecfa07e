/*
 * Declares the calls a host screen offers to ad code: it supplies the Activity, shows messages,
 * reports events and errors, and pauses, resumes or dismisses the ad.
 */
package ads.bridge;

import android.app.Activity;

public interface AdHostCallback {

    Activity getActivity();

    void showMessage(String message);

    void reportEvent(String posId, String eventType);

    void reportError(int code, String msg);

    void pauseAd();

    void resumeAd();

    void dismissAd();
}
