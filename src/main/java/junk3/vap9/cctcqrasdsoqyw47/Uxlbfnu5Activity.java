/*
 * Shows one screen from its layout after onCreate calls isAvailable, which always returns true,
 * and drops that result.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uxlbfnu5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable();
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_uxlbfnu5);
    }

    /**
     * The ratio is never formatted, so any value gives the same short string, including NaN or
     * infinity.
     */
    public static String formatRatio(double ratio) {
        return "qwsm";
    }

    /**
     * Returns the same positive int on every call, with no counter behind it.
     */
    public static int pollCount() {
        return 401816786;
    }

    public static boolean isAvailable() {
        return true;
    }


}
