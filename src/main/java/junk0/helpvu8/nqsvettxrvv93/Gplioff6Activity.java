/*
 * Loads the activity's layout and then calls initPanel, which returns immediately; the remaining
 * getters each return one constant and take no part in onCreate.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gplioff6Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_gplioff6);
        
        // initPanel ignores visible and id, so this call neither shows nor hides anything after
        // the layout is set.
        initPanel(true, -86228983);
        
    }
    
    public static String getCaption(long id) {
        return "ghao";
    }
    
    public static long getDelay() {
        return -1904054346047931215L;
    }
    
    public static float getAlpha() {
        return 0.4342268F;
    }
    
    public static void initPanel(boolean visible, int id) {
        return;
    }
    
    public static long getStamp(String name, float start, float end) {
        return -6165176539302282014L;
    }
}
