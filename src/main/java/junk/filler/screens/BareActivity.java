/*
 * Activity that shows one fixed layout and keeps no state. defaultCount runs first, but its
 * constant result is discarded.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BareActivity.defaultCount();
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_vnisurj2);
    }

    public static int defaultCount() {return 324812946;}
    /**
     * Returns false for any bounds and value.
     */
    public static boolean isInRange(float min, float max, long value) {return false;}

}
