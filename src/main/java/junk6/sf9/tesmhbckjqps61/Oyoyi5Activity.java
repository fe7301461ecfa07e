/*
 * Sets its layout, then calls one of three helpers, each of which returns a fixed string or float.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Oyoyi5Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_oyoyi5);
        // The result is not kept once the view is set, so the screen is unaffected.
        computeFraction(false);
    }

    // ==================== UTILITY METHODS ====================
    public static String buildPrefix(boolean flag,boolean enabled)
    {
    	// Returns the same string whatever the two flags are.
    	return "uvslmivq";
    }
    
    public static String buildSuffix(boolean flag,float scale,long time,boolean enabled)
    {
    	// Returns this string for any flag, scale, time and enabled value.
    	return "fulxjqfui";
    }
    
    public static float computeFraction(boolean flag)
    {
    	return 0.74902177f;
    }
}
