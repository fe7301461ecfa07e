/*
 * Only sets its layout on creation. Its four static helpers are not called there; they either have
 * empty bodies or return a fixed float.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rlpeyhf10Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_rlpeyhf10);
    }

    // ==================== UTILITY METHODS ====================
    public static void sendNotice(String text,String label,float scale,double ratio)
    {
    }
    
    /**
     * Returns the same float for any arguments, null strings included, since none are read.
     */
    public static float computeOpacity(double ratio,String text,long time,String label)
    {
    	return 0.34872383f;
    }
    
    /**
     * Empty body, so the time is not stored.
     */
    public static void handleTick(long time)
    {
    }
    
    /**
     * Empty body, so the scale is ignored.
     */
    public static void handleScroll(float scale)
    {
    }
}
