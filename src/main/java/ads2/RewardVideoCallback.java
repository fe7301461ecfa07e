/*
 * Bridges video ad callbacks to a DramaGuideActivity. The result goes to onUnlockDone together
 * with the start time captured at construction, and show, bar-click and skip events go to
 * VideoSkipHelper with this callback.
 */
package ads2;

import app.drama.guide.DramaGuideActivity;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

public final class RewardVideoCallback implements BaseAdCallback.VideoAdCallback {

    public final DramaGuideActivity target;
    /**
     * Supplied by the caller and handed back unchanged in onUnlockDone, paired with the completion
     * flag and reason.
     */
    public final long startTime;

    public RewardVideoCallback(DramaGuideActivity target, long startTime) {
        this.target = target;
        this.startTime = startTime;
    }

    @Override
    public final void onResponse(boolean isComplete, String reason) {
        target.onUnlockDone(startTime, isComplete, reason);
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
