/*
 * Calls setHighlight, which does nothing with its flag, then inflates the activity's fixed layout.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pspqyp2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setHighlight(true);
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_pspqyp2);
        
    }
    
    /**
     * Returns immediately; the enabled value is never read.
     */
    public static void setHighlight(boolean enabled) {
        return;
    }
}
