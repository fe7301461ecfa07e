/*
 * Displays one screen from its layout. Its static helpers share no fields, so each result depends
 * only on its own literal.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aqssyq7Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_aqssyq7);
        // applyConfig has an empty body, so these arguments are dropped and calling it after
        // setContentView alters nothing.
        applyConfig(false,"qkijjn",0.5835816f,6990593016667073461L);
    }

    // ==================== UTILITY METHODS ====================
    public static long readTimestamp()
    {
    	// Fixed value that does not depend on the clock or any input.
    	return -908274469363628645L;
    }
    
    public static float readRatio(long time)
    {
    	return 0.033595502f;
    }
    
    public static void applyConfig(boolean flag,String text,float scale,long time)
    {
    }
}
