/*
 * Shows one screen from its layout. Its helpers return fixed numbers and never read their
 * parameters.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pfahhj8Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not kept, so running this before setContentView does not affect the
        // view.
        computeHash(-2000342150191505306L);
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_pfahhj8);
    }

    // ==================== UTILITY METHODS ====================
    public static long computeHash(long time)
    {
    	// The result is not derived from time; every input yields this value.
    	return -8416280713221721765L;
    }
    
    public static long readBaseTime()
    {
    	return 5681649653833494059L;
    }
    
    public static int computeIndex(int count,String text)
    {
    	// Returns this negative int for any count and text, null included.
    	return -1231554432;
    }
}
