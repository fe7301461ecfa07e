/*
 * Adapts ad-show events for a NewcomerRewardDialog: clicks, shows and errors go to
 * RewardAdHelper's static notifiers with this adapter as the source, and only onResponse reaches
 * the dialog, passing its flag straight to closeDialog.
 */
package app.ads.callback3;

import com.sdk.newcomer.ui.NewcomerRewardDialog;

import ads.callback.BaseAdCallback;
import ads.callback.RewardAdHelper;

public final class AdCallbackAdapter implements BaseAdCallback.AdShowCallback {

    public final NewcomerRewardDialog delegate;

    public AdCallbackAdapter(NewcomerRewardDialog delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        RewardAdHelper.notifyAdClicked(this);
    }

    @Override
    public void onAdShow() {
        RewardAdHelper.notifyAdShow(this);
    }

    @Override
    public final void onResponse(boolean flag) {
        delegate.closeDialog(flag);
    }

    @Override
    public void onError(int code, String message) {
        RewardAdHelper.notifyError(this, code, message);
    }

}
