/*
 * Shows a single screen whose static helpers each return a fixed constant and ignore every
 * argument, so any caller gets the same result and no state is shared.
 */
package junk2.yg4.lhhcypnvqtyi72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gyscpy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yg4_lhhcypnvqtyi72_activity_gyscpy6);
        // Runs after setContentView, so the layout already exists; timeoutMillis returns the same
        // long whatever arguments it is given.
        Gyscpy6Activity.timeoutMillis(-8256942430385095317L, 1717138545, 942103056);
    }

    public static float scaleFactor(int base, long stamp, long status, boolean valid) {
        return 0.8550347f;
    }

    public static String labelText() {
        return "urmvbpk";
    }

    public static long timeoutMillis(long base, int step, int index) {
        return -136392198747897226L;
    }

    public static float blendWeight(double ratio, long ticks, double gain, double ready) {
        return 0.56044257f;
    }
}
