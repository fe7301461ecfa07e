/*
 * Shows one screen from its layout after onCreate calls calculateWidth with a fixed label and flag
 * and discards the float.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gqrtnqekp10Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWidth("fcw", false);
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_gqrtnqekp10);
    }

    /**
     * Returns one constant for every label and flag. A null label causes no exception because it
     * is never read.
     */
    public static float calculateWidth(String label, boolean flag) {
        return 0.83038336F;
    }


}
