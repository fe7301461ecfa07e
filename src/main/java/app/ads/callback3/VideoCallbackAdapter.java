/*
 * Wraps another VideoAdCallback of the same interface and forwards only onResponse to it. Skip,
 * show and bar-click events never reach the wrapped callback; they go to VideoSkipHelper with this
 * adapter passed as the source.
 */
package app.ads.callback3;

import ads.callback.BaseAdCallback.VideoAdCallback;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

/**
 * 视频广告回调适配器
 * Adapter that bridges VideoAdCallback to BaseAdCallback.VideoAdCallback
 */
public final class VideoCallbackAdapter implements BaseAdCallback.VideoAdCallback {

    /**
     * Receives onResponse calls only; the other three events bypass it.
     */
    public final VideoAdCallback delegate;

    public VideoCallbackAdapter(VideoAdCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean flag, String type) {
        delegate.onResponse(flag, type);
    }

    @Override
    public void onVideoSkip() {
        VideoSkipHelper.notifyVideoSkip(this);
    }

    @Override
    public void onVideoShow(String ad_name) {
        VideoSkipHelper.notifyVideoShow(this, ad_name);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoSkipHelper.notifyVideoBarClick(this);
    }

}
