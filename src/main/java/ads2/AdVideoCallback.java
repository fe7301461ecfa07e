/*
 * Bridges video ad callbacks to a HotDramaGuideActivity. The final result goes to the activity's
 * onFinishWith, while show, bar-click and skip events are handed to VideoSkipHelper along with
 * this callback.
 */
package ads2;

import app.drama.guide.HotDramaGuideActivity;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

public final class AdVideoCallback implements BaseAdCallback.VideoAdCallback {

    /**
     * Activity that receives the success flag and message from onResponse.
     */
    public final HotDramaGuideActivity target;

    public AdVideoCallback(HotDramaGuideActivity target) {
        this.target = target;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.onFinishWith(success, message);
    }

    @Override
    public void onVideoShow(String adName) {
        VideoSkipHelper.notifyVideoShow(this, adName);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoSkipHelper.notifyVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        VideoSkipHelper.notifyVideoSkip(this);
    }
}
