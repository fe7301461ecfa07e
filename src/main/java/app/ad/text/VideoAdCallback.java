/*
 * Sends a video ad's response back to an UnlockBlockView. onResponse calls the view's notifyResult
 * with the requestId and UnlockCallback captured at construction, plus the success flag and
 * message. Bar click, show and skip events go, along with this callback, to VideoSkipHelper.
 */
package app.ad.text;

import app.drama.view.UnlockBlockView;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

public final class VideoAdCallback implements BaseAdCallback.VideoAdCallback {

    public final UnlockBlockView owner;
    public final int requestId;
    public final UnlockBlockView.UnlockCallback callback;

    public VideoAdCallback(UnlockBlockView owner, int requestId, UnlockBlockView.UnlockCallback callback) {
        this.owner = owner;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoSkipHelper.notifyVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        owner.notifyResult(requestId, callback, success, message);
    }

    @Override
    public void onVideoShow(String s) {
        VideoSkipHelper.notifyVideoShow(this, s);
    }

    @Override
    public void onVideoSkip() {
        VideoSkipHelper.notifyVideoSkip(this);
    }
}
