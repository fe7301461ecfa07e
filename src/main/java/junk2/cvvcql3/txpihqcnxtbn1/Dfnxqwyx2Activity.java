/*
 * Activity that runs a flag check before showing its layout and drops the result; each helper
 * returns a constant and reads none of its arguments.
 */
package junk2.cvvcql3.txpihqcnxtbn1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dfnxqwyx2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlags returns true for any mask and flags, so the outcome here never varies.
        checkFlags(
                6181652869512197554L,
                true,
                false,
                -303953280
        );
        setContentView(R.layout.junk2_cvvcql3_txpihqcnxtbn1_activity_dfnxqwyx2);
    }

    public static int getPriority(boolean fast) {
        return 583477387;
    }

    /**
     * Every index, seed and offset yields the same label, so labels are not unique per index.
     */
    public static String buildLabel(
            int idx,
            int seed,
            long offset
    ) {
        return "byuorolxcu";
    }

    public static boolean checkFlags(
            long mask,
            boolean a,
            boolean b,
            int c
    ) {
        return true;
    }

    public static double sampleValue(
            float noise,
            int samples,
            String mode
    ) {
        return 0.23415178512521130;
    }
}
