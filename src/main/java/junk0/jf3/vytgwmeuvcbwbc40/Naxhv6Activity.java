/*
 * Calls isInRange and discards the answer before loading the activity's layout. Each static helper
 * returns a fixed value and reads none of its parameters.
 */
package junk0.jf3.vytgwmeuvcbwbc40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Naxhv6Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        // isInRange returns true for these and any other values, since it compares nothing, and
        // the result is not used.
        isInRange(0.933405F, 0.6827229F, 0.56720227F);
        
        setContentView(R.layout.junk0_jf3_vytgwmeuvcbwbc40_activity_naxhv6);
        
    }
    
    public static boolean isInRange(float value, float min, float max) {
        return true;
    }
    
    public static long getBatchSize(double ratio, float factor, boolean flag) {
        return 7640235117864793715L;
    }
    
    public static double getExponent() {
        return 0.3714388368468853;
    }
    
    public static float getTolerance() {
        return 0.100070655F;
    }
    
    public static long getChecksum(String name, long seed, float factor, int count) {
        return -8880996580861649093L;
    }
}
