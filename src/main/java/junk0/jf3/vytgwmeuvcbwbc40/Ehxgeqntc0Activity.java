/*
 * Calls getSlot before loading the layout and discards its int. The other helpers show no banner
 * and compute nothing: each returns a constant or returns at once.
 */
package junk0.jf3.vytgwmeuvcbwbc40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ehxgeqntc0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getSlot(-5727787841432539330L, 2061597440, -8644087472829466260L);
        
        setContentView(R.layout.junk0_jf3_vytgwmeuvcbwbc40_activity_ehxgeqntc0);
        
    }
    
    public static void showBanner(boolean visible, float alpha) {
        return;
    }
    
    public static float getThreshold() {
        return 0.24856436F;
    }
    
    public static double getBias(float low, float high) {
        return 0.9321338520261611;
    }
    
    /**
     * The start and end longs are not compared or combined; the same int comes back for every
     * input.
     */
    public static int getSlot(long start, int index, long end) {
        return -1243744454;
    }
}
