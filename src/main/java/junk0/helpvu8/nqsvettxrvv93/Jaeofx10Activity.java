/*
 * Calls isActive, discards its answer, and loads the activity's layout. The static helpers form no
 * chain: each returns a single hard-coded value regardless of arguments, and only isActive is
 * invoked.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jaeofx10Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        // isActive returns false here, but the result is not checked, so the layout loads either
        // way.
        isActive(202350030280493503L, -1293315088);
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_jaeofx10);
        
    }
    
    public static double getMultiplier(boolean flag, long stamp, float factor, double base) {
        return 0.8084374382795153;
    }
    
    public static double getOffsetRate(String name, double base, int count) {
        return 0.8228719254872422;
    }
    
    public static boolean isActive(long id, int mode) {
        return false;
    }
    
    public static String getTitle(double value, String name) {
        return "bbhqmqwu";
    }
    
    public static int getCount() {
        return 2005280998;
    }
}
