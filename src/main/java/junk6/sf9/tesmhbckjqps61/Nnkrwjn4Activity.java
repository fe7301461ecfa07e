/*
 * Shows one screen from its layout. Two helpers return a fixed long and a fixed float.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nnkrwjn4Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so this call has no effect on the screen.
        computeExpiry("fkpjvaiisq",0.27479338033493617,1814203484396862336L);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_nnkrwjn4);
    }

    // ==================== UTILITY METHODS ====================
    public static long computeExpiry(String text,double ratio,long time)
    {
    	// Returns the same negative long for any text, ratio or time.
    	return -2789168933618466455L;
    }
    
    public static float readScale()
    {
    	// Constant value, not read from any stored setting.
    	return 0.7824377f;
    }
}
