/*
 * Forwards a video ad's final result to DramaGuideActivity.onRewardFinished, tagged with the
 * string given at construction so the activity can tell which request finished. Show, skip and
 * bar-click events go to VideoSkipHelper, with the adapter itself passed as the source.
 */
package app.ads6;

import drama.guide.DramaGuideActivity;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

public final class KeyedAdCallbackAdapter implements BaseAdCallback.VideoAdCallback {

    public final DramaGuideActivity delegate;
    public final String             extra;

    public KeyedAdCallbackAdapter(DramaGuideActivity delegate, String extra) {
        this.delegate = delegate;
        this.extra = extra;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        delegate.onRewardFinished(this.extra, success, message);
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
