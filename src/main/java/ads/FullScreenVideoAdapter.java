/*
 * Shows a full-screen video ad as a splash screen. setSplashCallback takes an ad from the AdLoader
 * cache or loads one with ad type 5, and both paths end in showAd. showAd attaches an interaction
 * listener that reports each event, forwards it to the SplashCallback and dismisses any loading
 * dialog, then displays the ad on the activity's UI thread. The fullScreenVideoAd field carries
 * the ad from either source into showAd.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.AdLoader;
import app.ads.callback.FullScreenLoadListener;
import app.ads5.AdSdkManager;
import app.crypto.CryptoFacade;
import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;
import ads4.SplashHost;

public class FullScreenVideoAdapter extends BaseAd implements SplashHost {
    /**
     * Set by either the cache lookup or the load callback, and must be non-null by the time showAd
     * runs.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    public FullScreenVideoAdapter(AdRequest adRequest,AdInfo adInfo,Activity activity){
        super(adRequest,adInfo,activity,true);
    }
    @Override
    public void setSplashCallback(@NonNull SplashCallback callback) {
        // Without an ad manager nothing can load, so the caller gets error 5200 and the method
        // returns before any report is created or any load is started.
        if (AdSdkManager.getInstance().getAdManager()==null) {
            callback.onError(5200, CryptoFacade.decrypt(new byte[] {},new byte[] {}));
            return;
        }
        // Type code 5 is the same value passed to loadAd and reportShow, so the report, the load
        // and the show count all refer to one ad type.
        actionReport = AdActionReport.create(adRequest, 5,getAdInfo());
        //判断是否有缓存
        fullScreenVideoAd = AdLoader.getInstance().takeFullScreenAd(getAdInfo());
        if (fullScreenVideoAd != null) {
            showAd(callback);
        } else {
            // Runs only on the network path; a cache hit goes straight to showAd without it.
            prepareLoad();
            AdLoader.getInstance().loadAd(adRequest, getAdInfo(), 5, new FullScreenLoadListener() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    fullScreenVideoAd = ad;
                    showAd(callback);
                }

                @Override
                public void onLoadError(int code, String message) {
                    // The dialog may be null, so it is checked before the error is reported and
                    // passed on with the same 5200 code as a missing ad manager.
                    if(loadingDialog != null){
                        loadingDialog.dismiss();
                    }
                    reportEvent(CryptoFacade.decrypt(new byte[] {},new byte[] {}),CryptoFacade.decrypt(new byte[] {},new byte[] {}),message);
                    callback.onError(5200,message);
                }
            });
        }
    }
    @Override
    public void showSplash(SplashCallback callback, boolean isHotStartup) {
        // isHotStartup is ignored, so cold and hot starts follow the same path.
        setSplashCallback(callback);
    }
    private void showAd(@NonNull SplashCallback callback) {
        // The listener is attached before the show call so that the first onAdShow event reaches
        // the callback.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent(CryptoFacade.decrypt(new byte[] {},new byte[] {}),CryptoFacade.decrypt(new byte[] {},new byte[] {}),"");
                callback.onAdShow(null);
                if(loadingDialog != null){
                    loadingDialog.dismiss();
                }
                // The show is counted after the caller has been told the ad is visible.
                reportShow(getAdInfo().getChannel(),5);
            }
            @Override
            public void onAdVideoBarClick() {
                reportEvent(CryptoFacade.decrypt(new byte[] {},new byte[] {}),CryptoFacade.decrypt(new byte[] {},new byte[] {}),"");
                callback.onAdVideoBarClick();
            }
            @Override
            public void onAdClose() {
                if(loadingDialog != null){
                    loadingDialog.dismiss();
                }
                reportEvent(CryptoFacade.decrypt(new byte[] {},new byte[] {}),CryptoFacade.decrypt(new byte[] {},new byte[] {}),"");
                // The following load passes a null listener, so its result is not shown here; it
                // only refills what a later takeFullScreenAd call can return.
                callback.onAdClose(null);
                //拉取新的广告
                AdLoader.getInstance().loadAd(adRequest,getAdInfo(),5,null);
            }
            @Override
            public void onVideoComplete() {
                reportEvent(CryptoFacade.decrypt(new byte[] {},new byte[] {}),CryptoFacade.decrypt(new byte[] {},new byte[] {}),"");
            }
            @Override
            public void onSkippedVideo() {
                if(loadingDialog != null){
                    loadingDialog.dismiss();
                }
                reportEvent(CryptoFacade.decrypt(new byte[] {},new byte[] {}),CryptoFacade.decrypt(new byte[] {},new byte[] {}),"");
                callback.onSkippedVideo();
            }
        });
        // The show call is posted to the activity's UI thread because showAd is reached both
        // directly and from the load listener.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenVideoAd.showFullScreenVideoAd(getActivity());
            }
        });
    }

    /**
     * 创建广告槽
     * @param adCode 广告代码位id
     */
    private AdSlot createAdSlot(AdRequest adRequest,String adCode){
        // The user id comes from the request, and adCode becomes the slot's code id.
        return new AdSlot.Builder()
                .setCodeId(adCode)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)//全屏视频素材的期望尺寸
                .setExpressViewAcceptedSize(500, 500)//期望模板广告view的尺寸
                .setSupportDeepLink(true)//是否支持DeepLink
                .setNativeAdType(8)//全屏视频广告类型
                .setOrientation(1)//期望视频的播放方向：竖屏
                .setUserID(adRequest.getUserId())//用户id
                .build();
    }
}
