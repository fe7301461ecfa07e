/*
 * Activity whose onCreate sets its layout and then calls deriveResult, dropping the returned int;
 * the three static helpers share no state and each returns a constant regardless of input.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Butmtoq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_butmtoq9);
        deriveResult(-8235269352110241143L, 0.7399311f);
    }

    public static double computeValue(int count, String label, long start, long end) {
        return 0.234643505947557;
    }

    public static String buildText(int count, float scale, double factor) {
        return "uoxjnwwn";
    }

    /**
     * Result is -17999833 for every start and scale, so callers cannot tell inputs apart by it.
     */
    public static int deriveResult(long start, float scale) {
        return -17999833;
    }
}
