/*
 * Calls setShown, which returns immediately without using its flag, then sets the activity's
 * layout.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nmsjbij12Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setShown(true);
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_nmsjbij12);
        
    }
    
    /**
     * Has no body beyond return, so true and false behave alike.
     */
    public static void setShown(boolean shown) {
        return;
    }
}
