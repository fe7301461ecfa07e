/*
 * Activity that only inflates its layout on creation; none of its four static helpers is called
 * here, and each returns a constant.
 */
package junk2.cvvcql3.txpihqcnxtbn1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dfjcdll1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cvvcql3_txpihqcnxtbn1_activity_dfjcdll1);
    }

    public static float computeBias(
            int base,
            int range,
            int iter,
            boolean random
    ) {
        return 0.08037728f;
    }

    /**
     * Returns the same rate even when parts is zero, so no division by zero can occur.
     */
    public static double calcRate(
            long total,
            float parts
    ) {
        return 0.228184834965236;
    }

    public static long deriveToken(
            double alpha,
            long beta
    ) {
        return 4794236387050789837L;
    }

    /**
     * True for all four flag combinations.
     */
    public static boolean isAllowed(
            boolean flagA,
            boolean flagB
    ) {
        return true;
    }
}
