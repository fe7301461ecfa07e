/*
 * Holds a framed banner that asks the ad service to render a native ad into this view and
 * refreshes it on a timer. XML attributes set the corner radius, gravity, ad code, padding and
 * refresh interval, and whether to load from the constructor. The width is forced to a value
 * derived from the screen width. loadAd is the single entry point: the constructor, setAdCode, the
 * activity's ON_RESUME and the handler's delayed posts all go through it, and it throttles on
 * lastLoadTime and interval. onDetachedFromWindow tears down the two pieces of shared state, the
 * main-thread handler and the lifecycle observer.
 */
package app.ads.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.common.R;

import app.core.ServiceLocator;

import ads.callback.BaseAdCallback;

import app.reward.ConfigBuilder;

import app.util5.ScreenUtils2;

public class BannerAdView extends FrameLayout {

    /** 横幅 **/
    private final int bannerWidth;
    /**
     * Anti-aliased white fill for the rounded backdrop that dispatchDraw paints behind the ad.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 圆角 **/
    private final int cornerRadius;
    /**
     * Copied into the parent's layout params by adjustLayoutParams; defaults to CENTER_HORIZONTAL
     * when the attribute is absent.
     */
    private final int gravity;
    private String adCode;
    private BaseAdCallback.FullScreenAdCallback listener;
    /**
     * When false, loadAd returns at once unless the SDK reports debug mode.
     */
    private boolean ignoreAppOpen;
    /**
     * Uptime in ms of the last real ad request; 0 means none has been made yet, which skips the
     * throttle.
     */
    private long lastLoadTime;
    /**
     * Main-looper handler that carries the delayed loadAd posts; each
     * removeCallbacksAndMessages(null) call clears all of them at once.
     */
    private Handler handler;
    /**
     * Refresh period in ms, 30000 by default; zero or a negative value turns off both throttling
     * and the automatic refresh.
     */
    private long interval;
    /**
     * Created on the first real request and added to the host activity's lifecycle; removed and
     * nulled on detach, so a later load registers it again.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        stubVoid(false, false);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubVoid(true, true);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubFloatFromString("mvhtnix", 478316122406738891L, 0.23575711F);
        // Must exist before the attributes are read, because autoLoadBanner may call loadAd at the
        // end of this constructor.
        handler = new Handler(Looper.getMainLooper());
        stubVoid(false, false);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        stubVoid(true, true);
        gravity = typedArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = typedArray.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding,
                ScreenUtils2.dp2px(context, 5.0F));
        boolean autoLoadBanner = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = typedArray.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        stubVoid(true, true);
        typedArray.recycle();
        // The padding attribute defaults to 5dp, so the uniform branch is the usual one; only an
        // explicit zero or negative value falls through to the paddings already set.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        }
        else {
            // Makes the padding symmetric by taking the larger value of each horizontal and
            // vertical pair.
            int start = Math.max(getPaddingStart(), getPaddingEnd());
            stubFloatFromBool(false);
            int topBottom = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(start, topBottom, start, topBottom);
        }


        // Screen width less 76dp plus both horizontal paddings. For example, a 1080px screen at
        // density 3 with 15px padding on each side gives 1080 - 228 + 30 = 882px.
        bannerWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        stubVoid(true, false);
        // Runs before the view is attached, so the context must already be a live
        // ComponentActivity for anything to load.
        if (autoLoadBanner) {
            loadAd();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width spec: the view is always exactly bannerWidth wide, while
        // height still follows the parent.
        int widthSpec = MeasureSpec.makeMeasureSpec(bannerWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightMeasureSpec);
    }

    public void setInterval(long interval) {
        this.interval = interval;
        stubFloatFromBool(true);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before the parent receives them, so the same layout
        // pass uses it.
        adjustLayoutParams(params);
        super.setLayoutParams(params);
        stubString();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The backdrop is painted only when a radius is set and some height remains beyond the
        // vertical padding. It is drawn before the children so the ad sits on top of it.
        if (cornerRadius > 0) {
            stubFloatFromString("rqsfttyf", 1448753473748889259L, 0.34922773F);
            int height = getHeight();
            int padding = getPaddingTop() + getPaddingBottom();
            if (height - padding > 0) {
                // Spans bannerWidth rather than getWidth(), matching the width forced in
                // onMeasure.
                canvas.drawRoundRect(0, 0, bannerWidth, height, cornerRadius, cornerRadius, paint);
            }
        }
        super.dispatchDraw(canvas);
        stubString();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        stubString();
        // Drops any background seen while drawing, leaving the rounded fill as the backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        stubVoid(true, false);
    }

    private void adjustLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            stubVoid(false, false);
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        }
        else if (params instanceof RelativeLayout.LayoutParams) {
            // RelativeLayout params take rules rather than gravity, so only an exact
            // CENTER_HORIZONTAL is translated; any other value leaves them unchanged.
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        }
        else if (params instanceof FrameLayout.LayoutParams) {
            stubFloatFromString("rmxu", 5182375233969484484L, 0.31771553F);
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // Cancels both a pending throttled retry and the periodic refresh.
            handler.removeCallbacksAndMessages(null);
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // Removes the observer here; otherwise ON_RESUME would keep calling loadAd on a detached
        // view.
        if (activity instanceof ComponentActivity && lifecycleObserver != null) {
            stubString();
            Lifecycle lifecycle = ((ComponentActivity) activity).getLifecycle();
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public void setListener(BaseAdCallback.FullScreenAdCallback listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // A request goes ahead only when ignoreAppOpen is set or the SDK is in debug mode.
        if (!ignoreAppOpen && !ServiceLocator.getSdkInfoService().isDebug()) {
            stubFloatFromBool(true);
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // Only a context that is itself a ComponentActivity qualifies; a wrapped context skips
        // loading without any signal.
        if (activity instanceof ComponentActivity) {
            stubFloatFromBool(false);
            ComponentActivity cpa = (ComponentActivity) activity;
            if (cpa.isFinishing() || cpa.isDestroyed()) {
                return;
            }

            long current = SystemClock.uptimeMillis();
            // Called too soon after the last request, so it reschedules for the remaining time
            // instead of loading. For example, interval 30000, last load at 10000 and now 25000
            // give a delay of 30000 - 25000 + 10000 = 15000 ms.
            if (lastLoadTime != 0 && current - lastLoadTime < interval && interval > 0) {
                handler.removeCallbacksAndMessages(null);
                stubFloatFromBool(true);
                handler.postDelayed(this::loadAd, interval - current + lastLoadTime);
            }
            else {
                // Stamped before the request, so a quick second call is throttled even while this
                // one is still pending.
                lastLoadTime = SystemClock.uptimeMillis();
                stubVoid(false, false);
                // This view is passed as the container, with adCode as the tag; the listener goes
                // in as setListener left it, possibly null.
                ServiceLocator.getAdService()
                        .showNativeAd(new ConfigBuilder(cpa, this)
                                .setTag(adCode).setTrackParent(true), listener);
                stubFloatFromString("wsyda", 445612613278411393L, 0.6341286F);
                // addObserver replays lifecycle events up to the current state, so with the
                // activity already resumed this makes a nested loadAd call right after
                // lastLoadTime was stamped.
                if (lifecycleObserver == null) {
                    lifecycleObserver = this::onLifecycleEvent;
                    stubVoid(true, false);
                    Lifecycle lifecycle = cpa.getLifecycle();
                    lifecycle.addObserver(lifecycleObserver);
                }
                // Clearing first keeps at most one pending loadAd post alive.
                if (interval > 0) {
                    handler.removeCallbacksAndMessages(null);// 删除回调
                    // 设置循环间隔
                    stubFloatFromBool(false);
                    handler.postDelayed(this::loadAd, interval);
                }
            }
        }
    }

    /**
     * ON_RESUME requests again, subject to the throttle. ON_PAUSE cancels pending posts so no
     * refresh fires while paused. Other events are ignored.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        }
        else {
            stubFloatFromString("dtgwn", -2787486893575313000L, 0.9446706F);
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Stores the code and tries a load with it at once.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
        stubFloatFromBool(true);
    }

    public static void stubVoid(boolean arg0, boolean arg1) {
    }

    public static String stubString() {
        return "mqsrlvqw";
    }

    public static float stubFloatFromBool(boolean arg0) {
        return 0.9446301F;
    }

    public static float stubFloatFromString(String arg0, long arg1, float arg2) {
        return 0.48040777F;
    }
}
