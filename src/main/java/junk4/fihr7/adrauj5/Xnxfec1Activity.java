/*
 * Activity that calls computeValue with a label, flag and scale, drops the long result, then sets
 * its layout; the static helpers hold no state and each returns a constant or nothing.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xnxfec1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeValue("kyafpng", true, 0.47750187f);
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_xnxfec1);
    }

    /**
     * The enabled flag selects no branch: true and false both give 7012293350368978791.
     */
    public static long computeValue(String label, boolean enabled, float scale) {
        return 7012293350368978791L;
    }

    public static float readFlag(float scale, double factor, float scale2) {
        return 0.14766252f;
    }

    public static int buildText(float scale) {
        return -119626592;
    }

    /**
     * Empty body, so both factors and the start value have no effect.
     */
    public static void deriveResult(int count, double factor, long start, double factor2) {
    }
}
