// Stand-in for the GroMore mediation SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

// A native ad of another network, made by an app adapter and shown through GroMore: its show and
// click events reach the GMNativeAd listener; GroMore's video listener is not in this stand-in.
public class GMCustomNativeAd extends GMNativeAd {
    protected GMCustomNativeAd() {
        super(null, null);
        title = null;
        description = null;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    // Sizes, rating and app details feed the real SDK's own views; the stand-in draws none.
    public void setImageWidth(int width) {
    }

    public void setImageHeight(int height) {
    }

    public void setStarRating(double rating) {
    }

    public void setNativeAdAppInfo(GMNativeAdAppInfo info) {
    }

    public Activity getActivity() {
        return activity;
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public boolean hasDislike() {
        return false;
    }

    @Override
    public View getExpressView() {
        return null;
    }

    @Override
    public void render() {
    }

    @Override
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        if (container.getContext() instanceof Activity) {
            activity = (Activity) container.getContext();
        }
        registerViewForInteraction(container, clickViews, creativeViews, binder);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        for (List<View> views : List.of(clickViews, creativeViews)) {
            for (View v : views) {
                if (v != null) {
                    v.setOnClickListener(x -> callNativeAdClick());
                }
            }
        }
    }

    @Override
    public void destroy() {
        onDestroy();
        super.destroy();
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public final void callNativeAdShow() {
        if (nativeAdListener != null) {
            nativeAdListener.onAdShow();
        }
    }

    public final void callNativeAdClick() {
        if (nativeAdListener != null) {
            nativeAdListener.onAdClick();
        }
    }

    public final void callNativeRenderSuccess(float width, float height) {
        if (nativeAdListener instanceof GMNativeExpressAdListener) {
            ((GMNativeExpressAdListener) nativeAdListener).onRenderSuccess(width, height);
        }
    }

    public final void callNativeRenderFail(View view, String message, int code) {
        if (nativeAdListener instanceof GMNativeExpressAdListener) {
            ((GMNativeExpressAdListener) nativeAdListener).onRenderFail(view, message, code);
        }
    }

    public final void callNativeVideoStart() {
    }

    public final void callNativeVideoPause() {
    }

    public final void callNativeVideoResume() {
    }

    public final void callNativeVideoCompleted() {
    }

    public final void callNativeVideoError(GMCustomAdError error) {
    }
}
