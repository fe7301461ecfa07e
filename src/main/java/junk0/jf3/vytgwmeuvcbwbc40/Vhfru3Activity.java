/*
 * Calls getFooter with fixed arguments, drops the returned string, and then sets the activity's
 * layout.
 */
package junk0.jf3.vytgwmeuvcbwbc40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vhfru3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getFooter(-500038320, -419232243510085236L, 1149908301, 0.106499374F);
        
        setContentView(R.layout.junk0_jf3_vytgwmeuvcbwbc40_activity_vhfru3);
        
    }
    
    /**
     * Returns the same string for any start, stamp, end and size.
     */
    public static String getFooter(int start, long stamp, int end, float size) {
        return "hojmibhqmu";
    }
}
