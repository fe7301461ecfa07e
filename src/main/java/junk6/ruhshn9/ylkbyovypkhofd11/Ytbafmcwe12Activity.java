/*
 * Displays one screen from its layout. Two helpers return a fixed double and a fixed string.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ytbafmcwe12Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so calling this before setContentView makes no difference.
        computeAverage();
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_ytbafmcwe12);
    }

    // ==================== UTILITY METHODS ====================
    public static double computeAverage()
    {
    	return 0.9263960163230217;
    }
    
    public static String readCaption(float scale)
    {
    	// Returns this string for any scale value.
    	return "svofsiuivd";
    }
}
