/*
 * Builds one screen from its layout. Four static helpers return constants, or do nothing for
 * recordEntry, and none stores state.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Onosbpdeq2Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_onosbpdeq2);
        // Called after setContentView; the float is not kept, so the screen stays unchanged.
        computeAlpha(1843489255,2131012310,0.35362452f,983362784014734402L);
    }

    // ==================== UTILITY METHODS ====================
    public static boolean isReversed(int count,boolean flag)
    {
    	// Returns true for any count and flag.
    	return true;
    }
    
    /**
     * Empty body, so nothing is recorded.
     */
    public static void recordEntry(int count,long time,String text)
    {
    }
    
    public static float readBias()
    {
    	return 0.70213f;
    }
    
    public static float computeAlpha(int count,int index,float scale,long time)
    {
    	// Returns the same float for every argument.
    	return 0.70865256f;
    }
}
