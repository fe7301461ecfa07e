/*
 * Sets up one screen from its layout. Five static helpers take varied arguments; each returns a
 * fixed literal, or does nothing for clearCache, so there is no shared state and no call order to
 * keep.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xvpmjgibe9Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored, so this call has no bearing on the screen.
        computeWindow(5195533338293627084L,true,0.3381437502425306);
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_xvpmjgibe9);
    }

    // ==================== UTILITY METHODS ====================
    public static float computeGain(float scale,String text)
    {
    	return 0.6902003f;
    }
    
    public static int computeQuota(String text,double ratio,int count,boolean flag)
    {
    	return -574320504;
    }
    
    /**
     * Empty body, and the class has no field for it to clear.
     */
    public static void clearCache()
    {
    }
    
    public static int computeLimit(int count)
    {
    	// Returns the same int for any count, zero or negative.
    	return -131444991;
    }
    
    public static long computeWindow(long time,boolean flag,double ratio)
    {
    	return -3232561334987006219L;
    }
}
