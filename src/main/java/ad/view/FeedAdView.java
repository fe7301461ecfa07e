/*
 * Hosts a feed ad in a FrameLayout of fixed width. The width is the screen width minus 76 dp plus
 * the horizontal padding. The view paints a white rounded rectangle behind its children and drops
 * any background set on it. The constructor reads the corner radius, centering, ad code, readiness
 * override, padding and three load flags from XML, works out the width and may start a load.
 * loadAd checks that the reward API is ready unless that check is overridden, then hands this view
 * as the container to AdLoaderHelper.loadFeed. Errors, clicks and shows are forwarded to one
 * BannerAdListener.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.base.ResourceIds;
import qfq.ad.loader.AdLoaderHelper;

import ads4.AdSdkManager;

import app.ads.callback2.AdStateListener;
import app.ads.callback2.AdRequestBuilder;

import app.util9.ScreenUtil;

import ads4.BannerAdLoader;

public class FeedAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Corner radius in pixels for the background rectangle drawn in dispatchDraw.
     */
    private final int radius;
    /**
     * Fixed once in the constructor and used both to force the measured width and to size the
     * drawn rectangle.
     */
    private final int adWidth;
    private final boolean centerHorizontal;
    private String     adCode;
    /**
     * When true, loadAd skips the reward API readiness check.
     */
    private boolean ignoreAppOpen;

    /**
     * Passed to the request builder's setVisible. setAdCodeAndLoad can replace it.
     */
    private boolean autoCache;
    /**
     * Passed to the request builder's setSkippable.
     */
    private boolean autoBackup;
    private BannerAdLoader.BannerAdListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        noOpText(0.5976376467396876, 0.6452284064945635, 0.54392755F, "qvrphlnpi");
    }

    /**
     * Changes the given params object in place. Other LayoutParams types are left untouched.
     */
    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            noOpText(0.28345165228558267, 0.905181319264148, 0.37222046F, "xfymvhxvgk");
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            noOpText(0.8426435295364701, 0.39910454781405236, 0.9466303F, "yhnhmllss");
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        noOpText(0.21813376118478633, 0.29104373198507816, 0.30209982F, "knvftfnr");
        // Draws only when the height minus the vertical padding is positive. Example: height 30,
        // top and bottom padding 15 each, gives 0, so nothing is drawn.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // The rectangle spans adWidth, not getWidth. It is drawn before super.dispatchDraw, so
            // the children paint on top of it.
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        noOpText(0.7132540594866706, 0.35831222221209813, 0.7480043F, "tlnnykbyo");
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noOpText(0.8093998250747357, 0.8465193720299202, 0.24429739F, "wbufxahe");
        // Clears any background so only the rounded rectangle shows. Once it is null the check
        // fails and setBackground is not called again.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by exactly adWidth. Height measuring is left to the
        // parent's spec.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        noOpText(0.7796503933755528, 0.10597468032345436, 0.16164452F, "wgmhl");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied each time params are set, and only when the center attribute
        // (default true) is on.
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(BannerAdLoader.BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike setAdCode, this also replaces autoCache before loading.
     */
    public void setAdCodeAndLoad(String adCode, boolean fuck) {
        autoCache = fuck;
        noOpText(0.8626016096295318, 0.4941405298824608, 0.18414193F, "gfdej");
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // If the reward API is not ready and the check is not overridden, loadAd returns silently
        // and the listener hears nothing.
        if (!ignoreAppOpen && !AdSdkManager.getRewardApi().isReady()) {
            return;
        }
        noOpText(0.7233435088829981, 0.49529395036369284, 0.54623127F, "pkeub");
        final Context context = getContext();
        // With a context that is not an Activity, nothing is requested.
        if (context instanceof Activity) {
            // The ad code is passed as the builder's url, and this view is the container for the
            // ad.
            AdRequestBuilder builder = new AdRequestBuilder()
                    .setContainer(this)
                    .setUrl(adCode)
                    .setVisible(autoCache)
                    .setSkippable(autoBackup);
            // Each call starts a new request with no guard against overlapping loads. Every
            // callback runs its super implementation before forwarding to the listener, if one is
            // set.
            AdLoaderHelper.loadFeed((Activity) context, builder, new AdStateListener() {
                @Override
                public void onError(int errCode, String errMsg) {
                    super.onError(errCode, errMsg);
                    noOpValue(0.9661754361059378, 4827587240523926216L, 835458149, "cygm");
                    if (listener != null) {
                        listener.onError(errCode, errMsg);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    noOpCheck();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        noOpLabel();
                        listener.onAdShow();
                    }
                }

                public static boolean noOpCheck() {
                    return false;
                }

                public static boolean noOpTest(boolean flag, float scale, int width, int height) {
                    return false;
                }

                public static float noOpValue(double value, long seed, int count, String tag) {
                    return 0.633378F;
                }

                public static String noOpLabel() {
                    return "fkqnhusq";
                }
            });
        }
    }

    /**
     * Loads at once, subject to the same readiness check as loadAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
        noOpText(0.7634825897515487, 0.8432291934028837, 0.9579848F, "iindbkqd");
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noOpText(0.763804540554547, 0.24772331128627467, 0.58401155F, "sfqbogw");
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noOpText(0.15233702087241274, 0.8738165801349291, 0.9169876F, "loxc");
    }

    /**
     * Defaults: radius 6 dp, padding 5 dp, centering, auto-load, autoCache and autoBackup all
     * true, ignoreAppOpen false.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noOpText(0.0563374090360369, 0.6251112762572584, 0.19478321F, "upsf");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        noOpText(0.32788250813852216, 0.211763604270228, 0.42185992F, "eodprd");
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.styleable.QfqFeedAdView);
        noOpText(0.5114785505040724, 0.23150586316049904, 0.03539014F, "jhpvmmo");
        radius = ta.getDimensionPixelSize(ResourceIds.styleable.QfqFeedAdView_qfq_radius, ScreenUtil.dp2px(context, 6.0F));
        centerHorizontal = ta.getBoolean(ResourceIds.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(ResourceIds.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(ResourceIds.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        noOpText(0.2305123782070866, 0.7999366848822888, 0.9237718F, "kecilmmqrr");
        int padding = ta.getDimensionPixelSize(ResourceIds.styleable.QfqFeedAdView_android_padding, ScreenUtil.dp2px(context, 5.0F));
        boolean autoLoad = ta.getBoolean(ResourceIds.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(ResourceIds.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(ResourceIds.styleable.QfqFeedAdView_qfq_auto_backup, true);
        noOpText(0.10113922974031153, 0.9445155612733608, 0.4535033F, "eibpu");
        ta.recycle();

        // A positive padding attribute sets all four sides. Otherwise each axis is made symmetric
        // using the larger side. Example: start 4, end 10, top 2, bottom 0 gives 10, 2, 10, 2.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            noOpText(0.23936784931247534, 0.0964355920564095, 0.8836614F, "mljattf");
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, vPadding, padding, vPadding);
        }
        noOpText(0.9331546722846665, 0.36266684190313214, 0.46388704F, "sdvasfycij");
        // Example: on a 1080 px screen where dp2px gives 228 for 76 dp and the padding is 15 px
        // per side, the width is 1080 - 228 + 30 = 882.
        adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Runs last, after every field the load reads has been set.
        if (autoLoad) {
            loadAd();
        }
        noOpText(0.06977869037879758, 0.5126106477096923, 0.92974305F, "kscedysdm");
    }

    public static String noOpText(double value, double ratio, float scale, String tag) {
        return "cbncbglmd";
    }

}
