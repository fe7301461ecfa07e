/*
 * Loads one banner ad through the ad SDK's native interface, places it in a ViewGroup the caller
 * supplies, and reports each stage both to the base class and to a BannerAdListener. showBanner
 * creates the TTAdNative once and starts a new action report. It then branches on the ad info's
 * render type: 0 goes to loadFeedAd, which inflates a layout matching the ad's image mode and
 * fills it in, and 1 goes to loadExpressAd, which lets the SDK render the view. Both paths request
 * through buildAdSlot and use only the first ad returned. Feed ads get their click and impression
 * wiring from bindNativeAd, while an express ad can be held back by a PopDelayConfig tag on the
 * group, using taskQueue, before it appears.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import app.core.sdk.AppResources;
import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;
import com.velnelin.sdk.core.ui.pop.PopDelayConfig;
import ads4.BannerAdLoader;
import app.ads7.DelayedTaskRunner;
import app.ads.DisplayUtil;
import app.ads.ImageLoader;

/**
 * Adds BannerAdLoader on top of BaseAd, from which the request and actionReport fields used below
 * are inherited.
 */
public class NativeAdProvider extends BaseAd implements BannerAdLoader {
    /**
     * Last express ad loaded; set when an express load returns ads, and released by destroy.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Last feed ad loaded; each successful feed load replaces it, and the image-mode switch and
     * view filling read it.
     */
    private TTFeedAd feedAd;
    /**
     * Created lazily on the first showBanner from the SDK's ad manager and reused by every later
     * load on this provider.
     */
    private TTAdNative adNative;
    /**
     * Runs the deferred express-ad display when the group carries a PopDelayConfig; the posted
     * task switches to the UI thread itself before touching any view.
     */
    private DelayedTaskRunner taskQueue = new DelayedTaskRunner();

    /**
     * Only stores the request, ad info and activity through BaseAd; nothing is loaded until
     * showBanner or loadBanner runs.
     */
    public NativeAdProvider(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
    }

    private static final int LARGE_PIC_MODE_A = 2;//大图模式
    private static final int LARGE_PIC_MODE_B = 3;
    private static final int GROUP_PIC_MODE = 4; //组图模式
    private static final int LARGE_VIDEO_MODE = 5; //大图视频模式


