/*
 * Adapts an ad callback to a SettingShowPopup: onResponse passes success and message straight to
 * the popup's onResult, and onVideoSkip hands this forwarder to ListenerHelper.attachListener.
 */
package app.media3;

import callshow.floating.SettingShowPopup;

import app.ads.callback2.AdCallbackBase;
import app.ads.callback2.ListenerHelper;

public final class ResponseForwarder implements AdCallbackBase {
    public final SettingShowPopup listener;

    public ResponseForwarder(SettingShowPopup listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        this.listener.onResult(success, message);
    }

    @Override
    public void onVideoSkip() {
        ListenerHelper.attachListener(this);
    }
}
