/*
 * Inflates its layout and then calls isAllowed. Each of the four static helpers returns one fixed
 * value, ignores its inputs and shares no state.
 */
package junk7.pacy5.djihmyqtcgf54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yalmt1Activity extends Activity {

    /**
     * Returns true for every d, b and i, so a NaN or negative d is accepted.
     */
    public static boolean isAllowed(double d, boolean b, int i) {
        return true;
    }

    public static int getPriority() {
        return -1345443797;
    }

    /**
     * Returns the same long on every call and every run.
     */
    public static long getSeed() {
        return -4123365718148716723l;
    }

    public static double computeLoad(int i0, double d, int i1, float f) {
        return 0.7275754036642561d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_pacy5_djihmyqtcgf54_activity_yalmt1);
        isAllowed(0.14310092353957138d, false, 1775695675);
    }
}
