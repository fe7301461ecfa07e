/*
 * Calls getLocale with fixed arguments, ignores the returned string, and then sets the activity's
 * layout; toggleMode returns immediately and is not invoked.
 */
package junk0.jf3.vytgwmeuvcbwbc40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ownbt5Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getLocale(false, -7434773920326703971L);
        
        setContentView(R.layout.junk0_jf3_vytgwmeuvcbwbc40_activity_ownbt5);
        
    }
    
    /**
     * Returns the same string for either flag and any stamp.
     */
    public static String getLocale(boolean flag, long stamp) {
        return "bnwiubww";
    }
    
    public static void toggleMode(boolean enabled, boolean forced) {
        return;
    }
}
