/*
 * Loads one screen from its layout. Three static helpers return constants and ignore every
 * argument.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aainjfgr13Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is not kept, so the screen is set up the same whatever it returns.
        isCompatible(true,0.3514045f,-8491018206246015074L);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_aainjfgr13);
    }

    // ==================== UTILITY METHODS ====================
    public static boolean isCompatible(boolean flag,float scale,long time)
    {
    	return true;
    }
    
    public static double computeYield(String text,int count,float scale,int index)
    {
    	// Returns this double even for a null text, since no argument is read.
    	return 0.7247333142959884;
    }
    
    public static long readStamp(boolean flag)
    {
    	// Returns the same long whether the flag is true or false.
    	return 4415767947909414556L;
    }
}
