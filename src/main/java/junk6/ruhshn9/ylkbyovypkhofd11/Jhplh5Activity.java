/*
 * Loads one screen from its layout. The three static helpers return fixed literals and share no
 * state, so any call order gives the same results.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jhplh5Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so calling this before setContentView changes nothing.
        readLevel();
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_jhplh5);
    }

    // ==================== UTILITY METHODS ====================
    public static int readLevel()
    {
    	return -161631961;
    }
    
    public static double computeRate(double ratio,int count,double weight)
    {
    	return 0.4985509559404975;
    }
    
    public static String buildTitle(String text,int count,int index,long time)
    {
    	// Returns the same string for any arguments; a null text is harmless because it is never
    	// read.
    	return "eylcngkpii";
    }
}
