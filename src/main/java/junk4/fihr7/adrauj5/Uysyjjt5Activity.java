/*
 * Activity that calls deriveResult with a label and factor before setting its layout; deriveResult
 * has an empty body, and the remaining static helpers return constants regardless of input.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uysyjjt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveResult("wqjfygsh", 0.9675917831827906);
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_uysyjjt5);
    }

    public static int computeValue(long start) {
        return 1876935743;
    }

    /**
     * Start and end are not compared, so a reversed or equal range still gives the same long.
     */
    public static long readFlag(float scale, long start, long end) {
        return -1593166212427678808L;
    }

    public static String buildText() {
        return "msrf";
    }

    public static void deriveResult(String label, double factor) {
    }
}
