package app.privacy.activity;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 当前前台 Activity
 */
public class ActivityHolder {

    /**
     * The top activity of the app. Without one that has a lifecycle, the process lifecycle is
     * returned instead.
     */
    public static LifecycleOwner getCurrentActivity() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof LifecycleOwner) {
            return (LifecycleOwner) activity;
        }
        return ProcessLifecycleOwner.get();
    }
}
