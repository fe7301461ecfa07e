/*
 * Captures the context of one ad request: the activity, placement id, popup config, source tag and
 * id, and request code. When the ad callback reports a response, it passes that stored context,
 * plus the success flag and data, to DramaHistoryHandler.handleResponse. All fields are final and
 * set once in the constructor, so each instance serves exactly one request.
 */
package app.ads4;

import android.app.Activity;

import app.ads.callback2.AdCallbackBase;
import app.ads.callback2.ListenerHelper;

import app.popup.PopupConfig;

/**
 * Forwards the ad callback results to the owning handler.
 */
public final class AdResponseHandler implements AdCallbackBase {
    public final DramaHistoryHandler parent;
    public final Activity activity;
    public final String placementId;
    public final PopupConfig callback;
    public final String sourceTag;
    public final String sourceId;
    public final int requestCode;

    public AdResponseHandler(DramaHistoryHandler parent, Activity activity, String placementId,
                             PopupConfig configCallback, String sourceTag, String sourceId, int requestCode) {
        this.parent = parent;
        this.activity = activity;
        this.placementId = placementId;
        this.callback = configCallback;
        this.sourceTag = sourceTag;
        this.sourceId = sourceId;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(boolean success, String data) {
        // Argument order must match handleResponse's parameter list; several are Strings, so a
        // swap would still compile.
        parent.handleResponse(activity, placementId, callback, sourceTag, sourceId,
                requestCode, success, data);
    }

    @Override
    public void onVideoSkip() {
        // On a skipped video this handler passes itself to ListenerHelper.attachListener.
        ListenerHelper.attachListener(this);
    }
}
