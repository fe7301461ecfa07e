/*
 * Registers one module under five ids and builds a different fragment for each, chosen by the name
 * in the inherited config. Every case creates a new instance through a static factory. A null
 * config, an empty name or an unmatched name returns null instead of a fragment.
 */
package app.modules.dialer;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleRegistration;
import app.dialer.show.VideoPickerFragment;
import app.dialer.show.LabelVerifyFragment;
import app.dialer.show.SearchFragment;
import app.dialer.show.VerifyShowFragment;
import app.dialer.show.VerifyListFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {
        "verify_4_dialer_show_v1",
        "verify_4_dialer_show_v2",
        "verify_4_dialer_show_v3",
        "verify_4_dialer_show_v4",
        "verify_4_dialer_show_v5"
})
public class VerifyDialerModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // config is inherited from the base module. Both guards return null, so callers must
        // handle a module that produces no fragment.
        if (config == null) return null;
        if (TextUtils.isEmpty(config.getName())) return null;

        // For example, the name ending in v1 yields VideoPickerFragment.newInstance(1), and the
        // name ending in v4 yields LabelVerifyFragment. Any name outside the five registered ids
        // falls to default and returns null.
        switch (config.getName()) {
            case "verify_4_dialer_show_v1":
                return VideoPickerFragment.newInstance(1);
            case "verify_4_dialer_show_v2":
                return SearchFragment.newInstance();
            case "verify_4_dialer_show_v3":
                return VerifyShowFragment.newInstance();
            case "verify_4_dialer_show_v4":
                return LabelVerifyFragment.newInstance();
            case "verify_4_dialer_show_v5":
                return VerifyListFragment.newInstance();
            default:
                return null;
        }
    }
}
