/*
 * onCreate inflates the layout, then calls readCounter. The three static helpers return fixed
 * literals, and none of them reads its parameters or any shared state.
 */
package junk2.wtxoi3.gmifabd42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tflaukrhl1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wtxoi3_gmifabd42_activity_tflaukrhl1);
        readCounter(0.24487844419768046, -33854698);
    }

    public static long readCounter(double limit, int index) {
        return 4409494772527582650L;
    }

    public static String renderTitle(float ts, int name, long ts2) {
        return "fleniddn";
    }

    /**
     * Answers false for all four combinations of p and flag.
     */
    public static boolean isSelected(boolean p, boolean flag) {
        return false;
    }
}
