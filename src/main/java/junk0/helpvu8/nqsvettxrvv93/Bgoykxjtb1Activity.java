/*
 * Shows a single fixed layout when the activity is created, after calling a static check whose
 * result is ignored.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bgoykxjtb1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        // verifyKey returns true whatever its arguments, so this call cannot stop the layout from
        // loading.
        verifyKey("mjghdawqns", 3449123163986189473L, -92647345);
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_bgoykxjtb1);
        
    }
    
    public static boolean verifyKey(String key, long stamp, int code) {
        return true;
    }
}
