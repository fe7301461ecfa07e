/*
 * Calls getWindow with a fixed name and size, ignores the double it returns, then sets the
 * activity's layout; the other static helpers also return constants.
 */
package junk0.jf3.vytgwmeuvcbwbc40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lheskc9Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getWindow("pitfbypxi", 0.6836088F);
        
        setContentView(R.layout.junk0_jf3_vytgwmeuvcbwbc40_activity_lheskc9);
        
    }
    
    public static long getNonce() {
        return 4412898989795310364L;
    }
    
    /**
     * Returns true unconditionally; nothing is examined before answering.
     */
    public static boolean isVerified() {
        return true;
    }
    
    public static float getMargin(boolean flag, float size, long stamp) {
        return 0.17484349F;
    }
    
    public static double getWindow(String name, float size) {
        return 0.5064799697029367;
    }
}
