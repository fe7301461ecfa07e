package app.ad.adapters;

import com.app.main.feature.home.BaseMainActivity.ResultCallback;

import ads.callback.AdCallbacks;
import ads.callback.RewardAdHelper;

/**
 * 广告事件回调适配器
 */
public final class AdEventAdapter implements AdCallbacks.AdShowCallback {
    /**
     * Only the response reaches this target; clicks, shows and errors go to RewardAdHelper.
     */
    public final ResultCallback target;

    public AdEventAdapter(ResultCallback target) {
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
        // The error code and message skip the target entirely.
        RewardAdHelper.notifyError(this, errorCode, message);
    }

    @Override
	public final void onResponse(boolean success) {
		target.onResult(success);
	}
}
