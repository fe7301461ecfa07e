/*
 * Binds a self-rendered (non-express) GMNativeAd into a caller-supplied ViewGroup. bindNativeAd
 * maps the ad's image mode to a tag string and layout, and inflateContainer makes sure a container
 * carrying that tag exists. It does this by reusing an "all" container, wrapping a tagged child in
 * a TTNativeAdView, or inflating the layout. One of bindPicAd, bindGroupAd or bindVideoAd then
 * finds child views by resource tag strings, hides the views of other formats and builds a
 * GMViewBinder from the found views' ids. bindCommonData finishes by wiring dislike, registering
 * click and creative views with the ad, and filling in the title, description, source, icon and
 * call-to-action label.
 */
package app.ads.callback2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.sdk.base.BaseApplication;
import app.sdk.base.R;

import app.feed.ImageLoader;

import app.util9.ScreenUtil;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流原生广告绑定
 */
public class NativeAdBinder {

    /**
     * Returns the tag resource id that the bind methods must use to find the ad container. A child
     * tagged with the "all" tag wins over the requested type, and the returned id switches to the
     * "all" tag. For example, a container holding a plain layout tagged "all" with type small
     * returns the "all" id, and that layout ends up wrapped in a TTNativeAdView. If the tagged
     * view is already a TTNativeAdView, it is reused unchanged.
     */
    private static int inflateContainer(Activity activity, ViewGroup viewGroup, int type, int layout) {
        View tag = viewGroup.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        type = tag != null ? R.string.qfq_tag_gm_native_type_all :
                type;
        tag = tag != null ? tag :
                viewGroup.findViewWithTag(BaseApplication.instance.getResources().getString(type));

        // With no tagged child found, everything in the container is discarded and the layout is
        // inflated fresh; later lookups find the container by the type tag, so the inflated layout
        // is expected to carry it.
        if (tag == null) {
            viewGroup.removeAllViews();
            viewGroup.addView(LayoutInflater.from(BaseApplication.instance).inflate(layout, viewGroup, false));
        } else if (!(tag instanceof TTNativeAdView)) {
            viewGroup.removeView(tag);
            tag.setVisibility(View.VISIBLE);
            // The inner view's tag is cleared so that only the new wrapper answers to the type
            // tag.
            tag.setTag(null);
            TTNativeAdView pnAdView = new TTNativeAdView(activity);
            pnAdView.addView(tag);
            pnAdView.setTag(BaseApplication.instance.getResources().getString(type));
            // The wrapper is appended at the end of the container, not at the position the
            // original view held.
            viewGroup.addView(pnAdView);
        }

        return type;
    }

