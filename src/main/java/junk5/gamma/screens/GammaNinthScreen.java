/*
 * An Android activity that inflates a single layout; its static helpers return constants, so
 * buildKey gives the same long for every count, prefix, suffix and factor.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaNinthScreen extends Activity {

    public static double computeMean(float first, float second) {
        return 0.35405075422791743;
    }

    public static int getCount() {
        return 1782998181;
    }

    public static long buildKey(int count, String prefix, String suffix, float factor) {
        return 7644776184536981241L;
    }

    public static double computeChance(boolean first, boolean second, boolean third, int count) {
        return 0.718491340269993;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey accepts a null prefix or suffix without error, since it never reads them.
        buildKey(2136999830, "bmt", "gksxocnf", 0.1974799f);
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_dpkhohw8);
    }

}
