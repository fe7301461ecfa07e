/*
 * Supplies this module's screen: createFragment returns RingtoneListFragment.newInstance() on
 * every call. The remaining static helpers ignore their arguments and return fixed values.
 */
package dialer.fragment;

import androidx.fragment.app.Fragment;

import com.app.ringtone.ui.ringtone.RingtoneListFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DialerFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }

    public static boolean isReady(float first, int count, float second, float third) {
        return true;
    }

    public static String describe(boolean flag, float value, long time) {
        return "";
    }

    public static double computeScore(double value, int count, long first, long second) {
        return 0.16395407037628107;
    }
}
