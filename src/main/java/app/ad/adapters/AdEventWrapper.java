/*
 * Connects an ad show callback to a BaseMainActivity. The response flag goes straight to the
 * activity's onVisibilityChanged. Click, show and error events go, along with this wrapper, to the
 * matching RewardAdHelper notify methods.
 */
package app.ad.adapters;

import com.app.main.feature.home.BaseMainActivity;

import ads.callback.BaseAdCallback;
import ads.callback.RewardAdHelper;

/**
 * 广告事件回调包装器
 */
public final class AdEventWrapper implements BaseAdCallback.AdShowCallback {
    public final BaseMainActivity target;

    public AdEventWrapper(BaseMainActivity target) {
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
	public final void onResponse(boolean visible) {
		target.onVisibilityChanged(visible);
	}
}
