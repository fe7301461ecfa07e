/*
 * Hosts a native feed ad inside an inflated layout and drives its loading. The constructor reads
 * styled attributes, inflates the chosen layout and finds the call-to-action views by tag; with
 * auto load on, bindMainImage waits for the main image's size and passes it to loadAd. loadAd asks
 * the ad service for a native ad of that size, and its callback fills the call-to-action views and
 * forwards events to the listener. The loaded flag is shared by loadAd, the show callback and
 * reportError, and makes loadAd refuse a second request while one is in flight. The ad object is
 * destroyed on reload and on detach from the window.
 */
package app.ads.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.core.ServiceLocator;

import ads.callback.BaseAdCallback;

import app.reward.ConfigBuilder;

import app.util5.ScreenUtils2;

import app.ads.base.AppResources;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends TTNativeAdView {
    private final boolean centerHorizontal;
    private GMNativeAd ad;
    /**
     * True while no request is in flight. It starts true, loadAd clears it, and only reportError
     * or a supported show sets it again, so a loadAd before either of those reports error 0
     * instead of loading.
     */
    private boolean loaded;
    /**
     * When true, loadAd skips the SDK info service's debug check; when false outside debug, every
     * load ends in reportError with code 404.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Read only by reportError, which then sets the view GONE.
     */
    private boolean hideOnError;
    private int layoutId;
    /**
     * These three are looked up by tag in the inflated layout and stay null when the layout has no
     * view with that tag, so every use checks for null first.
     */
    @Nullable
    private View ctaTextView;
    @Nullable
    private View ctaImageView;
    @Nullable
    private LottieAnimationView ctaLottieView;
    private String adCode;
    /**
     * May be null; every forwarded event checks it before calling.
     */
    private BaseAdCallback.InterstitialCallback listener;
    /**
     * Passed to ConfigBuilder.setCancelable on each request.
     */
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logStep(1549978737, 0.2801638449990336);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderKey(-1385197182, true, 535066245);
        // Set before the auto load at the end of this constructor, because the load that
        // bindMainImage posts is refused unless this is true.
        loaded = true;
        logStep(-1250244809, 0.9929007016563152);
        // Every attribute read happens between here and recycle, including the layout id that
        // decides what is inflated below.
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_native_feed_ad_view);
        //horizontal center view in parent
        centerHorizontal = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        //ad code
        adCode = ta.getString(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        //ignore ad checker
        ignoreAppOpen = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        getStyleFlag();
        //like android:padding
        int padding = ta.getDimensionPixelSize(AppResources.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5));
        //auto load ad
        boolean autoLoad = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        //auto load ad to cache
        autoCache = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        //ad layout id, the feed ad layout when none is given
        layoutId = ta.getResourceId(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, AppResources.layout.qfq_native_feed_ad);
        isExpressMode();
        //dispose when cta clicked
        removeIfClicked = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        //hide view when load ad failed
        hideOnError = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        ta.recycle();
        getStyleFlag();
        // The tag lookups below search this layout, so they must come after it.
        LayoutInflater.from(context).inflate(layoutId, this);
        ctaTextView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionTextView));
        ctaImageView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionImageView));
        ctaLottieView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionLav));
        // A positive padding, 5dp by default, goes on all four sides. Only an explicit zero or
        // negative value reaches the else branch, which makes the padding symmetric from the
        // larger of each pair: start 4px and end 10px give 10px on both sides.
        if (padding > 0) {
            logStep(-1903397679, 0.572083358017879);
            setPadding(padding, padding, padding, padding);
        } else {
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            isExpressMode();
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // Loading starts from the constructor only through bindMainImage, which needs the inflated
        // main image view.
        if (autoLoad) {
            bindMainImage();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The SDK ad is released when the view leaves its window; the next loadAd also destroys
        // whatever ad is still held.
        if (ad != null) {
            ad.destroy();
        }
        placeholderKey(-1762611044, false, -1104489476);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        placeholderKey(938083372, true, -1241646691);
        // Runs after super.onDraw, so a background set in XML or in code is removed at the first
        // draw, and later draws find none.
        final Drawable background = getBackground();
        if (background != null) {
            setBackground(null);
        }
        isExpressMode();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // The centering is written into the params before super receives them, so the parent
        // already sees it when it lays this view out.
        if (centerHorizontal) {
            centerLayoutParams(layoutParams);
        }
        super.setLayoutParams(layoutParams);
        placeholderKey(1264228585, true, 2041480241);
    }

    public void setListener(BaseAdCallback.InterstitialCallback listener) {
        this.listener = listener;
        getStyleFlag();
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are centered; params of any other
     * type pass through unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            getStyleFlag();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        getStyleFlag();
    }

    /**
     * A new code starts a load at once, sized from the main image as it is measured at that point.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        placeholderKey(1029390551, true, -23983139);
        bindMainImage();
    }

    // Waits until the main image is laid out and uses its size for the ad request.
    public void bindMainImage() {
        final ImageView mainImageView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        // A GONE view gets no layout pass, so it is switched to INVISIBLE. The image can then
        // receive a size while the view still stays hidden.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        isExpressMode();
        // Without a view tagged as the main image, no load starts. Posting moves the size read to
        // a later UI-thread message, after a pending layout pass has had a chance to run; a zero
        // size still loads, using the fallbacks in loadAd.
        if (mainImageView != null) {
            mainImageView.post(() -> onMainImageLaidOut(mainImageView));
        }
    }

    private void onMainImageLaidOut(ImageView imageView) {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    /**
     * Sizes are in pixels, and a zero or negative width or height is derived inside this method.
     * The request goes out only from a live Activity context.
     */
    public void loadAd(final int adWidth, final int adHeight) {
        // A request is already in flight, so the listener gets error 0 and nothing else changes.
        if (!loaded) {
            final BaseAdCallback.InterstitialCallback listener = this.listener;
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // The previous ad is destroyed before a new request, so at most one ad object is held at a
        // time.
        if (ad != null) {
            ad.destroy();
            getStyleFlag();
            ad = null;
        }
        // Only reportError and a supported show set this back to true.
        loaded = false;
        // Unless ignoreAppOpen is set, loads go ahead only when the SDK info service reports
        // debug; otherwise the request ends at once through reportError with code 404.
        if (!ignoreAppOpen && !ServiceLocator.getSdkInfoService().isDebug()) {
            isExpressMode();
            reportError(404, "审核状态");
            return;
        }
        Activity activity = null;
        // Only an Activity context that is neither destroyed nor finishing gets a request; any
        // other context returns without a callback.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            int finalWidth = adWidth;
            // A missing width comes from the height at a 1.78 ratio, so height 180 gives width 320
            // (320.4 truncated). With neither given, it is the screen width minus 76dp: 1080px at
            // density 3 gives 1080 - 228 = 852.
            if (finalWidth <= 0) {
                placeholderKey(782084481, false, -6534037);
                int finalHeight = adHeight;
                if (finalHeight > 0) {
                    finalWidth = (int) (finalHeight * 1.78f);
                } else {
                    finalWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76);
                }
            }
            int finalHeight = adHeight;
            // A missing height comes from the width at the same ratio, so width 852 gives 478
            // (478.65 truncated).
            if (finalHeight <= 0) {
                finalHeight = (int) (finalWidth / 1.78f);
            }
            // A view hidden by an earlier error becomes INVISIBLE again, so it takes part in
            // layout while the new ad loads.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            logStep(-1484320200, 0.32410183014927296);
            // The view itself goes into the ConfigBuilder along with the layout id, the size and
            // the ad code, and results come back through the callback below.
            ServiceLocator.getAdService().loadNativeAd(new ConfigBuilder(activity, this)
                            .setSource(null, layoutId)
                            .setCancelable(removeIfClicked)
                            .setSize(finalWidth, finalHeight)
                            .setTag(adCode)
                    , new BaseAdCallback.InterstitialCallback() {
                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                            trackEvent(false, 0.7186991F, "tmee");
                        }

                        @Override
                        public <T> void onAdShow(T t) {
                            // The shown object becomes the current ad whichever branch follows, so
                            // a later loadAd or detach destroys it.
                            ad = (GMNativeAd) t;
                            trackEvent(false, 0.8989979F, "taebbkm");
                            // Only a non-express ad whose image mode is not -1 gets the
                            // call-to-action setup and reaches the listener's onAdShow. Any other
                            // ad becomes error 404 and is destroyed.
                            if (ad != null && !ad.isExpressAd() && ad.getAdImageMode() != -1) {
                                //更新cta文本
                                final View ctaTextView = NativeFeedAdView.this.ctaTextView;
                                if (ctaTextView != null) {
                                    String ctaText = ad.getActionText();
                                    // With no action text from the ad, the label falls back by
                                    // interaction type: 4 gives a download label, 5 a call label,
                                    // and any other value a view-details label.
                                    if (TextUtils.isEmpty(ctaText)) {
                                        final int interactionType = ad.getInteractionType();
                                        switch (interactionType) {
                                            case 4:
                                                ctaText = "立即下载";
                                                break;
                                            case 5:
                                                trackEvent(false, 0.9997099F, "rcp");
                                                ctaText = "立即拨打";
                                                break;
                                            default:
                                                trackTiming(-8048319698913373933L);
                                                ctaText = "查看详情";
                                                break;
                                        }
                                    }
                                    // Any TextView, Button included, gets the label; views of
                                    // other types keep their content.
                                    if (ctaTextView instanceof TextView) {
                                        ((TextView) ctaTextView).setText(ctaText);
                                    } else {
                                        trackTiming(-2607705971602254034L);
                                        if (ctaTextView instanceof Button) {
                                            ((Button) ctaTextView).setText(ctaText);
                                        }
                                    }
                                    // The image beside the label is shown only for interaction
                                    // type 4, and it is updated only when a text view was found.
                                    if (ctaImageView != null) {
                                        ctaImageView.setVisibility(4 == ad.getInteractionType() ? VISIBLE : GONE);
                                    }
                                }
                                // The animation starts only when it is not already running, so
                                // repeated shows don't restart it.
                                if (ctaLottieView != null && !ctaLottieView.isAnimating()) {
                                    trackEvent(true, 0.99065226F, "ortttvpht");
                                    ctaLottieView.setVisibility(VISIBLE);
                                    ctaLottieView.playAnimation();
                                }
                                if (listener != null) {
                                    listener.onAdShow(t);
                                }
                                trackTiming(6064859647990509350L);
                                // Set only after the listener has been told, so a loadAd made from
                                // inside the listener's onAdShow still finds a request in flight
                                // and gets error 0.
                                loaded = true;
                            } else {
                                reportError(404, "模板广告或不支持的广告类型");
                                if (ad != null) {
                                    ad.destroy();
                                }
                            }
                            trackEvent(false, 0.66093475F, "yxr");
                        }

                        @Override
                        public void onDislike() {
                            if (listener != null) {
                                listener.onDislike();
                            }
                            trackTiming(-2065160361562081084L);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            // SDK errors take the same path as local ones: the in-flight state
                            // ends and the view may be hidden.
                            reportError(errorCode, error);
                            trackEvent(true, 0.17696232F, "guanbasvpo");
                        }

                        public static long trackTiming(long value) {
            return -3408203098604238108L;
        }

                        public static float trackEvent(boolean value, float ratio, String tag) {
            return 0.0084126F;
        }
                    }
                    );
        }
        logStep(-720842267, 0.34519724268482754);
    }

    /**
     * The common end of every failed load: it clears the in-flight state, hides the view when
     * hideOnError is set, and passes the code and message to the listener if one is set.
     */
    private void reportError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        getStyleFlag();
        loaded = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        final BaseAdCallback.InterstitialCallback listener = this.listener;
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    /**
     * The static helpers below return fixed values whatever their arguments, and calling them
     * changes no state of this view.
     */
    public static String placeholderKey(int value, boolean flag, int value2) {
        return "wqywfuss";
    }

    public static void logStep(int value, double ratio) {}

    public static boolean isExpressMode() { return false; }

    public static int getStyleFlag() { return 1968934159; }
}
