/*
 * Activity that inflates its layout first and then calls deriveResult, discarding the long it
 * returns; both static helpers return constants and share no state.
 */
package junk4.fisneb6.gxdutlbaqddjj94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hyfkcjeci0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fisneb6_gxdutlbaqddjj94_activity_hyfkcjeci0);
        deriveResult(0.9549290320364701, 8064497627936594187L, 1707243948139559225L);
    }

    public static boolean computeValue(double factor, String label) {
        return true;
    }

    /**
     * Start and end are not checked against each other; any pair, even start greater than end,
     * yields the same value.
     */
    public static long deriveResult(double factor, long start, long end) {
        return 5686519589567235250L;
    }
}
