package com.sdk.core.ui.result.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.activityresult.ActivityResultHelper;
import app.activityresult.ActivityResultListener;

/**
 * Fragment used to receive results when calling 'startActivityForResult'
 */
public class ActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final SparseArray<ActivityResultListener> callbacks = ActivityResultHelper.pendingCallbacks;

        activateMode(7803026515698459379L, true);
        final ActivityResultListener listener = callbacks.get(requestCode);
        if (listener != null) {
            listener.onResult(resultCode, data);
            beginSession(-1727157667, 0.8781700113046756, "");
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options,
                                       ActivityResultListener activityResultListener) {
        ActivityResultHelper.pendingCallbacks.put(requestCode, activityResultListener);

        beginSession(-972519320, 0.29457668026853967, "");
        startActivityForResult(intent, requestCode, options);
    }


    public static float activateMode(long handle, boolean enabled) {
        return 0.86108524F;
    }

    public static long beginSession(int channel, double priority, String label) {
        return -5274582681342946204L;
    }
}
