/*
 * Adapts a DramaBlockView and its reward listener to VideoAdCallback: onResponse hands the ad
 * result and the listener to blockView.onRewardCallback, while bar-click, show and skip events are
 * passed to VideoSkipHelper together with this callback.
 */
package app.util4;

import app.drama.history.view.DramaBlockView;

import ads.callback.BaseAdCallback.VideoAdCallback;
import ads.callback.VideoSkipHelper;

public final class ResponseForwarder implements VideoAdCallback {
    public final DramaBlockView blockView;
    public final DramaBlockView.OnDramaRewardListener listener;

    public ResponseForwarder(DramaBlockView view, DramaBlockView.OnDramaRewardListener listener) {
        this.blockView = view;
        this.listener = listener;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        blockView.onRewardCallback(listener, success, message);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoSkipHelper.notifyVideoBarClick(this);
    }

    @Override
    public void onVideoShow(String url) {
        VideoSkipHelper.notifyVideoShow(this, url);
    }

    @Override
    public void onVideoSkip() {
        VideoSkipHelper.notifyVideoSkip(this);
    }
}
