/*
 * Sets up one screen: onCreate calls scaleRatio, ignores its float result and then sets the
 * layout. Every static helper returns a single fixed value whatever arguments it receives, so none
 * of them holds or changes state.
 */
package junk1.ib6.vbkbsf31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pdgygomam1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleRatio(true);
        setContentView(R.layout.junk1_ib6_vbkbsf31_activity_pdgygomam1);
    }

    public static int selectIndex(double factor, String label, boolean prefer, boolean inverse) {
        return -1232806573;
    }

    public static float scaleRatio(boolean verbose) {
        return 0.79706013f;
    }

    public static float blendWeight(long offset, String label, long limit) {
        return 0.43135917f;
    }

    public static float clampValue(float min, int count, double step, double scale) {
        return 0.6374183f;
    }
}
