/*
 * Connects a video ad to a withdraw dialog. The ad's response goes straight to the dialog's
 * handleResult, while show, bar-click and skip events go to VideoSkipHelper with this listener as
 * the source.
 */
package app.withdraw.video;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import ads.callback.BaseAdCallback;
import ads.callback.VideoSkipHelper;

public final class WithdrawAdListener implements BaseAdCallback.VideoAdCallback {
    public final DayWithdrawDialog dialog;

    public WithdrawAdListener(DayWithdrawDialog dialog) { this.dialog = dialog; }

    @Override public final void onResponse(boolean success, String message) { dialog.handleResult(success, message); }
    @Override public void onVideoShow(String adName) { VideoSkipHelper.notifyVideoShow(this, adName); }
    @Override public void onAdVideoBarClick() { VideoSkipHelper.notifyVideoBarClick(this); }
    @Override public void onVideoSkip() { VideoSkipHelper.notifyVideoSkip(this); }
}
