/*
 * Calls updateThreshold before inflating its layout. updateThreshold has an empty body, and the
 * other four static helpers return fixed longs, booleans, strings or floats with no fields to
 * share.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rulsusvnv3Activity extends Activity {

    public static long computeBias(double d, boolean b) {
        return 5345100121728231660l;
    }

    /**
     * Returns true for any d0, i and d1, NaN included.
     */
    public static boolean isStable(double d0, int i, double d1) {
        return true;
    }

    public static void updateThreshold(float f) {
        // Really empty method
    }

    public static String formatCode(double d, boolean b) {
        return "mif";
    }

    public static float measureSpread(String s, double d0, double d1, long l) {
        return 0.7146628f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored, so no threshold differs after this call.
        updateThreshold(0.5151667f);

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_rulsusvnv3);
    }
}
