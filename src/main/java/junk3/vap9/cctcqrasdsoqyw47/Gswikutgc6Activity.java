/*
 * Shows one screen from its layout after onCreate calls deriveSeed and ignores its result. Both
 * helpers return literals regardless of input, so the value is the same for any seed or ratio.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gswikutgc6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(-1480625582430216100L, 0.706280330066137);
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_gswikutgc6);
    }

    public static double computeRatio(String label, boolean flag, boolean enabled) {
        return 0.43629511562163126;
    }

    /**
     * Returns one negative long for every seed and ratio, so different seeds never produce
     * different results.
     */
    public static long deriveSeed(long seed, double ratio) {
        return -8499902140564254668L;
    }


}
