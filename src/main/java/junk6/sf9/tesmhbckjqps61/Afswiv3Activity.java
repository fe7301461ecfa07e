/*
 * Shows one screen from its layout. Four static helpers return fixed strings, numbers or booleans
 * and hold no state.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Afswiv3Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string built here is not stored, so this call leaves the view unaffected.
        buildKey(true,false,-721078992);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_afswiv3);
    }

    // ==================== UTILITY METHODS ====================
    public static String buildKey(boolean flag,boolean enabled,int count)
    {
    	// Returns the same string for every flag combination and count.
    	return "pewffvmv";
    }
    
    public static long computeSize(String text,int count,float scale,boolean flag)
    {
    	return 4736661272875109087L;
    }
    
    public static String readTag(double ratio)
    {
    	return "udpsawbmmy";
    }
    
    public static boolean isAllowed(int count)
    {
    	// Returns true for any count, negative included.
    	return true;
    }
}
