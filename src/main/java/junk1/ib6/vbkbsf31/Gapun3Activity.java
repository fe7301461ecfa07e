/*
 * Displays one screen: onCreate runs computeDuration, discards the long it returns, then inflates
 * the screen's layout. The static helpers keep no state, and each returns a fixed literal
 * regardless of its arguments.
 */
package junk1.ib6.vbkbsf31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gapun3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned value is dropped, so this call has no effect on the layout set next.
        computeDuration(0.08161241f);
        setContentView(R.layout.junk1_ib6_vbkbsf31_activity_gapun3);
    }

    public static int resolveOffset(boolean includeBase, int fallback) { return -1883242364; }
    public static long readTimestamp(long salt, String phase) { return -6517412558589529517L; }
    public static long computeDuration(float scale) { return 7266562548669680106L; }
    public static String formatLabel(double base, String label, boolean invert) { return "mffe"; }
    public static double estimateRatio(long seed, int stage, float spread, double margin) { return 0.4917580585314152d; }
}
