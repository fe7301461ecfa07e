/*
 * Supplies the user-center fragment that AbTestManager uses for the "QFQ_MINE" tab, putting 65 as
 * both the feed and dialog ad gap times in its arguments; the static helpers return fixed values
 * whatever their arguments.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.packet.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedModule extends QfqFragmentModule {

    public static String resolveKey(int id, long timestamp) {
        return "njvio";
    }

    public static long pickSeed(int id, double duration, long timestamp) {
        return 2717983088863525968L;
    }

    public static boolean isReady(double duration, int value, double level) {
        return true;
    }

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("feedAdGapTime", 65);
        resolveKey(1629294215, -5906517911810893916L);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(bundle);
    }

}
