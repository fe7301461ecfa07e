/*
 * Shows one layout after calling interpolate, whose constant result is not stored; neither helper
 * computes anything from its arguments.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nferydcpc0Activity extends Activity {

    /**
     * Returns a fixed float; a, b, c and t are not used, so a t outside 0 to 1 changes nothing.
     */
    public static float interpolate(float a, int b, int c, float t) {
        return 0.926989F;
    }

    public static int sumIntervals(long a, long b) {
        return 37535128;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        interpolate(0.22206068F, -682164932, -1602021218, 0.8960456F);
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_nferydcpc0);
    }
}
