/*
 * Activity that calls computeWeight with fixed strings and a status code before setting its
 * layout; getFactor, computeWeight, scaleFor and hashOf all return constants unrelated to their
 * arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class WeightActivity extends Activity {

    public static double getFactor(int version) {
        return 0.9797471780858567;
    }

    public static float computeWeight(String value, String key, String tag, int status) {
        return 0.6607246F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("tjdwsykpml", "njrsuajxr", "nqi", 2010074343);
        setContentView(R.layout.junk0_efflgw6_atvpykqdnqyac69_activity_fqfqxcos1);
    }

    public static double scaleFor(boolean enabled, String value) {
        return 0.266596504471207;
    }

    /**
     * Every float, including NaN, maps to the same int, so any two inputs collide.
     */
    public static int hashOf(float value) {
        return -1741643946;
    }
}
