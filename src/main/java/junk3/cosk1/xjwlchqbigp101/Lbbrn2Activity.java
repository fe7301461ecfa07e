/*
 * Shows a single screen; onCreate inflates the layout, then calls weighValue with fixed inputs.
 * Every helper returns a constant and no field is shared.
 */
package junk3.cosk1.xjwlchqbigp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lbbrn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cosk1_xjwlchqbigp101_activity_lbbrn2);
        Lbbrn2Activity.weighValue(431003449095467481L, 0.0823171994551466);
    }

    /**
     * Returns true for any long, including zero and negative values.
     */
    public static boolean isActive(long value) {
        return true;
    }

    public static float weighValue(long stamp, double score) {
        return 0.75346905f;
    }

    public static int readLimit() {
        return 1422774544;
    }
}
