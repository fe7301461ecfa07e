package app.unlock;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsTubePage;

import drama.module.video.player.ui.tube.UnlockDialogFragment;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

/**
 * Sends the unlock ad result back to the dialog listener together with the episode and the KS
 * reward callback. Other video events go to VideoSkipHelper.
 */
public final class UnlockRewardCallback implements BaseAdCallback.VideoAdCallback {

    public final UnlockDialogFragment.UnlockListener listener;
    public final KsContentPage.ContentItem item;
    public final KsTubePage.RewardCallback callback;

    public UnlockRewardCallback(UnlockDialogFragment.UnlockListener listener, KsContentPage.ContentItem item, KsTubePage.RewardCallback callback) {
        this.listener = listener;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        listener.onAdResult(item, callback, success, message);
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
    }
}
