/*
 * Forwards every Activity lifecycle callback it receives to one replaceable inner
 * Application.ActivityLifecycleCallbacks. This object can stay registered with the Application
 * while the real handler is swapped through setDelegate. Each override checks the delegate for
 * null first, so callbacks that arrive before a delegate is set, or after it is cleared with null,
 * are dropped without effect.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Activity生命周期委托类
 * 用于管理Activity的生命周期回调
 */
public class ActivityLifecycleDelegate implements Application.ActivityLifecycleCallbacks {
    // ==================== 成员变量 ====================
    private Application.ActivityLifecycleCallbacks delegate;
    // ==================== Getter/Setter ====================
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        // Replaces any earlier delegate; passing null stops forwarding without unregistering this
        // object from the Application.
        this.delegate = delegate;
    }

    // ==================== Activity生命周期回调 ====================
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Arguments pass through unchanged, including a null savedInstanceState when the Activity
        // is created fresh.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
    }
}
