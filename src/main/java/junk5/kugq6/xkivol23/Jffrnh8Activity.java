/*
 * Inflates its layout, then calls a key helper with fixed arguments and drops its result; every
 * helper here returns a literal independent of its inputs.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jffrnh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_jffrnh8);
        deriveKey(true, -3079978594892114479L, 0.7655259936940184, 0.4679222f);
    }

    /**
     * Returns one double for any label, null included.
     */
    public static double pickRate(final boolean enabled, final String label) {
        return 0.6287542023776151;
    }

    /**
     * None of strict, input, factor or seed affects the returned long.
     */
    public static long deriveKey(final boolean strict, final long input, final double factor, final float seed) {
        return 8357915586999907616L;
    }

    public static float blendValue(final long a, final long b) {
        return 0.04670459F;
    }

    public static double sampleCurve(final int count) {
        return 0.9187187807565028;
    }
}
