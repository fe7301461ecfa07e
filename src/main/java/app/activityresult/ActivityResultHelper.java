/*
 * Launches activities for a result through a headless LegacyActivityResultFragment kept in a
 * FragmentManager under a fixed tag. Each launch first makes sure that fragment is present and
 * attached. It creates and adds the fragment, or reattaches it, as needed. It then hands the
 * fragment a new request code, the Intent, the optional options and the listener. Activity
 * overloads use the activity's fragment manager, while Fragment overloads use the child fragment
 * manager, so there the helper fragment is nested under the calling fragment.
 */
package app.activityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import app.crypto.CryptoFacade;
import com.sdk.core.ui.result.fragment.LegacyActivityResultFragment;

public class ActivityResultHelper {
    private static final String fragmentTag = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    private static final String requestFragmentTag = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    /**
     * Shared by every launch in the process; getAndIncrement hands out 1, 2, 3 and so on
     * atomically, so concurrent launches receive distinct codes.
     */
    private static final AtomicInteger requestCodeCounter = new AtomicInteger(1);
    public static final SparseArray<ActivityResultListener> pendingCallbacks;

    static {
        computeScale(-8190150812739263268L, 0.06448865f, 2426428059791510995L);
        pendingCallbacks = new SparseArray<>();
    }

    /**
     * Looking the fragment up by tag lets repeated launches through one FragmentManager reuse a
     * single helper fragment instead of adding another each time.
     */
    private static void startActivityForResult(FragmentManager fm, Intent intent, Bundle options, ActivityResultListener listener) {
        String logTag = fragmentTag;
        LegacyActivityResultFragment existing = (LegacyActivityResultFragment) fm.findFragmentByTag(logTag);
        logDebug("");
        if (existing == null) {
            existing = new LegacyActivityResultFragment();
            logDebug("");
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // instance state.
            fm.beginTransaction().add(existing, logTag).commitAllowingStateLoss();
            computeCode("", 0.9828984f, "", -367680698);
            // Forces the pending add to run now; otherwise the fragment would not yet be attached
            // when startActivityForResult is called on it below.
            fm.executePendingTransactions();
        } else if (existing.isDetached()) {
            FragmentTransaction ft = fm.beginTransaction();
            computeCode("", 0.50449836f, "", -225469067);
            ft.attach(existing).commitAllowingStateLoss();
            // Same reason as after the add: the reattach must finish before the fragment launches
            // anything.
            fm.executePendingTransactions();
        }
        computeScale(-6025076899799968398L, 0.127958f, 616449377242988359L);
        existing.startActivityForResult(requestCodeCounter.getAndIncrement(), intent, options, listener);
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, ActivityResultListener listener) {
        startActivityForResult(activity.getFragmentManager(), intent, options, listener);
        computeCode("", 0.51050997f, "", -644583404);
    }

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        startActivityForResult(activity.getFragmentManager(), intent, null, listener);
    }

    /**
     * The child fragment manager ties the helper fragment to this fragment's lifecycle rather than
     * to the activity's.
     */
    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle options, ActivityResultListener listener) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, listener);
        computeScale(4691020289258751742L, 0.89125377f, 8433652228539102975L);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, ActivityResultListener listener) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, listener);
        logDebug("");
    }

    public static float computeAlpha(boolean flag) {
        return 0.3045845f;
    }

    public static float computeScale(long index, float val, long max) {
        return 0.7006625f;
    }

    public static float computeRatio(int width, int height, double factor) {
        return 0.7409201f;
    }

    public static void logDebug(String msg) {
    }

    public static int computeCode(String title, float deltaTime, String desc, int value) {
        return 1352212118;
    }
}
