package ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads4.BannerAdHost;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

/**
 * GroMore 全屏插屏适配器：同插屏，按全屏插屏类型加载、缓存和上报
 */
public class GMFullInterstitialAdapter extends GMInterstitialAdapter implements BannerAdHost {

    public GMFullInterstitialAdapter(AdRequest request, AdInfo info, Activity activity) {
        super(request, info, activity, 7);
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull final BannerAdListener listener) {
        showAd(container, new AppOpenAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onAdEvent(errorCode, errorMessage, getAdInfo().getChannel(), getSlotId());
            }

            @Override
            public void onDismiss() {
                listener.onDismiss();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        });
    }

    @Override
    public void destroyBanner() {
        destroy();
    }
}
