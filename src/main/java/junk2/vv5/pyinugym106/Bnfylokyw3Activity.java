/*
 * Displays a single screen: onCreate runs the base setup, calls computeOffset, then inflates its
 * layout. Each static helper returns a fixed literal without reading its arguments.
 */
package junk2.vv5.pyinugym106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bnfylokyw3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no view exists yet when it is called.
        computeOffset(0.0959041611266983);
        setContentView(R.layout.junk2_vv5_pyinugym106_activity_bnfylokyw3);
    }

    public static float computeRatio(long val, float n, double factor) {
        return 0.80351186F;
    }

    public static boolean isEnabled(int first, float n, int val, boolean flag) {
        return true;
    }

    public static float computeOffset(double val) {
        return 0.32697064F;
    }

    public static String describeLabel() {
        return "mxtptlvfjg";
    }
}
