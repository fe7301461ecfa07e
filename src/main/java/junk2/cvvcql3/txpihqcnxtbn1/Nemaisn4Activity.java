/*
 * Activity that computes a gain from a constant helper, ignores it, and shows its layout;
 * applyGain and adjustScale have empty bodies, so the computed gain is never applied.
 */
package junk2.cvvcql3.txpihqcnxtbn1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nemaisn4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(377160441);
        setContentView(R.layout.junk2_cvvcql3_txpihqcnxtbn1_activity_nemaisn4);
    }

    public static void adjustScale(
            int mode,
            double min,
            double max,
            double step
    ) {
        // empty
    }

    public static double getDelta(long tick) {
        return 0.7526444506682569;
    }

    /**
     * Returns the same float for every gain value.
     */
    public static float computeGain(int gain) {
        return 0.57432574f;
    }

    public static void applyGain(float value) {
        // empty
    }
}
