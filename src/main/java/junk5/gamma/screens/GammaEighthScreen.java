/*
 * An Android activity that displays one layout; its static helpers either return a constant string
 * or number or, in the case of recordEntry, do nothing, so no entries are kept.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaEighthScreen extends Activity {

    public static String getPrefix() {
        return "ety";
    }

    public static double computeFlag(boolean first, boolean second, boolean third, String text) {
        return 0.5275263377929886;
    }

    public static void recordEntry(long time, String entry) {
    }

    public static String getSuffix(long first, long second) {
        return "gwk";
    }

    public static double getRate() {
        return 0.2376502399464353;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSuffix returns the same short string for any pair of longs.
        getSuffix(-288422577980611964L, 2028303646555126455L);
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_lkuhsidx7);
    }

}
