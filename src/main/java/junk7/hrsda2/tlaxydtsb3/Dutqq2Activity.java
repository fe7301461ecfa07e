/*
 * Shows a screen from its own layout after one call to a static helper. Each of the three static
 * helpers returns a fixed value whatever its arguments, and none keeps state.
 */
package junk7.hrsda2.tlaxydtsb3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dutqq2Activity extends Activity {

    public static float scaleValue(int i, float f) {
        return 0.37249064f;
    }

    public static boolean isReady() {
        return true;
    }

    public static float measureRatio(float f, double d) {
        return 0.7557989f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first because Android raises an error when an Activity's onCreate skips the
        // superclass call.
        super.onCreate(savedInstanceState);
        measureRatio(0.3023196f, 0.18446029415764265d);

        setContentView(R.layout.junk7_hrsda2_tlaxydtsb3_activity_dutqq2);
    }
}
