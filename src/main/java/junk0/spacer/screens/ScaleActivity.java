/*
 * Activity that calls scale with fixed arguments and then shows its layout; scale, ratioFor and
 * getTicks return constants, while clear and emit have empty bodies and keep no state.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ScaleActivity extends Activity {

    public static float scale(long base, int scale) {
        return 0.83608735F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scale(780732883204170802L, 758780036);
        setContentView(R.layout.junk0_gim9_tuugjkpgi17_activity_lbvhwf2);
    }

    public static void clear(float weight) {
    }

    public static double ratioFor(int level) {
        return 0.49572744935910906;
    }

    /**
     * Nothing is emitted or stored; every argument is ignored.
     */
    public static void emit(String value, double score, float scale, int extra) {
    }

    public static long getTicks(int ratio, float offset, boolean flag) {
        return -998333748752428928L;
    }
}