    /**
     * Requests an express ad, attaches the dislike, interaction and, for download ads, download
     * listeners, then calls render. The view reaches the group only from onRenderSuccess, so a
     * load that never gets a render callback shows nothing.
     */
    private void loadExpressAd(final ViewGroup group, final BannerAdListener listener) {

        adNative.loadNativeExpressAd(buildAdSlot(request, getAdInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int err, String msg) {
                // The SDK's message is kept in the report, but the listener below gets the fixed
                // code 2000 instead of err, unlike the feed path, which passes err and msg
                // through.
                reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                        Codec.StringCodec.decode(new byte[]{}, new byte[]{}), msg);
                listener.onError(2000, Codec.StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure and is handled by the else branch at
                // the end.
                if (ads != null && ads.size() > 0) {
                    // Only the first ad is used, matching the single ad that buildAdSlot asks for.
                    expressAd = ads.get(0);

                    Context context = group.getContext();
                    // The dislike callback needs an Activity; when the group's context is not one,
                    // no dislike handling is set at all.
                    if (context instanceof Activity) {
                        expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // Picking any dislike reason empties the whole group, including
                                // anything else the caller put in it.
                                group.removeAllViews();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

                        @Override
                        public void onAdShow(View view, int type) {

                        }

                        /**展示失败*/
                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                    Codec.StringCodec.decode(new byte[]{}, new byte[]{}), Codec.StringCodec.decode(new byte[]{}, new byte[]{}));
                            listener.onError(2000, Codec.StringCodec.decode(new byte[]{}, new byte[]{}));
                        }

                        /**展示成功*/
                        @Override
                        public void onRenderSuccess(View view, float where, float height) {
                            // The group's tag must be null or a PopDelayConfig; a tag of any other
                            // type throws ClassCastException here.
                            PopDelayConfig config = (PopDelayConfig) group.getTag();
                            if (config != null) {
                                // The delay is in seconds: a delay of 3 posts the task for 3 *
                                // 1000 = 3000 ms, and the long literal keeps the product in long
                                // arithmetic.
                                taskQueue.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Views may only be changed on the UI thread, so the
                                        // delayed task hops back through the activity before
                                        // swapping views.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Clearing first keeps an earlier ad or placeholder
                                                // from staying beside the new view.
                                                group.removeAllViews();
                                                group.addView(view);
                                                reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                                        Codec.StringCodec.decode(new byte[]{}, new byte[]{}), "");
                                                listener.onAdShow();
                                                reportShow(getAdInfo().getChannel(), 0);
                                            }
                                        });
                                    }
                                }, config.delay * 1000L);
                                // Returning here skips the reporting below, which the delayed task
                                // does itself, so a delayed ad is reported once, when it actually
                                // appears.
                                return;
                            } else {
                                // Without a config the rendered view goes in at once and falls
                                // through to the same reporting as the delayed branch.
                                group.removeAllViews();
                                group.addView(view);
                            }

                            reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                    Codec.StringCodec.decode(new byte[]{}, new byte[]{}), "");
                            // In both branches the listener is told of the show after the event
                            // report and before reportShow.
                            listener.onAdShow();
                            reportShow(getAdInfo().getChannel(), 0);
                        }

                        @Override
                        public void onAdClicked(View view, int type) {
                            reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                    Codec.StringCodec.decode(new byte[]{}, new byte[]{}), "");
                            listener.onAdClicked();
                        }
                    });
                    //下载类型的广告
                    if (expressAd.getInteractionType() == 4) {
                        // Set only for interaction type 4. Idle, active and paused progress are
                        // ignored, while failed, finished and installed each report with the two
                        // string arguments formatted into the detail.
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {

                            }

                            @Override
                            public void onDownloadActive(long l, long l1, String s, String s1) {

                            }

                            @Override
                            public void onDownloadPaused(long l, long l1, String s, String s1) {

                            }

                            @Override
                            public void onDownloadFailed(long l, long l1, String s, String s1) {
                                reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                        Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                        String.format(Codec.StringCodec.decode(new byte[]{}, new byte[]{}), s, s1));
                            }

                            @Override
                            public void onDownloadFinished(long l, String s, String s1) {
                                reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                        Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                        String.format(Codec.StringCodec.decode(new byte[]{}, new byte[]{}), s, s1));
                            }

                            @Override
                            public void onInstalled(String s, String s1) {
                                reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                        Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                        String.format(Codec.StringCodec.decode(new byte[]{}, new byte[]{}), s, s1));
                            }
                        });
                    }

                    // render comes last so every listener is attached before the SDK can call back
                    // with a render result.
                    expressAd.render();
                } else {
                    // A null or empty ad list is reported and passed to the listener as error
                    // 2000.
                    reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                            Codec.StringCodec.decode(new byte[]{}, new byte[]{}), Codec.StringCodec.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2000, Codec.StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Requests one feed ad, inflates the layout for its image mode, fills in the title,
     * description, logo and images, adds the view to the group and binds interaction through
     * bindNativeAd. The group is not cleared first, and the show is reported only when the SDK
     * calls onAdShow through bindNativeAd.
     */
    private void loadFeedAd(final ViewGroup group, final BannerAdListener listener) {

        adNative.loadFeedAd(buildAdSlot(request, getAdInfo().getAdId()), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int err, String msg) {
                reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                        Codec.StringCodec.decode(new byte[]{}, new byte[]{}), msg);
                // Here the SDK's own error code and message reach the listener unchanged.
                listener.onError(err, msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> adList) {
                if (adList != null && adList.size() > 0) {
                    // Only the first ad is kept; buildAdSlot asks for one.
                    feedAd = adList.get(0);

                    // The mode picks both the layout and the image fields read: modes 2 and 3
                    // share one large-picture layout, while mode 4 uses the group layout and needs
                    // three images.
                    int style = feedAd.getImageMode();
                    View adView2;
                    switch (style) {
                        //2,3;4;5
                        case LARGE_PIC_MODE_A:
                        case LARGE_PIC_MODE_B:
                            // Inflated with a null root, so adView2 gets layout params only when
                            // addView supplies the group's defaults; adjustAdSize works on the
                            // child image view, whose params come from the layout.
                            adView2 = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_large_pic, null);
                            // 取出控件
                            TextView tv_listitem_ad_title0 = (TextView) adView2.findViewById(AppResources.id.tv_listitem_ad_title);
                            TextView tv_listitem_ad_desc0 = (TextView) adView2.findViewById(AppResources.id.tv_listitem_ad_desc);
                            ImageView iv_listitem_image0 = (ImageView) adView2.findViewById(AppResources.id.iv_listitem_image);
                            ImageView ad_default_icon0 = (ImageView) adView2.findViewById(AppResources.id.adDefaultIcon);

                            //动态调整大小
                            adjustAdSize(NativeAdProvider.this, iv_listitem_image0);

                            // 绑定数据
                            group.addView(adView2);
                            tv_listitem_ad_title0.setText(feedAd.getTitle());
                            tv_listitem_ad_desc0.setText(feedAd.getDescription());
                            ad_default_icon0.setImageBitmap(feedAd.getAdLogo());
                            // Only the first image is shown; a missing or invalid image leaves the
                            // ImageView as the layout set it.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() > 0) {
                                TTImage image = feedAd.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    ImageLoader.loadImage(getActivity(), iv_listitem_image0, image.getImageUrl());
                                }
                            }
                            // 绑定
                            bindNativeAd(NativeAdProvider.this, adView2, feedAd, listener);
                            break;
                        case GROUP_PIC_MODE:
                            adView2 = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_group_pic, null);
                            // Adding before the lookups is harmless, since findViewById searches
                            // adView2 itself.
                            group.addView(adView2);

                            // 取出控件
                            TextView tv_listitem_ad_title1 = (TextView) adView2.findViewById(AppResources.id.tv_listitem_ad_title);
                            TextView tv_listitem_ad_desc1 = (TextView) adView2.findViewById(AppResources.id.tv_listitem_ad_desc);
                            ImageView iv_listitem_image_1 = (ImageView) adView2.findViewById(AppResources.id.iv_listitem_image1);
                            ImageView iv_listitem_image_2 = (ImageView) adView2.findViewById(AppResources.id.iv_listitem_image2);
                            ImageView iv_listitem_image_3 = (ImageView) adView2.findViewById(AppResources.id.iv_listitem_image3);
                            ImageView ad_default_icon1 = (ImageView) adView2.findViewById(AppResources.id.adDefaultIcon);
                            LinearLayout group_image_container = (LinearLayout) adView2.findViewById(AppResources.id.layout_image_group);

                            // 绑定数据
                            tv_listitem_ad_title1.setText(feedAd.getTitle());
                            tv_listitem_ad_desc1.setText(feedAd.getDescription());
                            ad_default_icon1.setImageBitmap(feedAd.getAdLogo());
                            // With fewer than three images none are loaded, even if one or two
                            // exist; with three or more, each valid one is loaded on its own.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                TTImage image1 = feedAd.getImageList().get(0);
                                TTImage image2 = feedAd.getImageList().get(1);
                                TTImage image3 = feedAd.getImageList().get(2);
                                if (image1 != null && image1.isValid()) {
                                    ImageLoader.loadImage(getActivity(), iv_listitem_image_1, image1.getImageUrl());
                                }
                                if (image2 != null && image2.isValid()) {
                                    ImageLoader.loadImage(getActivity(), iv_listitem_image_2, image2.getImageUrl());
                                }
                                if (image3 != null && image3.isValid()) {
                                    ImageLoader.loadImage(getActivity(), iv_listitem_image_3, image3.getImageUrl());
                                }
                            }

                            //动态调整大小
                            adjustAdSize(NativeAdProvider.this, group_image_container);

                            // 绑定
                            bindNativeAd(NativeAdProvider.this, adView2, feedAd, listener);
                            break;
                        case LARGE_VIDEO_MODE:
                            // The video layout holds only a frame; the SDK supplies the player
                            // view placed into it below.
                            adView2 = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_large_video, null);
                            // 取出控件
                            TextView tv_listitem_ad_title2 = (TextView) adView2.findViewById(AppResources.id.tv_listitem_ad_title);
                            TextView tv_listitem_ad_desc2 = (TextView) adView2.findViewById(AppResources.id.tv_listitem_ad_desc);
                            FrameLayout iv_listitem_video = (FrameLayout) adView2.findViewById(AppResources.id.iv_listitem_video);
                            ImageView ad_default_icon2 = (ImageView) adView2.findViewById(AppResources.id.adDefaultIcon);

                            //动态调整大小
                            adjustAdSize(NativeAdProvider.this, iv_listitem_video);

                            // 绑定数据
                            group.addView(adView2);
                            tv_listitem_ad_title2.setText(feedAd.getTitle());
                            tv_listitem_ad_desc2.setText(feedAd.getDescription());
                            ad_default_icon2.setImageBitmap(feedAd.getAdLogo());
                            // The video callbacks only report events; progress updates are ignored
                            // and none of them notify the banner listener.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                            Codec.StringCodec.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                            Codec.StringCodec.decode(new byte[]{}, new byte[]{}), Codec.StringCodec.decode(new byte[]{}, new byte[]{}));
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                            Codec.StringCodec.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                            Codec.StringCodec.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                            Codec.StringCodec.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {
                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                                            Codec.StringCodec.decode(new byte[]{}, new byte[]{}), "");
                                }
                            });
                            View video = feedAd.getAdView();
                            // Adding a view that already has a parent throws
                            // IllegalStateException, so the SDK view is moved in only when it is
                            // detached; otherwise the frame stays as inflated.
                            if (video != null && video.getParent() == null) {
                                iv_listitem_video.removeAllViews();
                                iv_listitem_video.addView(video);
                            }

                            // 绑定
                            bindNativeAd(NativeAdProvider.this, adView2, feedAd, listener);
                            break;
                        // Unlike the other failure paths, no event is reported here; only the
                        // listener hears of it.
                        default:
                            // a mode this banner has no layout for shows nothing: the caller hears of it
                            listener.onError(2000, Codec.StringCodec.decode(new byte[]{}, new byte[]{}));
                            break;
                    }
                } else {
                    // A null or empty feed list is reported and passed to the listener as error
                    // 2000.
                    reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                            Codec.StringCodec.decode(new byte[]{}, new byte[]{}), Codec.StringCodec.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2000, Codec.StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Makes a view span the requested ad width with a 16:9 height: a width of 1080 gives 1080 /
     * 1.78 = 606.7, truncated to 606. The view must already have layout params, which inflated
     * children get from their layout.
     */
    private static void adjustAdSize(NativeAdProvider provider, final View view) {
        //横向撑满
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The ad width is used here as pixels; buildAdSlot converts the same value to dp for
        // express ads.
        params.width = provider.request.getAdWidth();
        params.height = (int) (params.width / 1.78);// 16:9
        view.setLayoutParams(params);
    }

    /**
     * The update flag is not used; every call goes through showBanner and starts a fresh request.
     */
    @Override
    public void loadBanner(ViewGroup group, @NonNull BannerAdListener listener, boolean update) {
        showBanner(group, listener);
    }

    @Override
    public void showBanner(ViewGroup group, @NonNull BannerAdListener listener) {
        // Without an SDK ad manager nothing can load, so the listener gets error 2000 before
        // anything is created.
        if (app.ads5.AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2000, Codec.StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adNative == null) {
            adNative = app.ads5.AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // A new action report is made on each show, before the load starts, so the callbacks of
        // this load report against it.
        actionReport = AdActionReport.create(request, 0, getAdInfo());

        // Render types other than 0 and 1 start no load and never call the listener.
        if (getAdInfo().getRenderType() == 0) {
            loadFeedAd(group, listener);
        } else if (getAdInfo().getRenderType() == 1) {
            loadExpressAd(group, listener);
        }
    }

    /**
     * Releases the held express ad if one was loaded; the feed ad and any pending delayed display
     * are left as they are.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Asks for one ad with a 640x320 accepted image size and deep links allowed; the express view
     * size is added only for render type 1.
     */
    private AdSlot buildAdSlot(AdRequest request, String id) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(id)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        if (getAdInfo().getRenderType() == 1) {
            // The request width is converted from pixels to dp, and a height of 0.0F is passed.
            builder.setExpressViewAcceptedSize(DisplayUtil.pxToDp(getActivity(), request.getAdWidth()), 0.0F);
        }
        return builder.build();
    }

    /**
     * Registers the whole ad view as both the click area and the creative-click area, so a tap
     * anywhere on the banner reaches the SDK. adView must be a ViewGroup, which the inflated
     * layout roots are, or the cast fails.
     */
    private static void bindNativeAd(NativeAdProvider provider, final View adView, TTNativeAd nativeAd, final BannerAdListener listener) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);

        nativeAd.registerViewForInteraction((ViewGroup) adView, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click that arrives with a null ad is ignored: nothing is reported and the
                // listener is not told.
                if (ad != null) {
                    provider.reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                            Codec.StringCodec.decode(new byte[]{}, new byte[]{}), "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are reported, but the banner listener is not notified of them.
                provider.reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                        Codec.StringCodec.decode(new byte[]{}, new byte[]{}), "");
            }

            // For feed ads this is the only place a show is reported, so listener.onAdShow waits
            // for the SDK's own impression callback.
            @Override
            public void onAdShow(TTNativeAd ad) {
                provider.reportEvent(Codec.StringCodec.decode(new byte[]{}, new byte[]{}),
                        Codec.StringCodec.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                provider.reportShow(provider.getAdInfo().getChannel(), 0);
            }
        });

        //下载类型的广告
        if (nativeAd.getInteractionType() == 4) {
            // Download-type ads get the activity so the SDK can start the app download; other
            // interaction types skip this.
            nativeAd.setActivityForDownloadApp(provider.getActivity());
        }
    }
}
