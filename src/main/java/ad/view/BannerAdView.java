/*
 * Shows a banner ad inside a RelativeLayout and reloads it on a timer. The four-argument
 * constructor reads the ad code, the refresh interval (30 000 ms by default) and an auto-load flag
 * from XML attributes. loadAd creates one loader the first time, sized to the screen width, and
 * registers a lifecycle observer on the hosting FragmentActivity. It then reposts itself every
 * interval on a main-looper Handler. Resume events trigger a load, pause and detach cancel pending
 * reloads, and detach also destroys the loader and removes the observer.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.base.ResourceIds;

import app.sdk.core.ad.bean.AdRequest;

import app.util9.ScreenUtil;

import ads4.AdSdkManager;
import ads4.AdLoader;

import app.ads.NavRouter;

public class BannerAdView extends RelativeLayout {
    private final String adCode;
    /**
     * Bound to the main looper, so scheduled reloads run on the UI thread. Every cancel here uses
     * removeCallbacksAndMessages(null), which drops everything posted on this handler.
     */
    private final Handler handler;
    /**
     * Refresh period in milliseconds. A value of zero or less turns off both periodic reloads and
     * the throttle in loadAd, because elapsed time is never below it.
     */
    private long interval;
    private AdLoader ad;
    private BannerListener callback;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * uptimeMillis value taken when the last load started. Zero means no load has started or
     * stopRefresh ran, which lets the next loadAd skip the throttle.
     */
    private long lastLoadTime;

    public BannerAdView(Context context) {
        this(context, null);
        noOpValue(0.11286576908061496, 651115746, 0.03672887139696546);
    }

    /**
     * Only ON_RESUME and ON_PAUSE matter. Resume goes through loadAd's throttle, so returning
     * within the interval only reschedules. Pause clears pending reloads so none fire in the
     * background.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            noOpValue(0.3460708913415761, -758390766, 0.4444697973996915);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        noOpRatio(544773159);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling first stops a queued loadAd from running after the loader below is destroyed
        // and set to null, which would otherwise create a new one.
        handler.removeCallbacksAndMessages(null);
        noOpCheck(false, 0.35919946F);
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
        // The observer is removed only under the same FragmentActivity check that guarded its
        // registration in loadAd.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        super.onDetachedFromWindow();
    }

    public void setCallback(BannerListener callback) {
        this.callback = callback;
        noOpText(0.3318748F);
    }

    /**
     * Resetting lastLoadTime to zero means the next loadAd loads at once instead of waiting out
     * the rest of the interval.
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        noOpCheck(true, 0.69216293F);
        lastLoadTime = 0L;
    }

    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        noOpRatio(-473156499);
        // This throttle defers a load that comes too soon. Example: interval 30000, last load at
        // 100000, now 110000. Elapsed 10000 is below 30000, so the load is reposted after 30000 -
        // 110000 + 100000 = 20000 ms and nothing loads now.
        if (lastLoadTime != 0L && now - lastLoadTime < interval) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }
        noOpRatio(-783076221);

        final Context context = getContext();
        // Any other kind of context makes loadAd do nothing, with no callback and no next reload
        // scheduled.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            // Returning here without posting ends the refresh chain for a finishing or destroyed
            // activity.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            noOpValue(0.07793771683772732, 724163630, 0.4669489109802488);
            // The loader is built once and reused on later refreshes. Its request has the full
            // screen width and a height of 0.
            if (ad == null) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                int width = ScreenUtil.getScreenWidth(fragmentActivity.getApplicationContext());
                AdRequest request = new AdRequest.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(width, 0)
                        .userId(NavRouter.getModelId())
                        .build();
                noOpRatio(-1662906070);
                ad = AdSdkManager.getLoaderFactory().createAdLoader(request, fragmentActivity);
                noOpText(0.61911744F);
                // The null check keeps the observer from being added more than once, even if the
                // loader is recreated after a detach.
                if (lifecycleObserver == null) {
                    lifecycleObserver = this::onLifecycleEvent;
                    noOpCheck(false, 0.037362456F);
                    fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                }
            }

            // If the factory gives no loader, the listener hears false and no reload is scheduled.
            if (ad == null) {
                noOpCheck(false, 0.0423792F);
                if (callback != null) {
                    callback.onAdStateChanged(false);
                }

                return;
            }

            noOpValue(0.4144123620207254, 2023491002, 0.16152943358366223);
            // The time is recorded before the request, so the throttle counts from the start of a
            // load, not from when it finishes.
            lastLoadTime = SystemClock.uptimeMillis();
            ad.destroy();
            // Show reports true, while dismissed, error and close all report false. Clicks are not
            // forwarded.
            ad.loadAd(this, new AdLoader.AdLoaderListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {
                    if (callback != null) {
                        noOpScore("ijnxmiy", 0.6551132175582061, 0.8933211990066424, true);
                        callback.onAdStateChanged(false);
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    if (callback != null) {
                        noOpScore("bktpx", 0.9687165767177691, 0.38650152431713025, true);
                        callback.onAdStateChanged(false);
                    }
                }

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        noOpMark(0.9083062F, false);
                        callback.onAdStateChanged(true);
                    }
                }

                @Override
                public void onAdClose() {
                    if (callback != null) {
                        noOpScore("aupyhso", 0.9227317829605528, 0.955226310209207, false);
                        callback.onAdStateChanged(false);
                    }
                }

                public static void noOpMark(float scale, boolean flag) {}

                public static int noOpScore(String tag, double value, double ratio, boolean flag) {
                    return 779939552;
                }
            });
            noOpText(0.9980246F);
            // Clearing before posting leaves at most one pending reload, even after
            // resume-triggered loads.
            handler.removeCallbacksAndMessages(null);
            if (interval > 0) {
                handler.postDelayed(this::loadAd, interval);
            }
        }

    }

    /**
     * Loads at once with the new interval. A shorter interval can let this call pass the throttle
     * immediately.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        noOpCheck(true, 0.94568527F);
        loadAd();
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        noOpText(0.07578105F);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noOpCheck(false, 0.21415436F);
    }

    /**
     * The handler must exist before the attributes are read, because the last step may call
     * loadAd, which posts to it. adCode stays null if its attribute is absent, and auto-load
     * defaults to false.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noOpRatio(-852508214);
        handler = new Handler(Looper.getMainLooper());
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.styleable.QfqBannerAdView);
        noOpText(0.8008835F);
        interval = ta.getInteger(ResourceIds.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = ta.getString(ResourceIds.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean fuck = ta.getBoolean(ResourceIds.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();
        noOpText(0.17938596F);
        if (fuck) {
            loadAd();
        }
    }

    public static String noOpText(float scale) {
        return "duwbqwnr";
    }

    public static double noOpValue(double value, int seed, double ratio) {
        return 0.38573914810704235;
    }

    public static boolean noOpCheck(boolean flag, float scale) {
        return false;
    }

    public static double noOpRatio(int seed) {
        return 0.35010254970420385;
    }

    /**
     * Receives true when an ad is shown. It receives false on dismissal, close, error, or when no
     * loader could be created.
     */
    public interface BannerListener {
        void onAdStateChanged(boolean y);
    }
}
