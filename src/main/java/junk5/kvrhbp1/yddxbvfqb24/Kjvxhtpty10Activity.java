/*
 * Calls a gain adjuster with fixed arguments, drops its float, and then inflates the screen's
 * layout.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kjvxhtpty10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.10879552f, "wlq", "rnixac", true);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_kjvxhtpty10);
    }

    /**
     * Returns one float whatever base, query, mode or strict hold, null strings included.
     */
    public static float adjustGain(final float base, final String query, final String mode, final boolean strict) {
        return 0.39655048F;
    }

    public static int quantize(final double input) {
        return 714709798;
    }
}
