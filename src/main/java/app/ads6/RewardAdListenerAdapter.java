/*
 * Passes a video ad's final success flag and message to HotDramaGuideActivity.onCloseResult.
 * Unlike the keyed adapter it carries no tag, so the result is not tied to a particular request.
 * Show, skip and bar-click events go to VideoSkipHelper.
 */
package app.ads6;

import drama.guide.HotDramaGuideActivity;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

public final class RewardAdListenerAdapter implements BaseAdCallback.VideoAdCallback {

    public final HotDramaGuideActivity delegate;

    public RewardAdListenerAdapter(HotDramaGuideActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        delegate.onCloseResult(success, message);
    }

    @Override
    public void onVideoShow(String message) {
        VideoSkipHelper.notifyVideoShow(this, message);
    }

    @Override
    public void onVideoSkip() {
        VideoSkipHelper.notifyVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoSkipHelper.notifyVideoBarClick(this);
    }}
