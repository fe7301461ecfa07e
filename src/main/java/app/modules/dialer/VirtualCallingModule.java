/*
 * Registers one module under two ids and returns a new fragment chosen by the inherited config's
 * name. A null config or an empty or unknown name gives null.
 */
package app.modules.dialer;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.annotation.ModuleRegistration;
import app.dialer.calling.bell.RingtoneFragment;
import app.dialer.calling.bell.CallingSettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"VIRTUAL_CALLING","VIRTUAL_CALLING_BELL"})
public class VirtualCallingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Both guards return null, so a caller must handle a missing fragment.
        if (config == null) return null;
        if (StringUtils.isEmpty(config.getName())) return null;

        // "VIRTUAL_CALLING_BELL" maps to RingtoneFragment and "VIRTUAL_CALLING" maps to
        // CallingSettingFragment.
        switch (config.getName()) {
            case "VIRTUAL_CALLING_BELL":
                return RingtoneFragment.newInstance();
            case "VIRTUAL_CALLING":
                return CallingSettingFragment.newInstance();
            default:
                return null;
        }
    }
}
