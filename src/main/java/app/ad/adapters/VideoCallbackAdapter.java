/*
 * Connects a video ad callback to a BaseMainActivity. onResponse passes the success flag and
 * message unchanged to the activity's onAdResult. Bar click, show and skip events go, along with
 * this adapter, to the matching VideoSkipHelper notify methods.
 */
package app.ad.adapters;

import com.app.main.feature.home.BaseMainActivity;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

/**
 * 视频广告回调适配器.
 */
public final class VideoCallbackAdapter implements BaseAdCallback.VideoAdCallback {
    public final BaseMainActivity target;

    public VideoCallbackAdapter(BaseMainActivity target) {
        this.target = target;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoSkipHelper.notifyVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.onAdResult(success, message);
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
