// Stand-in for the GroMore mediation SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.ArrayList;
import java.util.List;

import standin.ads.Placeholder;

// A self-render placeholder titled "Ad" (large picture mode, no picture: its picture view is painted grey).
// render() also gives it as a template: the express view is the grey "Ad" view, a long press on it is "dislike".
public class GMNativeAd {
    private final Context context;
    private final GMAdEcpmInfo ecpm;
    private View expressView;
    private GMDislikeCallback dislikeCallback;
    protected String title = "Ad";
    protected String description = "";
    protected String actionText;
    protected String iconUrl;
    protected String imageUrl;
    protected String source;
    protected List<String> imageList = new ArrayList<>();
    protected int interactionType = 3;
    protected int adImageMode = 3;
    protected GMNativeAdListener nativeAdListener;
    protected Activity activity;

    protected GMNativeAd(Context context, String adUnitId) {
        this.context = context;
        ecpm = new GMAdEcpmInfo(adUnitId);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getActionText() {
        return actionText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public CharSequence getSource() {
        return source;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public boolean isExpressAd() {
        return false;
    }

    public boolean hasDislike() {
        return true;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        nativeAdListener = listener;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike(activity);
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.activity = activity;
        dislikeCallback = callback;
    }

    public View getExpressView() {
        if (expressView == null) {
            expressView = Placeholder.view(context, this::clicked);
            expressView.setOnLongClickListener(v -> {
                if (activity != null && dislikeCallback != null) {
                    GMAdDislike dislike = getDislikeDialog(activity);
                    dislike.setDislikeCallback(dislikeCallback);
                    dislike.showDislikeDialog();
                }
                return true;
            });
            Placeholder.whenShown(expressView, this::shown);
        }
        return expressView;
    }

    public void render() {
        View v = getExpressView();
        Placeholder.post(() -> {
            if (nativeAdListener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) nativeAdListener).onRenderSuccess(v.getWidth(), v.getHeight());
            }
        });
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        if (container.getContext() instanceof Activity) {
            activity = (Activity) container.getContext();
        }
        View picture = container.findViewById(binder.mainImageId);
        if (picture != null) {
            picture.setBackgroundColor(Color.LTGRAY);
        }
        for (List<View> views : List.of(clickViews, creativeViews)) {
            for (View v : views) {
                if (v != null) {
                    v.setOnClickListener(x -> clicked());
                }
            }
        }
        Placeholder.whenShown(container, this::shown);
    }

    public void destroy() {
        nativeAdListener = null;
        dislikeCallback = null;
    }

    private void shown() {
        if (nativeAdListener != null) {
            nativeAdListener.onAdShow();
        }
    }

    private void clicked() {
        if (nativeAdListener != null) {
            nativeAdListener.onAdClick();
        }
    }
}
