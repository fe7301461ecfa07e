/*
 * Activity that calls deriveResult with a literal label before inflating its layout and ignores
 * the boolean result. The five static helpers share no fields and each returns a constant or
 * nothing, whatever is passed.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mwblkkydk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper touches no view, so its placement before setContentView does not matter.
        deriveResult("ofqfcj");
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_mwblkkydk2);
    }

    public static long computeValue(String label, String label2, double factor, float scale) {
        return 3515397837444926592L;
    }

    public static double readFlag(long start) {
        return 0.5502008927136166;
    }

    /**
     * Empty body: neither the label nor the factor has any effect.
     */
    public static void buildText(String label, double factor) {
    }

    public static long checkReady(boolean enabled, String label) {
        return 6576469432741111070L;
    }

    public static boolean deriveResult(String label) {
        return true;
    }
}
