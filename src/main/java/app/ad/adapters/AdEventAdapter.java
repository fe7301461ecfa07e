/*
 * Connects an ad show callback to a SplashEvents target. Only the response flag reaches the
 * target, passed unchanged to onSplashChanged. Click, show and error events are handed, along with
 * this adapter, to the matching RewardAdHelper notify methods.
 */
package app.ad.adapters;

import listener.SplashEvents;

import ads.callback.BaseAdCallback;
import ads.callback.RewardAdHelper;

/**
 * 广告事件回调适配器
 */
public final class AdEventAdapter implements BaseAdCallback.AdShowCallback {
    public final SplashEvents target;

    public AdEventAdapter(SplashEvents target) {
        this.target = target;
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
    public void onError(int errorCode, String message) {
        RewardAdHelper.notifyError(this, errorCode, message);
    }

    @Override
	public final void onResponse(boolean success) {
		target.onSplashChanged(success);
	}
}
