/*
 * Builds one screen from its layout. Five static helpers each return a literal, or do nothing for
 * resetTimer, and none touches a field, so there is no shared state or required order.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nfsnnxp4Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScore's value is not stored, so the two false flags and the other arguments have
        // no effect on the screen.
        computeScore(-1331402021,0.90091956f,false,false);
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_nfsnnxp4);
    }

    // ==================== UTILITY METHODS ====================
    public static double computeFactor(long time)
    {
    	return 0.15995283933538218;
    }
    
    public static int readCapacity()
    {
    	return 1142579852;
    }
    
    public static float computeRadius(float scale,String text,float factor)
    {
    	return 0.5350193f;
    }
    
    /**
     * Empty body, so the time passed in is not recorded anywhere.
     */
    public static void resetTimer(long time)
    {
    }
    
    public static double computeScore(int count,float scale,boolean flag,boolean enabled)
    {
    	// Always this double, whichever flags are set.
    	return 0.821025455864668;
    }
}
