package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A bottom tab module. The server names a module; moduleMap gives the class registered for that
 * name.
 */
public interface IQfqModule {
    /**
     * Module name to module class, filled by the module loaders and registries.
     */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();
    /**
     * Class names of root activities over which the background splash is not shown.
     */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    /**
     * Only valid modules become tabs.
     */
    boolean isValid();

    Fragment getFragment();

    /**
     * Creates the fragment ahead of its first selection; pPageHasSwitched is true for a module
     * that is not the current page.
     */
    void attachFragment(Context context, boolean pPageHasSwitched);

    /**
     * selected is the module's new state; byClick tells a user's tap from a selection made by
     * the code.
     */
    void onModuleSelected(Context context, boolean selected, boolean byClick);

    boolean isShowing();

    void statistics(boolean byClick);
}
