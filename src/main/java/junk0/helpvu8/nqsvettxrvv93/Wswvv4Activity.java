/*
 * Calls getHint and throws away the string, then loads the activity's layout; isHidden and
 * getOpacity return constants and are not called.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wswvv4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getHint();
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_wswvv4);
        
    }
    
    public static boolean isHidden() {
        return false;
    }
    
    public static String getHint() {
        return "ojbowlioq";
    }
    
    /**
     * Returns the same float for any name, null included.
     */
    public static float getOpacity(String name) {
        return 0.5271241F;
    }
}
