/*
 * Presents one screen from its layout. Two static helpers return fixed ints without reading any
 * argument.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qkhtrms0Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not stored, so the screen depends only on the layout set next.
        computeSlot(0.004689276f,-7490044154231062977L,0.007741809f,59531189);
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_qkhtrms0);
    }

    // ==================== UTILITY METHODS ====================
    public static int computeSlot(float scale,long time,float factor,int count)
    {
    	// Gives the same result for every scale, time, factor and count.
    	return 905413975;
    }
    
    public static int computeBucket(boolean flag,double ratio,long time,float scale)
    {
    	// Returns the same negative int regardless of the flag.
    	return -801959402;
    }
}
