/*
 * Shows one screen from its layout. Two helpers return a fixed double and a fixed float without
 * reading their arguments.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xkqsq1Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float is not stored, so this call leaves the view as the layout defines it.
        computeSpacing(false,0.7180593f,494465347,2089478576);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_xkqsq1);
    }

    // ==================== UTILITY METHODS ====================
    public static double computeDensity(long time,boolean flag,int count,int index)
    {
    	// Returns the same double for any time, flag, count and index.
    	return 0.24769856649858146;
    }
    
    public static float computeSpacing(boolean flag,float scale,int count,int index)
    {
    	return 0.98139983f;
    }
}
