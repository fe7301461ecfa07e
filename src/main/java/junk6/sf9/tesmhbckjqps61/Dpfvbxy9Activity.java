/*
 * Sets up one screen from its layout after calling a helper that returns a fixed double.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dpfvbxy9Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is not kept, and the flag changes nothing.
        computeThreshold(true);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_dpfvbxy9);
    }

    // ==================== UTILITY METHODS ====================
    public static double computeThreshold(boolean flag)
    {
    	// Returns the same value for true and false.
    	return 0.4776730167895705;
    }
}
