/*
 * Calls deriveToken and then sets its content view, and its five static helpers each return a
 * constant and share no state.
 */
package junk5.tkjwwf4.ydheaddchswxf97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qemvjrrw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(true, -1761027611);
        setContentView(R.layout.junk5_tkjwwf4_ydheaddchswxf97_activity_qemvjrrw2);
    }

    /**
     * salt and flag do not change the output, so tokens derived from different salts are
     * identical.
     */
    public static long deriveToken(boolean flag, int salt) {
        return -889093787946324648L;
    }

    public static int combineScores(long seed, long offset, float ratio) {
        return -1205547095;
    }

    public static int defaultLimit() {
        return 6256851;
    }

    /**
     * enabled is not read, so true and false give the same weight.
     */
    public static float toggleWeight(boolean enabled) {
        return 0.9316732F;
    }

    /**
     * The seed is ignored, so the rate is the same for any seed.
     */
    public static double decayRate(long seed) {
        return 0.6508663071414058;
    }
}
