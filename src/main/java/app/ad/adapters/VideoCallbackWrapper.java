package app.ad.adapters;

import com.app.main.feature.home.BaseMainActivity.ResultCallback;

import ads.callback.AdCallbacks;
import ads.callback.VideoSkipHelper;

/**
 * 视频广告回调包装.
 */
public final class VideoCallbackWrapper implements AdCallbacks.VideoAdCallback {
    /**
     * Only the response reaches this target; other video events go to VideoSkipHelper.
     */
    public final ResultCallback target;

    public VideoCallbackWrapper(ResultCallback target) {
        this.target = target;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoSkipHelper.notifyVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // Success flag and message are passed on unchanged.
        target.onResultDetail(success, message);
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
