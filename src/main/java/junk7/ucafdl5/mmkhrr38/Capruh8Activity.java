/*
 * Sets its layout and then calls computeSeed. The four static helpers return fixed longs or a
 * boolean and share no state.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Capruh8Activity extends Activity {

    /**
     * Gives the same negative long for every d, NaN included.
     */
    public static long computeSeed(double d) {
        return -7398171463898147152l;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Returns its constant without reading f, i, d or l, so no arithmetic on them can overflow.
     */
    public static long mixValues(float f, int i, double d, long l) {
        return -4624085434437010403l;
    }

    public static long hashLabel(String s, double d, boolean b) {
        return 4761116062857838380l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_capruh8);
        computeSeed(0.10821077934348888d);
    }
}
