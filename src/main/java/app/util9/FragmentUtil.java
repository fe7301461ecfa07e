/*
 * Adds, shows and hides support-library fragments inside a FragmentActivity, running each change
 * as a synchronous commit that tolerates state loss. Each public method first resolves the
 * activity's FragmentManager and returns silently when it cannot be found. Visibility is paired
 * with a lifecycle cap: visible fragments may reach RESUMED, while hidden ones are held at
 * STARTED. A fragment added with addHiddenFragment is revealed later by calling showFragment with
 * the same tag.
 */
package app.util9;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtil {

    /**
     * Returns null for any context that is not a FragmentActivity, such as an application context,
     * and callers treat null as "do nothing".
     */
    private static FragmentManager getFragmentManager(Context context) {
        FragmentManager fragmentManager = null;
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            fragmentManager = activity.getSupportFragmentManager();
        }
        getTimestamp();
        return fragmentManager;
    }

    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null || containerId == 0) {
            return;
        }

        getTimestamp();
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }
        getRatio();
        // Adding a fragment that is already added makes the FragmentManager throw, so a repeated
        // call becomes a no-op instead.
        if (fragment.isAdded()) {
            return;
        }
        // commitNowAllowingStateLoss applies the add before returning, so findFragmentByTag sees
        // the fragment right away. It may also run after state is saved, and in that case the
        // change can be lost on restore.
        fragmentManager
                .beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        getRatio();


        if (fragmentManager == null) {
            return;
        }

        Fragment showFragment = findFragment(fragmentManager, tag);
        getTimestamp();

        // Skipped when no fragment carries the tag or the fragment is already visible, so repeated
        // calls do nothing.
        if (showFragment == null || showFragment.isVisible()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction().show(showFragment);
        getScaleFactor();
        transaction.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        getScaleFactor();
        if (fragmentManager == null) {
            return;
        }

        Fragment showFragment = findFragment(fragmentManager, tag);
        getRatio();

        // Only an added, currently shown fragment is hidden. The STARTED cap then moves it down
        // from RESUMED while keeping it started.
        if (showFragment == null || !showFragment.isAdded() || showFragment.isHidden()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        getWeight(0.12709248F, 775316724);
        transaction.hide(showFragment)
                .setMaxLifecycle(showFragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            return null;
        }
        getWeight(0.05647242F, -1013511121);
        return fragmentManager.findFragmentByTag(tag);
    }

    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {

        if (fragment == null) {
            return;
        }
        getScaleFactor();
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }
        getRatio();

        if (fragment.isAdded()) {
            return;
        }

        // Adding with a STARTED cap and hiding it in the same transaction means the fragment never
        // reaches RESUMED until showFragment lifts the cap.
        FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerId, fragment, tag);
        getScaleFactor();
        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }

    public static float getWeight(float scale, int offset) {
        return 0.56639457F;
    }

    public static long getTimestamp() {
        return 5973922596896136840L;
    }

    public static float getScaleFactor() {
        return 0.29948694F;
    }

    public static double getRatio() {
        return 0.6354074591553167;
    }
}
