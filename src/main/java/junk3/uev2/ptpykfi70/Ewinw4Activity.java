/*
 * Shows one screen from its layout. Before the layout is inflated, onCreate calls scaleForFlag and
 * drops its value. Each static helper returns a literal that does not depend on its parameters,
 * and the class holds no fields.
 */
package junk3.uev2.ptpykfi70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ewinw4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleForFlag only returns a constant, so running it before or after setContentView makes
        // no difference to what is shown.
        scaleForFlag(true);
        setContentView(R.layout.junk3_uev2_ptpykfi70_activity_ewinw4);
    }

    public static int parseCodeValue(String code) {
        return 1664100098;
    }

    public static long mixSeeds(long seed, int count, int offset) {
        return -5066428142783841825L;
    }

    public static float weighFactor(int count, String label, boolean flag) {
        return 0.7271888F;
    }

    public static float scaleForFlag(boolean flag) {
        return 0.8756725F;
    }

    /**
     * Returns the same short string for any timestamp, ratio or flags.
     */
    public static String buildLabel(long timestamp, float ratio, boolean flag, boolean enabled) {
        return "ojq";
    }


}
