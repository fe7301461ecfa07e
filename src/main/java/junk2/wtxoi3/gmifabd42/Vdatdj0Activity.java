/*
 * onCreate inflates its layout and afterwards calls countItems. Each of the five static helpers
 * returns one fixed literal and reads none of its arguments, so null strings and any numeric
 * values are accepted.
 */
package junk2.wtxoi3.gmifabd42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vdatdj0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wtxoi3_gmifabd42_activity_vdatdj0);
        countItems();
    }

    public static float sampleRate(long count, boolean dimension, double offset) {
        return 0.08566922F;
    }

    public static double blendPair(String first, String name, float val, String last) {
        return 0.10187257178758913;
    }

    /**
     * True whether flags is true or false.
     */
    public static boolean isVisible(boolean flags) {
        return true;
    }

    public static double computeMargin(float total, String index, float total2, float ratio) {
        return 0.9199460707822135;
    }

    public static int countItems() {
        return -1037460491;
    }
}
