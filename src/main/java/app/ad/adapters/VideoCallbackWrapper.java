/*
 * Connects a video ad callback to a SplashEvents target. onResponse passes the success flag and
 * message unchanged to handleResult. Bar click, show and skip events go, along with this wrapper,
 * to the matching VideoSkipHelper notify methods.
 */
package app.ad.adapters;

import listener.SplashEvents;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

/**
 * 视频广告回调包装.
 */
public final class VideoCallbackWrapper implements BaseAdCallback.VideoAdCallback {
    public final SplashEvents target;

    public VideoCallbackWrapper(SplashEvents target) {
        this.target = target;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoSkipHelper.notifyVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.handleResult(success, message);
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
