/*
 * Shows one screen. onCreate calls isAllowed with four fixed values and then inflates its layout.
 */
package junk3.qllmgi9.wqewjs60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kdxbsr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isAllowed(0.3073988109484205, 1230284586, 0.37637499125114304, -2446323724979010031L);
        this.setContentView(R.layout.junk3_qllmgi9_wqewjs60_activity_kdxbsr1);
    }

    /**
     * Returns true for every input, so no argument can make it false.
     */
    public static boolean isAllowed(double expected, int limit, double threshold, long rhs) {
        return true;
    }
}
