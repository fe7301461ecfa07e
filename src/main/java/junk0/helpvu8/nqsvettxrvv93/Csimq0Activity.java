/*
 * Calls getLimit, drops its result, then inflates the activity's layout; getOffset returns a fixed
 * long regardless of value.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Csimq0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        // The return value is not stored, and getLimit only returns a constant, so this line
        // changes nothing.
        getLimit();
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_csimq0);
        
    }
    
    public static int getLimit() {
        return 2046311730;
    }
    
    public static long getOffset(double value) {
        return -2426322580842699663L;
    }
}
