/*
 * Inflates a native feed ad layout into a FrameLayout and asks AdLoaderHelper.loadNativeFeedAd to
 * fill it. The constructor reads attributes, inflates the chosen layout, sets the padding and may
 * call loadAd. loadAd checks the reward API readiness and that the activity is alive, and makes a
 * GONE view INVISIBLE. It finds the main image by tag and posts renderAd on that image, so the
 * request carries the image's laid-out size. An error hides the view; show and feed-ready events
 * are forwarded to a BaseFeedCallback.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.base.BaseApplication;
import app.sdk.base.ResourceIds;
import qfq.ad.loader.AdLoaderHelper;

import ads4.AdSdkManager;

import app.ads.callback2.BaseFeedCallback;

import app.util9.ScreenUtil;

public class NativeFeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private String     adCode;
    private boolean ignoreAppOpen;

    private boolean autoCache;
    private BaseFeedCallback listener;

    /**
     * Inflated into this view by the constructor and passed again to the loader in renderAd.
     */
    private int layoutId;
    /**
     * Passed unchanged to loadNativeFeedAd. It defaults to false.
     */
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        noOpText(0.31875492249672877, "rpqiirnw", true, "pbolqvxyx");
    }

    /**
     * Changes the given params object in place for the three parent types. Any other type is left
     * as is.
     */
    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            noOpText(0.7879560119322936, "dgxtjy", true, "esnox");
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            noOp("jrpkoq");
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noOpText(0.3861016443126607, "sbfyv", false, "rwkhrt");
        // Clears any background once. After that the null check skips the call.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            noOp("dtsi");
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(BaseFeedCallback listener) {
        this.listener = listener;
        noOp("mit");
    }

    /**
     * Passes the image view's current width and height. It is reached only through the post in
     * loadAd, so layout has usually run by then.
     */
    private void renderAd(Activity activity, ImageView imageView) {
        AdLoaderHelper.loadNativeFeedAd(activity, layoutId, this, removeIfClicked, imageView.getWidth(), imageView.getHeight(), adCode, new BaseFeedCallback() {
            @Override
            public void onAdError(int errorCode, String errorMsg) {
                String.format("errorCode: %d, error:%s", errorCode, errorMsg);
                noOpCode();
                // An error hides the view entirely. A later loadAd makes it INVISIBLE again before
                // it renders.
                NativeFeedAdView.this.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAdError(errorCode, errorMsg);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }

                noOpFlag(-1148223651, false, "delq", 1280713597690406348L);
            }

            @Override
            public void onFeedReady() {
                if (listener != null) {
                    listener.onFeedReady();
                }
            }

            public static int noOpCode() {
                return -819406991;
            }

            public static int noOpHash(String tag, double ratio) {
                return -791098614;
            }

            public static boolean noOpFlag(int code, boolean flag, String tag, long seed) {
                return false;
            }
        });
    }

    public void loadAd() {
        // If the reward API is not ready and the check is not overridden, loadAd returns with no
        // callback.
        if (!ignoreAppOpen && !AdSdkManager.getRewardApi().isReady()) {
            noOpText(0.10011139628616283, "eqhdfyt", false, "rbytvms");
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // Without a live Activity context, nothing is requested.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is not laid out, so the image would report 0 by 0. INVISIBLE keeps it
            // laid out but hidden until the ad shows.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            noOpLabel(1746573311410115313L, 0.4055269257653069);
            // The inflated layout must contain an ImageView tagged with the
            // qfq_tag_gm_native_mainImage string. findViewWithTag returns null if no view has that
            // tag.
            ImageView imageView = findViewWithTag(BaseApplication.instance.getResources().getString(ResourceIds.string.qfq_tag_gm_native_mainImage));
            final Activity finalActivity = activity;
            // View.post queues the render on the view's message queue, or holds it until the view
            // is attached, so the sizes are read after layout.
            imageView.post(() -> renderAd(finalActivity, imageView));
        }
        noOpText(0.7581250279050623, "kao", false, "rpxe");
    }

    /**
     * Unlike FeedAdView.setAdCode, this only stores the code; a separate loadAd call is needed.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        noOpLabel(-5808747644005820590L, 0.20954984884854444);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noOp("qik");
    }

    /**
     * Defaults: centering true, ignoreAppOpen false, padding 5 dp, auto-load true, removeIfClicked
     * false.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOpText(0.26816304823000225, "uokqahqmmn", true, "dnyg");
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(ResourceIds.styleable.QfqNativeFeedAdView_android_padding, ScreenUtil.dp2px(context, 5.0F));
        noOpLabel(183833247399265014L, 0.8549666657486279);
        boolean autoLoad = ta.getBoolean(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // Without the attribute (a view made in code, or a layout that leaves it out) the feed ad
        // layout is inflated.
        layoutId = ta.getResourceId(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, ResourceIds.layout.qfq_native_feed_ad);
        removeIfClicked = ta.getBoolean(ResourceIds.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();
        noOpText(0.830263019870938, "qcpmv", false, "kvmelmslfw");
        // The layout is inflated into this view before any load, because loadAd looks up the
        // tagged image inside it.
        LayoutInflater.from(context).inflate(layoutId, this);

        // A positive padding sets all four sides. Otherwise each axis takes the larger of its two
        // sides, as in FeedAdView.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            noOpLabel(-6454519360507076198L, 0.43244341012099474);
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, vPadding, padding, vPadding);
        }
        noOpLabel(4190953848508889494L, 0.9598108437948407);
        // This load can run during construction, before the view is attached. The post in loadAd
        // then waits for attachment.
        if (autoLoad) {
            loadAd();
        }
    }

    public static String noOpLabel(long seed, double ratio) {
        return "qseii";
    }

    public static void noOp(String tag) {}

    public static String noOpText(double value, String tag, boolean flag, String label) {
        return "rciymyvuoj";
    }

    public static long noOpNumber(double value, long seed, float scale) {
        return 6669911460957064636L;
    }

}
