/*
 * Calls an odds helper with both flags false and discards the double before inflating its layout;
 * clearCache has an empty body.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dfxtgkgr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOdds(false, false);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_dfxtgkgr0);
    }

    public static float weighScore(final boolean enabled, final String label) {
        return 0.8545276F;
    }

    public static void clearCache() {
    }

    /**
     * All four flag combinations give the same double.
     */
    public static double computeOdds(final boolean enabled, final boolean reverse) {
        return 0.3171693288819336;
    }
}
