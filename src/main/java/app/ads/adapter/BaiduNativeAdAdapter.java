/*
 * Wraps one Baidu NativeResponse as a custom native ad for the msdk mediation layer. The
 * constructor copies text, image and app-info fields from the response, then picks the image mode
 * and the interaction type. registerViewForInteraction later embeds a Baidu video player for video
 * ads and registers the views with the response. It forwards video events and clicks to the base
 * class callbacks. The button label comes from buildActionText, both at construction and on each
 * status change, so download progress stays current.
 */
package app.ads.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAdAdapter extends GMCustomNativeAd {
    /**
     * The Baidu ad that supplies every field here and takes over click and exposure tracking once
     * views are registered. It is set once in the constructor.
     */
    private final NativeResponse nativeResponse;

    /**
     * The response must be non-null, because its getters are called directly below before any
     * check.
     */
    public BaiduNativeAdAdapter(NativeResponse nativeResponse) {
        this.nativeResponse = nativeResponse;

        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());
        appInfo.setAuthorName(nativeResponse.getPublisher());
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        appInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(appInfo);

        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        setActionText(buildActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());

        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());

        // 5 = video, 4 = image group, 3 = large image
        NativeResponse.MaterialType type = nativeResponse.getMaterialType();
        // Video material wins even when multiple pictures are present. Otherwise a non-empty
        // picture list gives mode 4, and a null or empty list gives mode 3.
        if (type == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            List<String> imageUrls = nativeResponse.getMultiPicUrls();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                setAdImageMode(4);
            } else {
                setAdImageMode(3);
            }
        }

        // 4 = download, 3 = browser
        int actionType = nativeResponse.getAdActionType();
        // Baidu action type 2 maps to 4 and type 1 maps to 3. Any other value leaves the
        // interaction type at the base class default.
        if (actionType == 2) {
            setInteractionType(4);
        } else if (actionType == 1) {
            setInteractionType(3);
        }
    }

    /**
     * Returns an empty string for a null response. Action types 2 and 3 are treated as downloads:
     * status 37, for example, returns the fixed prefix followed by "37%". Statuses 101 to 104 each
     * map to a fixed label. Any other status falls back to the response's button text, or to a
     * default when that is empty. All other action types use the button text or a different
     * default.
     */
    private String buildActionText(NativeResponse nativeResponse) {
        if (nativeResponse == null) return "";
        String baseText = nativeResponse.getActButtonString();
        // Download ads show progress or state of the download
        if (nativeResponse.getAdActionType() == 2 || nativeResponse.getAdActionType() == 3) {
            int downloadStatus = nativeResponse.getDownloadStatus();
            // Both ends are inclusive, so 0 and 100 still render as a percentage rather than as a
            // state label.
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                return "下载中：" + downloadStatus + "%";
            }
            if (downloadStatus == 101) return "点击安装";
            if (downloadStatus == 102) return "继续下载";
            if (downloadStatus == 103) return "点击启动";
            if (downloadStatus == 104) return "重新下载";
            return TextUtils.isEmpty(baseText) ? "点击下载" : baseText;
        }
        return TextUtils.isEmpty(baseText) ? "查看详情" : baseText;
    }

    /**
     * Always reports dislike support, whatever the response holds.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViewList, List<View> creativeViewList, GMViewBinder viewBinder) {
        // The base class registration runs first, and the Baidu player and listener are attached
        // after it.
        super.registerViewForInteraction(viewGroup, clickViewList, creativeViewList, viewBinder);
        
        if (nativeResponse != null) {
            if (viewGroup instanceof TTNativeAdView) {
                TTNativeAdView adView = (TTNativeAdView) viewGroup;
                int adImageMode = getAdImageMode();
                TTMediaView mediaView = (TTMediaView) adView.findViewById(viewBinder.mediaViewId);
                if (mediaView != null) {
                    if (adImageMode == 5) {
                        XNativeView xNativeView = new XNativeView(viewGroup.getContext());
                        // Clearing the media view first keeps a repeated registration from
                        // stacking a second player on top of the first.
                        mediaView.removeAllViews();
                        mediaView.addView(xNativeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        xNativeView.setNativeItem(nativeResponse);
                        xNativeView.setVideoMute(true);
                        xNativeView.setShowProgress(true);
                        xNativeView.setProgressBarColor(Color.GRAY);
                        xNativeView.setProgressBackgroundColor(Color.BLACK);
                        xNativeView.setProgressHeightInDp(1);
                        // Each Baidu video callback is forwarded to the matching base class
                        // callback. Errors are reported with the fixed code 40000.
                        xNativeView.setNativeVideoListener(new INativeVideoListener() {
                            @Override
                            public void onCompletion() {
                                callNativeVideoCompleted();
                            }

                            @Override
                            public void onError() {
                                callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            }

                            @Override
                            public void onPause() {
                                callNativeVideoPause();
                            }

                            @Override
                            public void onRenderingStart() {
                                callNativeVideoStart();
                            }

                            @Override
                            public void onResume() {
                                callNativeVideoResume();
                            }
                        });
                        xNativeView.render();
                    }
                }
            }
            // Registration happens for every non-null response, whether or not a video player was
            // embedded.
            nativeResponse.registerViewForInteraction(viewGroup, clickViewList, creativeViewList, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                }

                @Override
                public void onADExposureFailed(int i) {
                }

                @Override
                public void onADStatusChanged() {
                    // A status change rebuilds the label, so a download moving from 37% to 38%
                    // refreshes the button text.
                    setActionText(buildActionText(nativeResponse));
                }

                @Override
                public void onAdUnionClick() {
                }

                @Override
                public void onAdClick() {
                    // Only onAdClick is forwarded; the other interaction callbacks do nothing.
                    // Exposure is reported by callNativeAdShow below instead of by onADExposed.
                    callNativeAdClick();
                }
            });
        }
        // Called after registration on every path, including when the response is null.
        callNativeAdShow();
    }
}
