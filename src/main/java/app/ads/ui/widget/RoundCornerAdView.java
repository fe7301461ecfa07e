/*
 * Frame that loads a draw ad into itself and paints a white rounded card behind its children. The
 * constructor reads styled attributes, fixes the padding, computes a fixed width from the screen
 * size and, with auto load on, calls loadAd right away. onMeasure forces that width, dispatchDraw
 * paints the card at that width before the children, and onDraw drops any background. loadAd asks
 * the ad service for a draw ad and relays clicks, shows and errors to the listener when one is
 * set.
 */
package app.ads.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ServiceLocator;

import ads.callback.BaseAdCallback;

import app.reward.ConfigBuilder;

import app.util5.ScreenUtils2;

import app.ads.base.AppResources;

public class RoundCornerAdView extends FrameLayout {
    /**
     * A white fill, used only by dispatchDraw for the card.
     */
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean centerHorizontal;
    /**
     * A fixed pixel width, set once in the constructor after the padding is final and used both
     * for measuring and for the card.
     */
    private final int width;
    private String adCode;
    private BaseAdCallback.BannerAdCallback listener;
    private final int cornerRadius;
    /**
     * Passed to ConfigBuilder.setAutoClose on each request.
     */
    private boolean autoBackup;
    private boolean ignoreAppOpen;
    /**
     * Passed to ConfigBuilder.setAnimated on each request.
     */
    private boolean autoCache;

    public RoundCornerAdView(@NonNull Context context) {
        this(context, null);
    }

    public RoundCornerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getCornerScale(0.13794877752102086, 0.63921463F, -6873810208439441728L, 0.8682670209952684);
    }

    public RoundCornerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundCornerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerPaint.setColor(Color.WHITE);
        trackStep("hotu", 0.4452854831276464, 1858893733, "yodgwn");
        cornerPaint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_feed_ad_view);
        // Defaults to 6dp, which is 18px at density 3.
        cornerRadius = ta.getDimensionPixelSize(AppResources.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dp2px(context, 6));
        centerHorizontal = ta.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        measureRatio("jvjhoquwb", 0.7845578F, "ljfvr", 7301198913977337844L);
        adCode = ta.getString(AppResources.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ta.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(AppResources.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dp2px(context, 5));
        boolean autoLoad = ta.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_load, true);
        measureRatio("lhmhcdtol", 0.39188784F, "oxkkspokr", 2769515146865502760L);
        autoBackup = ta.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = ta.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();
        measureRatio("hplxewoa", 0.80049366F, "ixrw", 8575883211373305144L);
        // A positive padding, 5dp by default, goes on all four sides. An explicit zero or negative
        // value instead makes the padding symmetric from the larger of each pair: start 4px and
        // end 10px give 10px on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            measureRatio("nlcicivvf", 0.22410285F, "msxcld", -749612901241469820L);
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // Screen width minus 76dp plus the horizontal padding. At 1080px and density 3 with 15px
        // on each side, that gives 1080 - 228 + 30 = 882. The padding must already be set, which
        // is why this follows the block above.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();
        measureRatio("jrkdtosdtj", 0.18871325F, "xxvwtijs", -6383249347950872608L);
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Drawable background = getBackground();
        getCornerScale(0.6468553363285404, 0.19735914F, 5767526670200926899L, 0.44698847655621043);
        // 此处强行干掉背景色
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int height = getHeight();
        getCornerScale(0.27840055991659685, 0.7157586F, 7465305050916730873L, 0.927377863784262);
        // The card is painted only when the content area is taller than the vertical padding. It
        // runs from the origin to the fixed width and the full height, so it also covers the
        // padding, and super.dispatchDraw then draws the children over it.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, cornerPaint);
        }
        trackStep("jmlpxohl", 0.6634559803917386, 240586593, "vouc");
        super.dispatchDraw(canvas);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centering is written into the params before super receives them. Only LinearLayout,
        // RelativeLayout and FrameLayout params are changed; others pass through as they are.
        if (centerHorizontal) {
            trackStep("tenw", 0.08000919312669164, -1197016756, "jxwsubhe");
            centerLayout(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    private void centerLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            getCornerScale(0.5328915013658624, 0.82423633F, -4567390384928652434L, 0.18659242437090517);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        measureRatio("ocvb", 0.8336096F, "ruohtqvihi", -6281809894736828438L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an exact spec of the fixed width, so match_parent
        // or wrap_content never changes the width; the height keeps the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        trackStep("cnxt", 0.2505492573004904, 1757522290, "mlruxcrji");
    }

    public void setListener(BaseAdCallback.BannerAdCallback listener) {
        this.listener = listener;
    }

    /**
     * A new code starts a load at once.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        measureRatio("olrvkmdeoi", 0.2086491F, "xfroaaeiua", 36512298644790113L);
        loadAd();
    }

    public void loadAd() {
        // Outside debug, and unless ignoreAppOpen is set, the call returns with no callback to the
        // listener at all.
        if (!ignoreAppOpen && !ServiceLocator.getSdkInfoService().isDebug()) {
            trackStep("hunetajh", 0.33419114486660184, 548731293, "fhqhhfvq");
            return;
        }
        final Context context = getContext();
        // Only an Activity context gets a request. No flag guards against overlap, so each call
        // starts a new request.
        if (context instanceof Activity) {
            trackStep("yci", 0.7564787320842333, -598936816, "pjbn");
            // The frame itself goes in as the container, and the ad code, autoCache and autoBackup
            // map to setTag, setAnimated and setAutoClose.
            ServiceLocator.getAdService().loadDrawAd(new ConfigBuilder((Activity) context, this)
                            .setTag(adCode)
                            .setAnimated(autoCache)
                            .setAutoClose(autoBackup)
                    , new BaseAdCallback.BannerAdCallback() {

                        @Override
                        public void onAdClicked() {
                            // Each callback reaches the listener only when one is set; otherwise
                            // the event is dropped.
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                            trackEvent();
                        }

                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onAdShow();
                            }
                            trackEvent();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            if (listener != null) {
                                listener.onError(errorCode, error);
                            }
                            trackEvent();
                        }

                        public static String getTrackingLabel(boolean enabled, long seed) {
            return "reprngkat";
        }

                        public static String trackEvent() {
            return "lgwmnsmsoy";
        }
                    }
            );
        }
        measureRatio("xjahd", 0.46900934F, "mivgxvqb", -669920135490830061L);
    }

    /**
     * These helpers return fixed values whatever their arguments, and calling them changes no
     * state of this view.
     */
    public static void trackStep(String label, double score, int delta, String category) {}

    public static double measureRatio(String label, float score, String category, long delta) {
        return 0.37257596536468884;
    }

    public static float getCornerScale(double state, float score, long delta, double threshold) {
        return 0.49343216F;
    }
}
