/*
 * onCreate only inflates its layout. Both static helpers beside it ignore their inputs.
 */
package junk3.uev2.ptpykfi70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ipkeds1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uev2_ptpykfi70_activity_ipkeds1);
    }

    /**
     * Returns the same string for any range, ratio or count. Null or reversed bounds cannot make
     * it fail.
     */
    public static String formatTitle(long start, long end, double ratio, int count) {
        return "iby";
    }

    /**
     * The body is empty, so any delay, including a negative one, is accepted and has no effect.
     */
    public static void logDelay(long delay) {
    }


}
