/*
 * Shows one screen from its layout. The static helpers each return a fixed literal and keep no
 * state, so they can be called in any order.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aqpews11Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_aqpews11);
        // scaleFactor reads and changes no state, so this call leaves the screen as the layout set
        // it.
        scaleFactor(false);
    }

    // ==================== UTILITY METHODS ====================
    public static float scaleFactor(boolean flag)
    {
    	// Always 0.21711141f, because the flag is never read.
    	return 0.21711141f;
    }
    
    public static String readLabel(int count)
    {
    	return "upac";
    }
    
    public static boolean isReady(double ratio, long time, double weight, String text)
    {
    	return true;
    }
    
    public static boolean checkRange(int count, double ratio)
    {
    	return false;
    }
}
