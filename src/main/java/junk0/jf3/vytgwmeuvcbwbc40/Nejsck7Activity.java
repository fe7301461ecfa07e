/*
 * Calls getPeriod, discards the double, then loads the activity's layout; adjustLevel and getTag
 * are not called from onCreate and return nothing or a constant.
 */
package junk0.jf3.vytgwmeuvcbwbc40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nejsck7Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getPeriod();
        
        setContentView(R.layout.junk0_jf3_vytgwmeuvcbwbc40_activity_nejsck7);
        
    }
    
    /**
     * Returns without reading level.
     */
    public static void adjustLevel(float level) {
        return;
    }
    
    public static String getTag() {
        return "gmwxvycony";
    }
    
    public static double getPeriod() {
        return 0.7346124370658637;
    }
}
