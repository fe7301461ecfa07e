/*
 * Adapts reward-video ad events to a check-in result dialog. A response is forwarded to the dialog
 * together with the placement id captured at construction. Show, skip and bar-click events are
 * passed to VideoSkipHelper, with this callback as the source.
 */
package app.rewardvideo;

import sdk.module.checkin.ui.dialog.CheckinResultDialog;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

public final class RewardVideoCallback implements BaseAdCallback.VideoAdCallback {
    public final String placementId;
    public final CheckinResultDialog responder;

    public RewardVideoCallback(final CheckinResultDialog responder, final String placementId) {
        this.responder = responder;
        this.placementId = placementId;
    }

    @Override public void onAdVideoBarClick() {
        VideoSkipHelper.notifyVideoBarClick(this);
    }

    /**
     * Both fields are final and set once, so each response reaches the same dialog with the same
     * id.
     */
    @Override public final void onResponse(final boolean success, final String message) {
        final CheckinResultDialog responder = this.responder;
        final String id = this.placementId;
        responder.handleVideoResponse(id, success, message);
    }

    @Override public void onVideoShow(final String info) {
        VideoSkipHelper.notifyVideoShow(this, info);
    }

    @Override public void onVideoSkip() {
        VideoSkipHelper.notifyVideoSkip(this);
    }
}
