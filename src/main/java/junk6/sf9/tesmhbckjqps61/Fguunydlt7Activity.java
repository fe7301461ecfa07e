/*
 * Only sets the layout on creation. Its four static helpers are not called from onCreate; they
 * return fixed values, or do nothing for logEvent.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fguunydlt7Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_fguunydlt7);
    }

    // ==================== UTILITY METHODS ====================
    public static boolean isSupported(float scale,double ratio)
    {
    	return true;
    }
    
    public static long readDuration()
    {
    	// Constant long, not measured from anything.
    	return 3050103757659833756L;
    }
    
    public static int computeRank(boolean flag,int count,String text,int index)
    {
    	// Returns the same int for any combination of arguments, null text included.
    	return 881066434;
    }
    
    /**
     * Empty body, so the count is not logged.
     */
    public static void logEvent(int count)
    {
    }
}
