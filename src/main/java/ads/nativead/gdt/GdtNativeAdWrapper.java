/*
 * Wraps one loaded com.qq.e unified native ad so the msdk mediation layer can treat it as a custom
 * native ad. The constructor copies the ad's text, images, app info, image mode and interaction
 * type into the base class once. registerViewForInteraction then moves the host layout into a
 * NativeAdContainer, binds clicks, the CTA and, for video, a MediaView. It also routes SDK
 * callbacks to the base class's callNative methods. Pause and resume go through a main-thread
 * handler, and onDestroy releases the ad data.
 */
package ads.nativead.gdt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAdWrapper extends GMCustomNativeAd {

    private final Context context;
    private final GMAdSlotNative adSlot;
    /**
     * Not final because onDestroy sets it to null; every method checks for null first, so calls
     * after destroy do nothing.
     */
    private NativeUnifiedADData adData;
    /**
     * Runs the posted pause and resume calls on the main thread; onDestroy clears whatever is
     * still queued.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * nativeUnifiedADData must be non-null, since it is read at once with no check; the slot is
     * kept so later binding can read its GDT options.
     */
    public GdtNativeAdWrapper(Context context, NativeUnifiedADData nativeUnifiedADData, GMAdSlotNative adSlot) {
        this.context = context;
        this.adData = nativeUnifiedADData;
        this.adSlot = adSlot;
        //设置广告数据透传给个接入方
        NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();

        // App info is always set, even when the SDK gives none, in which case an empty object is
        // passed on.
        GMNativeAdAppInfo gmNativeAdAppInfo = new GMNativeAdAppInfo();

        if (appMiitInfo != null){
            gmNativeAdAppInfo.setAppName(appMiitInfo.getAppName());
            gmNativeAdAppInfo.setAuthorName(appMiitInfo.getAuthorName());
            gmNativeAdAppInfo.setPackageSizeBytes(appMiitInfo.getPackageSizeBytes());
            gmNativeAdAppInfo.setPermissionsUrl(appMiitInfo.getPermissionsUrl());
            gmNativeAdAppInfo.setPrivacyAgreement(appMiitInfo.getPrivacyAgreement());
            gmNativeAdAppInfo.setVersionName(appMiitInfo.getVersionName());
        }
        setNativeAdAppInfo(gmNativeAdAppInfo);

        setTitle(nativeUnifiedADData.getTitle());
        setDescription(nativeUnifiedADData.getDesc());
        setActionText(nativeUnifiedADData.getCTAText());
        setIconUrl(nativeUnifiedADData.getIconUrl());
        setImageUrl(nativeUnifiedADData.getImgUrl());
        setImageWidth(nativeUnifiedADData.getPictureWidth());
        setImageHeight(nativeUnifiedADData.getPictureHeight());
        setImageList(nativeUnifiedADData.getImgList());
        setStarRating(nativeUnifiedADData.getAppScore());//评分
        // The source field reuses the title, as the ad data gives no separate source here.
        setSource(nativeUnifiedADData.getTitle());

        // 按广告素材类型设置图片模式
        if (nativeUnifiedADData.getAdPatternType() == 2){
            // Pattern 2 maps to image mode 5, the only mode for which registerViewForInteraction
            // binds a MediaView for video.
            setAdImageMode(5);
        }else if (nativeUnifiedADData.getAdPatternType() == 4 || nativeUnifiedADData.getAdPatternType() == 1){
            // Patterns 1 and 4 both map to mode 3; any pattern not listed leaves the base class's
            // default image mode unchanged.
            setAdImageMode(3);
        }else if (nativeUnifiedADData.getAdPatternType() == 3){
            // Pattern 3 maps to image mode 4.
            setAdImageMode(4);
        }
        // App-download ads get interaction type 4; all other ads get 3.
        if(nativeUnifiedADData.isAppAd()){
            setInteractionType(4);
        }else{
            setInteractionType(3);
        }
    }

    private void resumeAdVideo() {
        if (adData != null) {
            adData.resumeVideo();
        }
    }

    private void pauseAdVideo() {
        if (adData != null) {
            adData.pauseVideo();
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only while the data exists and the SDK still reports it valid, so a destroyed or
        // expired ad reads as not ready.
        if (adData != null && adData.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying and then nulling the data makes later pause, resume and bind calls skip it
        // instead of touching a released ad.
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posting rather than calling directly runs the pause on the main thread later; if
        // onDestroy comes first, the queued call is removed.
        mainHandler.post(this::pauseAdVideo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Like onPause, this is queued on the main thread and dropped if the ad is destroyed
        // first.
        mainHandler.post(this::resumeAdVideo);
    }

    @Override
    public void registerViewForInteraction(final ViewGroup container, final List<View> clickViews, final List<View> creativeViews, GMViewBinder binder) {
        // Only a TTNativeAdView container is handled; any other container, or a destroyed ad,
        // makes the whole method do nothing.
        if (adData != null && container instanceof TTNativeAdView) {
            TTNativeAdView tt_container = (TTNativeAdView) container;
            NativeAdContainer new_container;
            // 已有 NativeAdContainer 时，只保留带 view_tag 的子 View
            if (tt_container.getChildAt(0) instanceof NativeAdContainer) {
                // A NativeAdContainer at child 0 means an earlier call already wrapped this
                // layout, so it is reused instead of nested again.
                new_container = (NativeAdContainer) tt_container.getChildAt(0);
                // Removes every child not tagged as moved host content; i-- undoes the shift after
                // a removal. With [A tagged, B, C tagged], A is kept, B is removed and i falls
                // back, and C, now at index 1, is kept.
                for (int i = 0; i < new_container.getChildCount(); i++) {
                    View view = new_container.getChildAt(i);
                    if (view != null) {
                        Object tag = view.getTag();
                        if (tag instanceof String && ((String) tag).equals("view_tag")) {
                            //已迁移进来的原有 View,不需要移除掉
                            continue;
                        }
                        new_container.removeView(view);
                        i--;
                    }
                }
            } else {
                // 把原有子 View 迁移到新建的 NativeAdContainer 中
                new_container = new NativeAdContainer(context);
                // Always takes child 0, because each removal shifts the rest down; appending at
                // the current count keeps the original order.
                while (tt_container.getChildCount() > 0) {
                    View view = tt_container.getChildAt(0);//不要放到循环外面，
                    // The tag lets a later registration tell moved host views from views added by
                    // the SDK.
                    view.setTag("view_tag");
                    int index = new_container.getChildCount();
                    // removeViewInLayout detaches the view without asking for a new layout pass
                    // mid-loop; the view keeps its own layout params in the new parent.
                    tt_container.removeViewInLayout(view);
                    new_container.addView(view, index, view.getLayoutParams());
                }

                tt_container.removeAllViews();
                // Both -1 values are MATCH_PARENT, so the wrapper fills the host container.
                tt_container.addView(new_container, -1, -1);
            }


            if (getActivity() != null) {
                // An Activity from the base class is preferred when present; otherwise the stored
                // Context is used.
                adData.bindAdToView(getActivity(), new_container, adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(), clickViews, creativeViews);
            } else {
                adData.bindAdToView(
                        context,
                        new_container,
                        adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(),
                        clickViews,
                        creativeViews
                );
            }

            //视频广告绑定媒体播放容器（即MediaView）
            TTMediaView ttMediaView = (TTMediaView) tt_container.findViewById(binder.mediaViewId);

            // Only mode 5 ads get a MediaView; it replaces whatever the host put in its media view
            // and fills it.
            if(ttMediaView != null && getAdImageMode() == 5){
                MediaView gdtMediaView = new MediaView(context);
                ttMediaView.removeAllViews();
                ttMediaView.addView(gdtMediaView,-1,-1);
                // Start, pause, resume, completion, click and error are passed to the base class;
                // init, loading, ready, loaded and stop are ignored.
                adData.bindMediaView(gdtMediaView, buildVideoOption(adSlot.getGMAdSlotGDTOption()), new NativeADMediaListener() {

                    @Override
                    public void onVideoInit() {

                    }

                    @Override
                    public void onVideoLoading() {

                    }

                    @Override
                    public void onVideoReady() {

                    }

                    @Override
                    public void onVideoLoaded(int i) {

                    }

                    @Override
                    public void onVideoStart() {
                        callNativeVideoStart();
                    }

                    @Override
                    public void onVideoPause() {
                        callNativeVideoPause();
                    }

                    @Override
                    public void onVideoResume() {
                        callNativeVideoResume();
                    }

                    @Override
                    public void onVideoCompleted() {
                        callNativeVideoCompleted();
                    }

                    @Override
                    public void onVideoStop() {

                    }

                    @Override
                    public void onVideoClicked() {
                        callNativeAdClick();
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        // A null SDK error is still reported, as code 40000 with the message
                        // "video error".
                        if(adError!=null){
                            callNativeVideoError(new GMCustomAdError(adError.getErrorCode(),adError.getErrorMsg()));
                        }else {
                            callNativeVideoError(new GMCustomAdError(40000,"video error"));
                        }
                    }
                });
            }

            // 绑定 CTA 按钮
            if (!TextUtils.isEmpty(adData.getCTAText())) {
                // The CTA view is found by the binder's id and bound only when the ad has CTA
                // text.
                View gdtCtaView = tt_container.findViewById(binder.callToActionId);
                List<View> gdtClickViews = new ArrayList<>();
                gdtClickViews.add(gdtCtaView);
                adData.bindCTAViews(gdtClickViews);
            }

            // Exposure is reported as an ad show and clicks as an ad click, the same call the
            // video listener uses; ad errors and status changes are ignored.
            adData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADError(AdError adError) {
                }

                @Override
                public void onADExposed() {
                    callNativeAdShow();
                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onADClicked() {
                    callNativeAdClick();
                }
            });
        }
    }

    /**
     * With a null option the builder's defaults are returned; otherwise autoplay is always muted,
     * and the other settings come from the slot's GDT option.
     */
    public VideoOption buildVideoOption(GMAdSlotGDTOption gmAdSlotGDTOption){
        VideoOption.Builder autoPlayMuted = new VideoOption.Builder();
        if (gmAdSlotGDTOption != null) {
            autoPlayMuted.setAutoPlayPolicy(gmAdSlotGDTOption.getGDTAutoPlayPolicy());
            autoPlayMuted.setAutoPlayMuted(true);
            autoPlayMuted.setDetailPageMuted(gmAdSlotGDTOption.isGDTDetailPageMuted());
            autoPlayMuted.setEnableDetailPage(gmAdSlotGDTOption.isGDTEnableDetailPage());
            autoPlayMuted.setEnableUserControl(gmAdSlotGDTOption.isGDTEnableUserControl());
        }
        return autoPlayMuted.build();
    }
}