    // 单图（大/小）
    private static void bindPicAd(Activity activity, int adType, @NonNull View root, int containerTag,
                                  @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback rawCallback) {
        // Looks up every single-picture part under the tagged container and hands each found
        // view's id to the binder; views that are not found are left out of the binder. Small,
        // large and vertical images all go through here and differ only in the container that
        // inflateContainer chose.
        PicViewHolder holder = new PicViewHolder();
        View view = root.findViewWithTag(BaseApplication.instance.getResources().getString(containerTag));
        // 标题
        holder.titleText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        // 厂商名称
        holder.sourceText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        // 广告描述
        holder.descriptionText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        // 广告主图
        holder.mainImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // 广告logo
        holder.iconImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        // cta
        holder.callToActionView = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        // logoLayout
        holder.logoLayout = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // dislike
        holder.dislikeView = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // 判断是否是组广告view，设置隐藏
        View groupview = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        // In a shared "all" container, the group and video parts from an earlier binding would
        // still show, so they are hidden here.
        if (groupview != null) {
            groupview.setVisibility(View.GONE);
        }

        // 判断是否是视频view，设置隐藏
        View videoView = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        // 创建 ViewBinder 实例
        GMViewBinder.Builder builder = new GMViewBinder.Builder(adType);
        // 标题
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        // 厂商名称
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        // 广告描述
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        // 广告主图
        if (holder.mainImage != null) {
            // The main image is made visible again because group and video bindings hide it when
            // they use the same container.
            holder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImage.getId());
        }
        // cta
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        // 广告logo
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }

        // Clearing the logo layout drops a logo left by an earlier bind, and bringing it to the
        // front keeps it drawn above the image it overlaps.
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // 设置renderView到binder中
        holder.binder = builder.build();
        // Texts, icon and registration happen in bindCommonData; only the main image URL is loaded
        // here, after the views are registered.
        bindCommonData(activity, root, containerTag, holder, ad, holder.binder, rawCallback);
        // 广告主图
        if (ad.getImageUrl() != null) {
            ImageLoader.loadImage(activity, ad.getImageUrl(), holder.mainImage);
        }

    }

    // 组图
    private static void bindGroupAd(Activity activity, int adType, @NonNull View root, int containerTag,
                                    @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback rawCallback) {
        // Binds a three-image ad. The first group image doubles as the binder's main image, and
        // the single-picture and video parts are hidden.
        GroupViewHolder holder = new GroupViewHolder();
        View view = root.findViewWithTag(BaseApplication.instance.getResources().getString(containerTag));

        // The group block is turned back on only in the "all" container, where picture and video
        // bindings hide it.
        if (R.string.qfq_tag_gm_native_type_all == containerTag) {
            View groupview =
                    view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            if (groupview != null) {
                groupview.setVisibility(View.VISIBLE);
            }
        }

        // 判断是否是单图view，设置隐藏
        View mainImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }

        // 判断是否是视频view，设置隐藏
        View videoView = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        // 标题
        holder.titleText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        // 厂商名称
        holder.sourceText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        // 广告描述
        holder.descriptionText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        // 广告logo标志
        holder.iconImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        // 立即查看
        holder.callToActionView = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        // 广告来源
        holder.logoLayout = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // 广告图片1
        holder.groupImage1 = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        // 广告图片2
        holder.groupImage2 = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        // 广告图片3
        holder.groupImage3 = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        // dislike
        holder.dislikeView = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 创建 ViewBinder 实例
        GMViewBinder.Builder builder = new GMViewBinder.Builder(adType);
        // 标题
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        // 厂商名称
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        // 广告描述
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        // 广告图片1
        if (holder.groupImage1 != null) {
            // groupImage1 is registered both as the main image id here and as group image 1 below.
            builder.mainImageId(holder.groupImage1.getId());
        }
        // cta
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        // 广告logo
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }

        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // 广告图片1
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        // 广告图片2
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        // 广告图片3
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }
        // 设置renderView到binder中
        holder.binder = builder.build();

        bindCommonData(activity, root, containerTag, holder, ad, holder.binder, rawCallback);
        // 广告图片
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String image1 = ad.getImageList().get(0);
            String image2 = ad.getImageList().get(1);
            String image3 = ad.getImageList().get(2);
            if (image1 != null) {
                ImageLoader.loadImage(activity, image1, holder.groupImage1);
            }
            if (image2 != null) {
                ImageLoader.loadImage(activity, image2, holder.groupImage2);
            }
            if (image3 != null) {
                ImageLoader.loadImage(activity, image3, holder.groupImage3);
            }
        }

    }

    // 视频
    private static void bindVideoAd(Activity activity, int adType, @NonNull View root, int containerTag,
                                    @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback rawCallback) {
        // Binds a video ad. It hides the picture and group parts, creates a media view when an
        // "all" container has none, and registers the video container as the binder's media view.
        VideoViewHolder holder = new VideoViewHolder();
        View nativeAdView = root.findViewWithTag(BaseApplication.instance.getResources().getString(containerTag));

        // 过滤图片类
        View mainImageView = nativeAdView.findViewWithTag(
                BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }

        // 组图
        View groupview = nativeAdView.findViewWithTag(
                BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupview != null) {
            groupview.setVisibility(View.GONE);
        }

        // 视频创建渲染对象
        if (R.string.qfq_tag_gm_native_type_all == containerTag) {
            View videoView = nativeAdView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoView == null) {
                // 容器广告,没有预先创建视频view,需要手动创建
                ViewGroup videoViewContainer = nativeAdView.findViewWithTag(
                        BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                TTMediaView ttMediaView = (TTMediaView) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video,
                        videoViewContainer, false);
                // Height is half of the screen width minus 76dp. For example, on a 1080px-wide
                // screen where 76dp converts to 228px, it is (1080 - 228) / 2 = 426px, while the
                // width fills the parent.
                int width = (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 76.0F)) / 2;
                ViewGroup.LayoutParams layoutParams = ttMediaView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = width;
                    ttMediaView.setLayoutParams(layoutParams);
                }
                // The added view is later found through the video tag, so the inflated
                // qfq_ad_tt_video layout is expected to carry that tag.
                videoViewContainer.addView(ttMediaView);
            }
        }
        // 标题
        holder.titleText = nativeAdView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        // 厂商名称
        holder.sourceText = nativeAdView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        // 广告描述
        holder.descriptionText =
                nativeAdView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        // 广告logo标志
        holder.iconImage = nativeAdView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        // cta
        holder.callToActionView =
                nativeAdView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        // 广告来源
        holder.logoLayout = nativeAdView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // 视频播放容器
        holder.videoContainer = nativeAdView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        // dislike
        holder.dislikeView = nativeAdView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 创建 ViewBinder 实例
        GMViewBinder.Builder builder = new GMViewBinder.Builder(adType);
        // 标题
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        // 厂商名称
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        // 广告描述
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        // 视频容器
        if (holder.videoContainer != null) {
            // The video container is made visible again because picture and group bindings hide it
            // in a shared container.
            holder.videoContainer.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.videoContainer.getId());
        }
        // cta
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        // 广告logo
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }

        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // 设置renderView到binder中
        GMViewBinder binder = builder.build();
        bindCommonData(activity, root, containerTag, holder, ad, binder, rawCallback);

    }

    // 通用
    private static void bindCommonData(Activity activity, View root, int tag, AdViewHolder holder, GMNativeAd ad,
                                       GMViewBinder binder, QfqAdLoader.QfqFeedCallback rawCallback) {
        // The dislike dialog is fetched once at bind time. On a click it is shown, and its
        // callback is set after it is shown.
        if (ad.hasDislike()) {
            if (holder.dislikeView != null) {
                GMAdDislike dislikeDialog = ad.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onSelected(int position, String value) {
                                    // Choosing a dislike reason hides the whole caller container.
                                    // The feed callback is notified only when it is a
                                    // QfqNativeFeedCallback.
                                    if (root != null) {
                                        root.setVisibility(View.GONE);
                                    }

                                    if (rawCallback != null && rawCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) rawCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    // 未选择取消
                                }

                                @Override
                                public void onRefuse() {
                                }

                                @Override
                                public void onShow() {
                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Without dislike support, the dislike view is hidden so that a view left visible by
            // an earlier ad does not stay.
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }

        // 创建可点击view列表
        List<View> clickViewList = new ArrayList<>();
        // The outer container itself is clickable, so taps anywhere in the ad count, not just on
        // the listed child views.
        clickViewList.add(root);
        // 厂商名称可点击
        if (holder.sourceText != null) {
            clickViewList.add(holder.sourceText);
        }
        // 标题可点击
        clickViewList.add(holder.titleText);
        // 广告内容点击
        clickViewList.add(holder.descriptionText);
        // 图标可点击
        if (holder.iconImage != null) {
            clickViewList.add(holder.iconImage);
        }

        // Which media views become clickable depends on the holder subtype: the main image, the
        // video container, or the three group images.
        if (holder instanceof PicViewHolder) {
            PicViewHolder picViewHolder = (PicViewHolder) holder;
            clickViewList.add(picViewHolder.mainImage);
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            clickViewList.add(videoViewHolder.videoContainer);
        } else if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            clickViewList.add(groupViewHolder.groupImage1);
            clickViewList.add(groupViewHolder.groupImage2);
            clickViewList.add(groupViewHolder.groupImage3);
        }
        // 创建创意view列表
        List<View> creativeViewList = new ArrayList<>();
        // 立即查看可点击
        creativeViewList.add(holder.callToActionView);
        // The container is looked up again by the same tag the format binding used. It must be a
        // ViewGroup for the cast that registerView needs.
        View nativeAdView = root.findViewWithTag(BaseApplication.instance.getResources().getString(tag));
        nativeAdView.setVisibility(View.VISIBLE);
        // Registration comes before the text is filled in, so the SDK receives the click lists and
        // binder while the views still hold any earlier content.
        ad.registerView((ViewGroup) nativeAdView, clickViewList, creativeViewList, binder);
        // 标题数据
        if (holder.titleText != null) {
            holder.titleText.setText(ad.getTitle());
        }
        // 内容数据
        if (holder.descriptionText != null) {
            holder.descriptionText.setText(ad.getDescription());
        }
        // 广告来源
        if (holder.sourceText != null) {
            // An empty or null source falls back to the "广告来源" label.
            holder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }

        // 广告logo
        String iconUrl = ad.getIconUrl();
        if (iconUrl != null) {
            ImageLoader.loadImage(activity, iconUrl, holder.iconImage);
        }
        if (holder.callToActionView != null) {
            // 按交互类型设置行为按钮
            int interactionType = ad.getInteractionType();
            // Type 4 shows the ad's action text or falls back to "立即下载", and type 5 always shows
            // "立即拨打". Types 2 and 3 show the action text or fall back to "查看详情"; for example, type
            // 3 with empty action text shows "查看详情". Any other type hides the view. Since Button
            // extends TextView, both branches of each case set the same text, and a view of any
            // other class is only made visible.
            switch (interactionType) {
                case 4:
                    // 下载类广告
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        TextView actionBtn = (TextView) holder.callToActionView;
                        actionBtn.setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        TextView actionBtn = (TextView) holder.callToActionView;
                        actionBtn.setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    }
                    break;
                case 5:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        Button btn = (Button) holder.callToActionView;
                        btn.setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        TextView actionBtn = (TextView) holder.callToActionView;
                        actionBtn.setText("立即拨打");
                    }
                    break;
                case 2:
                case 3:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        TextView actionBtn = (TextView) holder.callToActionView;
                        actionBtn.setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        TextView actionBtn = (TextView) holder.callToActionView;
                        actionBtn.setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    }
                    break;
                default:
                    holder.callToActionView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Public entry point that chooses the format from the ad's image mode and runs
     * inflateContainer before the matching bind method.
     */
    public static void bindNativeAd(Activity activity, int adType, ViewGroup adContainer, GMNativeAd ad,
                                    QfqAdLoader.QfqFeedCallback rawCallback) {
        // Null ads, express ads and a null container return without touching any views.
        if (ad == null || ad.isExpressAd() || adContainer == null) {
            return;
        }

        int containerTag;

        // Modes 2, 3 and 16 use single-picture binding with the small, large and vertical layouts,
        // mode 4 uses group binding, and modes 5 and 15 use video binding. Any other mode leaves
        // the container as it was.
        switch (ad.getAdImageMode()) {
            case 2:
                containerTag =
                        inflateContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindPicAd(activity, adType, adContainer, containerTag, ad, rawCallback);
                break;
            case 3:
                containerTag =
                        inflateContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindPicAd(activity, adType, adContainer, containerTag, ad, rawCallback);
                break;
            case 4:
                containerTag =
                        inflateContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, adType, adContainer, containerTag, ad, rawCallback);
                break;
            case 16:
                containerTag =
                        inflateContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_vertical,
                                R.layout.qfq_ad_vertical_pic);
                bindPicAd(activity, adType, adContainer, containerTag, ad, rawCallback);
                break;
            case 5:
            case 15:
                containerTag =
                        inflateContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, adType, adContainer, containerTag, ad, rawCallback);
                break;
            default:
                break;
        }
    }

    /**
     * Carries the views found by tag from a format binding into bindCommonData. Any field may be
     * null when the layout lacks that tag. Picture and group binding store their binder here,
     * while video binding keeps its binder local.
     */
    public static class AdViewHolder {
        public TextView titleText;
        public TextView sourceText;
        public TextView descriptionText;
        public ImageView iconImage;
        public View callToActionView;
        public View dislikeView;
        public ViewGroup logoLayout;
        public GMViewBinder binder;
    }

    /**
     * The video container doubles as the binder's media view and as a click target.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout videoContainer;
    }

    /**
     * The main image is the single picture, loaded from the ad's image URL.
     */
    public static class PicViewHolder extends AdViewHolder {
        public ImageView mainImage;
    }

    /**
     * The three group images are filled from the first three entries of the ad's image list.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;
    }
}
