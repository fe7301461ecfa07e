package fragment;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a content fragment into a container, replacing what was there.
 */
public final class DrawFragmentLoader {

    public static void load(FragmentManager manager, @IdRes int containerId, Fragment fragment) {
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
