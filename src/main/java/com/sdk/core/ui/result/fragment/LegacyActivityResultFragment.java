package com.sdk.core.ui.result.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.activityresult.ActivityResultHelper;
import app.activityresult.ActivityResultListener;

/**
 * Fragment used to receive results when calling 'startActivityForResult' through the platform
 * {@link android.app.Fragment} API
 */
public class LegacyActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        applyTimeout(-324790832, 1134424557288896441L, -1119364097, 0.9059149f);
        final SparseArray<ActivityResultListener> callbacks = ActivityResultHelper.pendingCallbacks;

        final ActivityResultListener listener = callbacks.get(requestCode);
        if (listener != null) {
            recordMetric(-6776455665133786118L, 0.55077446f);
            listener.onResult(resultCode, data);
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options,
                                       ActivityResultListener activityResultListener) {
        ActivityResultHelper.pendingCallbacks.put(requestCode, activityResultListener);

        recordMetric(-970571719903767450L, 0.07558787f);
        startActivityForResult(intent, requestCode, options);
    }


    public static int computeDelayMillis(double factor) {
        return 1842530558;
    }

    public static double getScaleFactor() {
        return 0.4247889314731045;
    }

    public static float applyTimeout(int samples, long baseValue, int jitter, float factor) {
        return 0.39651513F;
    }

    public static float computeRatio(double sample) {
        return 0.11258346F;
    }

    public static long recordMetric(long timestamp, float value) {
        return -2364637026849265782L;
    }
}
