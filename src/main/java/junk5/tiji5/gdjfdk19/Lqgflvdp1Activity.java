/*
 * Calls pickSlot and then sets its layout, and its five static helpers either return a constant or
 * have an empty body.
 */
package junk5.tiji5.gdjfdk19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lqgflvdp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(true);
        setContentView(R.layout.junk5_tiji5_gdjfdk19_activity_lqgflvdp1);
    }

    /**
     * The body is empty, and the class holds no cache to clear.
     */
    public static void resetCache() {

    }

    public static double estimateRate(long seed, boolean smooth) {
        return 0.3353519840642698;
    }

    /**
     * The fast flag is not read, so true and false give the same slot number.
     */
    public static int pickSlot(boolean fast) {
        return 1898401497;
    }

    /**
     * Returns one fixed double for any input, so no value is bounded to a range here.
     */
    public static double clampValue(double value) {
        return 0.5833842099466664;
    }

    public static float mixWeights(float base, float delta, int steps, long seed) {
        return 0.49661487F;
    }
}
