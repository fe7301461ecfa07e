package ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.ads.StringUtils2;
import app.ads.callback.ResultCallback;
import app.ads5.AdSdkManager;
import ads4.AdHostCallbackHolder;
import ads4.AppOpenAd;

import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

/**
 * GroMore 插屏适配器（插全屏广告），预加载后缓存，展示在当前页面之上
 */
public class GMInterstitialAdapter extends BaseAd implements AppOpenAd, AdHostCallbackHolder,
        AdSlotLoader.LoaderListener<GMInterstitialFullAd, AppOpenAd.AppOpenAdListener> {
    private final int type;
    private final AdSlotLoader<GMInterstitialFullAd, AppOpenAdListener> adLoader;
    private GMInterstitialFullAd shownAd;

    public GMInterstitialAdapter(AdRequest request, AdInfo info, Activity activity) {
        this(request, info, activity, 3);
    }

    protected GMInterstitialAdapter(AdRequest request, AdInfo info, Activity activity, int type) {
        super(request, info, activity, false);
        this.type = type;
        actionReport = AdActionReport.create(request, type, getAdInfo());
        String codeId = getAdInfo().getAdId();
        adLoader = new AdSlotLoader<>(getAdInfo().getChannel(), type, codeId != null ? codeId : "");
    }

    @Override
    public void setHostCallback(@NonNull final ResultCallback callback) {
        whenConfigReady(() -> adLoader.preload(this, callback));
    }

    @Override
    public void showAd(ViewGroup adContainer, @NonNull final AppOpenAdListener listener) {
        whenConfigReady(() -> adLoader.show(this, listener));
    }

    /**
     * 配置未加载完成时，等待配置回调后再执行
     */
    private void whenConfigReady(final Runnable action) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            action.run();
            return;
        }
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                GMMediationAdSdk.unregisterConfigCallback(this);
                action.run();
            }
        });
    }

    @Override
    public void load(final AdSlotLoader.LoadCallback<GMInterstitialFullAd> callback) {
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdInfo().getAdId());
        GMAdSlotInterstitialFull slot = new GMAdSlotInterstitialFull.Builder()
                .setImageAdSize(adRequest.getAdWidth(), adRequest.getAdHeight())
                .build();
        ad.loadAd(slot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullCached() {
                callback.onLoaded(getAdInfo().getAdId(), ad);
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                callback.onError(adError.code, adError.message);
            }
        });
    }

    @Override
    public void showAd(final GMInterstitialFullAd ad, final AppOpenAdListener listener) {
        shownAd = ad;
        ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(),
                        showEcpm.getCustomAdNetworkPlatformName());
                actionReport.platform(platform).codeId(showEcpm.getAdNetworkRitId()).ecpm(showEcpm.getPreEcpm());
                reportShow(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}),
                        "", buildShowId(platform, showEcpm.getRequestId()));
                reportShow(platform, type);
                listener.onAdShow();
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                notifyFailure(adError.code, adError.message, listener);
            }

            @Override
            public void onInterstitialFullClick() {
                reportEvent(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportAdClick(actionReport.getPlatform(), type);
                listener.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                reportEvent(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), "");
                destroy();
                listener.onDismiss();
            }
        });
        ad.showAd(getActivity());
    }

    @Override
    public void notifyFailure(int code, String message, AppOpenAdListener listener) {
        reportEvent(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), message);
        listener.onError(11300, message);
    }

    @Override
    public void destroy() {
        if (shownAd != null) {
            shownAd.destroy();
        }
    }
}
