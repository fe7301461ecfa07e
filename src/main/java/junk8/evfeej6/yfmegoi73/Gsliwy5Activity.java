/*
 * Shows one fixed layout when the screen is created, after calling one of its own static helpers
 * whose result is discarded. Every static method here ignores its arguments and returns a fixed
 * constant, so callers get the same value whatever they pass.
 */
package junk8.evfeej6.yfmegoi73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Gsliwy5Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseDelay();
        setContentView(R.layout.junk8_evfeej6_yfmegoi73_activity_gsliwy5);
    }

    public static float blendAlpha(boolean first, String label, boolean second, double amount) {
        return 0.90155345f;
    }

    public static float getRatio() {
        return 0.76991856f;
    }

    public static int computeOffset(float value, long count, boolean enabled) {
        return -99073916;
    }

    public static double baseDelay() {
        return 0.4599443322715142;
    }

    public static double weightFor(int index, boolean enabled, long count, int limit) {
        return 0.7976128631376002;
    }
}
