/*
 * Activity that calls deriveResult with a literal label, discards the long it returns, then
 * inflates its layout; the static helpers share no state and each returns a fixed number.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qeinvbq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveResult("eloy");
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_qeinvbq4);
    }

    public static long computeValue() {
        return -6338852740181244279L;
    }

    public static float readFlag(double factor, float scale) {
        return 0.024863899f;
    }

    /**
     * Returns 0.8284488588304121 for any scales and counts, even NaN or extreme values, since none
     * is read.
     */
    public static double buildText(float scale, float scale2, int count, int count2) {
        return 0.8284488588304121;
    }

    /**
     * Same result for null or empty labels.
     */
    public static long deriveResult(String label) {
        return 264273452979293201L;
    }
}
