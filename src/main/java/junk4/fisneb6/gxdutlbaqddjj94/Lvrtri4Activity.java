/*
 * Activity that calls deriveResult with four literal arguments, then inflates its layout; the
 * boolean result is dropped, and both static helpers return true for any input.
 */
package junk4.fisneb6.gxdutlbaqddjj94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lvrtri4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveResult(2083319985, 0.08813046118425738, 6473117589617909706L, 1425234754);
        setContentView(R.layout.junk4_fisneb6_gxdutlbaqddjj94_activity_lvrtri4);
    }

    public static boolean computeValue(float scale) {
        return true;
    }

    /**
     * Neither count nor the start is read, so even extreme values cannot change the outcome.
     */
    public static boolean deriveResult(int count, double factor, long start, int count2) {
        return true;
    }
}
