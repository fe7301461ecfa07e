/*
 * Sets up one screen from a layout. computeDelay runs first, but the helpers hold no state, so the
 * layout alone shapes the view.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Asalmyohi10Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sits before setContentView, but the order does not matter because the returned long
        // is not kept and nothing is changed.
        computeDelay(5332532635436575641L,0.514607802884565);
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_asalmyohi10);
    }

    // ==================== UTILITY METHODS ====================
    public static int computeCount(int count,double ratio,double weight)
    {
    	// Ignores all three arguments and returns the same int on every call.
    	return 953450094;
    }
    
    public static long computeDelay(long time,double ratio)
    {
    	return -1967998186593622925L;
    }
    
    public static long readOffset()
    {
    	return 985386260691098206L;
    }
}
