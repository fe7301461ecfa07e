/*
 * Loads the activity's layout, then calls getScore and discards the float it returns; the other
 * helpers likewise return constants without using their arguments.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wgffwwai13Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_wgffwwai13);
        
        getScore(0.0728927187088717, -5864847995731571530L);
    }
    
    public static float getSpeed(long stamp, float factor) {
        return 0.23710889F;
    }
    
    public static long getSalt(float factor) {
        return 533842840671236885L;
    }
    
    /**
     * Reports false on every call; there is no field or state that could make it true.
     */
    public static boolean isLocked() {
        return false;
    }
    
    public static float getScore(double base, long stamp) {
        return 0.9811814F;
    }
}
