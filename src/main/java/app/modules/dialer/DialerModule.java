/*
 * Registers one fragment module under two ids. Both ids return a fresh ShowTabFragment. When the
 * user selects the module by click and the context is an Activity, it also switches the status bar
 * to light mode.
 */
package app.modules.dialer;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.annotation.ModuleRegistration;
import app.callshow.permission.ui.show.ShowTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"DIALER","native_dialer_show"})
public class DialerModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ShowTabFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean byClick, boolean isEntry) {
        super.onModuleSelected(context, byClick, isEntry);
        // Selections not made by click, or made from a non-Activity context, leave the status bar
        // mode unchanged.
        if (byClick) {
            if (context instanceof Activity) {
                BarUtils.setStatusBarLightMode((Activity) context, true);
            }
        }
    }
}
