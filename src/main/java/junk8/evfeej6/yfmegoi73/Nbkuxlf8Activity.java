/*
 * Creates a screen that loads its layout after a discarded call to isInRange. The static helpers
 * never read their parameters: isInRange always answers true, interpolate and mixSeed return fixed
 * numbers, and applyDelay does nothing.
 */
package junk8.evfeej6.yfmegoi73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Nbkuxlf8Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.25315158843115104);
        setContentView(R.layout.junk8_evfeej6_yfmegoi73_activity_nbkuxlf8);
    }

    public static void applyDelay(int delay) {
    }

    public static boolean isInRange(double value) {
        return true;
    }

    public static float interpolate(float start, float end, int steps) {
        return 0.45364815f;
    }

    public static long mixSeed(String first, String second, int count, double factor) {
        return 4508583995128349141L;
    }
}
