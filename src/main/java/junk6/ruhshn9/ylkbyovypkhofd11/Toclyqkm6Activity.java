/*
 * Shows one screen from its layout. The static helpers return constant numbers and booleans and
 * keep no state between calls.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Toclyqkm6Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is not kept, so this call does not change the view.
        computeMargin(0.9249521448805816,0.88280827f);
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_toclyqkm6);
    }

    // ==================== UTILITY METHODS ====================
    public static int readPriority(boolean flag)
    {
    	return -1142190220;
    }
    
    public static float computeMargin(double ratio,float scale)
    {
    	return 0.66994876f;
    }
    
    public static boolean isEnabled()
    {
    	return false;
    }
    
    /**
     * Returns false for any ratio, including NaN, since the value is never tested.
     */
    public static boolean isValid(double ratio)
    {
    	return false;
    }
    
    public static boolean isExpired(long time)
    {
    	// Returns true for every time, past or future.
    	return true;
    }
}
