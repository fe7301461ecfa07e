package app.history;

import com.bytedance.sdk.dp.IDPDramaListener;

import app.drama.view2.DramaUnlockView;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

/**
 * Sends the unlock ad result to DramaUnlockView with the episode index and the DP reward callback
 * captured at construction. Other video events go to VideoSkipHelper.
 */
public final class DramaHistory implements BaseAdCallback.VideoAdCallback {

    public final DramaUnlockView unlockView;
    public final int unlockIndex;
    public final IDPDramaListener.Callback callback;

    public DramaHistory(DramaUnlockView unlockView, int unlockIndex, IDPDramaListener.Callback callback) {
        this.unlockView = unlockView;
        this.unlockIndex = unlockIndex;
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        unlockView.onUnlockFinished(unlockIndex, callback, success, message);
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
