/*
 * Displays one screen from its layout after calling a helper that returns a fixed string.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Obhlnj6Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not used, so the view depends only on the layout.
        buildLabel(0.600260811139567);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_obhlnj6);
    }

    // ==================== UTILITY METHODS ====================
    public static String buildLabel(double ratio)
    {
    	// Returns the same string for every ratio.
    	return "ouc";
    }
    
    public static float readMultiplier()
    {
    	return 0.7261181f;
    }
}
