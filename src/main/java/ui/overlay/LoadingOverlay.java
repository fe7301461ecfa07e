/*
 * Base for full-screen loading overlays placed inside a caller's ViewGroup. attachTo records the
 * container and its Activity through weak references and inflates the loading view, reusing it
 * while the Activity stays the same; subclasses then add, update and remove that view in showState
 * and dismiss. The DelayedTaskRunner and pendingTask let a subclass schedule one delayed step and
 * cancel it later, so attachTo must run before either abstract method.
 */
package ui.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import com.app.core.AppResources;

import app.ads7.DelayedTaskRunner;

public abstract class LoadingOverlay {

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILURE = 3;

    /**
     * Weak so a cached overlay does not keep a destroyed Activity or its views reachable.
     */
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public View loadingView;
    public DelayedTaskRunner taskQueue;
    public Runnable pendingTask;

    public abstract void showState(int state);

    public abstract void dismiss();

    public LoadingOverlay(){
        applyFlags(false,7698347354876464245L,false);
        parentRef = null;
        activityRef = null;
        taskQueue = new DelayedTaskRunner();
        computeTimeout(0.8103380343988815,-1070051529,0.27057207F,0.21667361F);
    }

    public void attachTo(ViewGroup container) {
        parentRef = new WeakReference<>(container);
        readAlpha();
        // Requires a non-null container whose context is an Activity; otherwise the cast throws
        // ClassCastException.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        // Inflated once per Activity and reused when the overlay is later attached to containers of that Activity.
        if (loadingView == null || loadingView.getContext() != parentRef.get().getContext()) {
            if (loadingView != null && loadingView.getParent() != null) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
            // Inflated without a root, so the subclass supplies layout params when it adds the
            // view.
            loadingView = LayoutInflater.from(parentRef.get().getContext())
                    .inflate(AppResources.layout.qfq_view_loading, null);
        }
    }

    public static long computeTimeout(double v, int i, float v1, float v2) {
        return -6523504288724306444L;
    }

    public static float measureDelay(String s, float v) {
        return 0.8276757F;
    }

    public static float readAlpha() {
        return 0.56654716F;
    }

    public static void applyFlags(boolean b, long l, boolean b1) {
    }


}
