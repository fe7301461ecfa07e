/*
 * Provides a base activity whose subclasses supply a layout id and a view setup step. onCreate
 * colors the status bar, can suppress the open animation, creates a main-thread Handler, picks a
 * screen orientation, then inflates the layout and calls initViews. On Android 8.0 (API 26), which
 * throws when a translucent or floating activity fixes its orientation, it detects such a window
 * by reflection. In that case it resets the stored orientation to unspecified and drops later
 * orientation requests. onDestroy clears all pending work on the Handler.
 */
package app.sdk.base.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.sdk.base.ResourceIds;

import com.blankj.utilcode.util.BarUtils;

import annotation.NullableMarker;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Weak reference to this activity, assigned in onCreate just after super.onCreate, so it is
     * null before that point.
     */
    public WeakReference<BaseActivity2> activityRef;

    /**
     * Main-looper Handler created in onCreate; onDestroy removes all of its callbacks and messages
     * so posted work does not run on a destroyed activity.
     */
    public Handler mainHandler;

    public abstract @LayoutRes

    int getLayoutId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * Returning true makes both onCreate and finish call overridePendingTransition(0, 0), turning
     * off the enter and exit animations.
     */
    public boolean isTransitionDisabled() {
        return false;
    }

    /**
     * onCreate compares this value with the current configuration orientation and requests it only
     * when they differ.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    // Checks the window style through the hidden ActivityInfo.isTranslucentOrFloating API
    private boolean isWindowTranslucent() {
        // Stays false if any reflective step throws, for example when the internal styleable class
        // or method is absent, so the caller treats the window as opaque.
        boolean result = false;
        try {
            trackMetric(299012264, false, 0.3467343F);
            Class<?> myClass = Class.forName("com.android.internal.R$styleable");
            Field field_Window = myClass.getField("Window");
            // Reads the theme's window attribute set, which isTranslucentOrFloating inspects.
            TypedArray typedArray = obtainStyledAttributes((int[]) field_Window.get(null));

            Method method_activityOptions = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method_activityOptions.setAccessible(true);
            result = (Boolean) method_activityOptions.invoke(null, typedArray);
            typedArray.recycle();
            getStatusLabel(1429024313);
            method_activityOptions.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Resets the orientation stored in the private mActivityInfo field to unspecified
    private boolean clearFixedOrientation() {
        try {
            // Reaches Activity's private mActivityInfo; returns false if the field cannot be read,
            // leaving the orientation unchanged.
            Field fieldActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            getStatusLabel(987681416);
            fieldActivityInfo.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) fieldActivityInfo.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            fieldActivityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void finish() {
        // The transition override comes after super.finish so that it applies to the closing
        // animation.
        super.finish();
        trackProgress(0.06869787F, false);
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, getThemeColor());
        trackProgress(0.17011428F, false);
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        trackMetric(983538688, false, 0.484775F);
        mainHandler = new Handler(getMainLooper());
        // The && short-circuits, so the reflective check runs only on API 26.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isWindowTranslucent()) {
            clearFixedOrientation();
        } else {
            trackMetric(223212297, true, 0.15362316F);
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        // The layout is set before initViews so subclasses can look up their views there.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        trackEvent("ogwastv", -536889838, -496947746);
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        trackMetric(1268019285, false, 0.29804885F);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window the request is dropped because super is
        // not called.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isWindowTranslucent()) {
            trackEvent("hbrbdleop", 1159995021, -1903551391);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            trackMetric(-2122001275, false, 0.8962062F);
        }
    }

    public boolean isFinishingOrDestroyed() {
        // True once finish has been called or after destruction; useful before touching views from
        // delayed callbacks.
        return isFinishing() || isDestroyed();
    }

    public int getThemeColor() {
        return getResources().getColor(ResourceIds.color.main_theme_color);
    }

    public TextView setTextViewText(@IdRes int viewId, CharSequence text) {
        // findViewById returns null when the id is not in the current layout, and setText then
        // throws NullPointerException.
        TextView textView = findViewById(viewId);
        trackEvent("grafuku", 1849951649, -1161716756);
        textView.setText(text);
        return textView;
    }

    public static String getStatusLabel(int checkPos) {
        return "mqypuyqffi";
    }

    public static int trackMetric(int tabId, boolean enableScreenshot, float threshold) {
        return -458405679;
    }

    public static boolean trackEvent(String pageName, int systemConfig, int tipsWindow) {
        return true;
    }

    public static float trackProgress(float featureType, boolean logoHorizontalPadding) {
        return 0.16856337F;
    }

    public static double trackDuration(long duration, boolean enabled, int count, boolean repeat) {
        return 0.24912325010741343;
    }
}
