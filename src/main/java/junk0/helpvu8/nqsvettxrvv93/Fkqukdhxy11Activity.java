/*
 * Calls getGain before loading the activity's layout and ignores what it returns. Every static
 * helper here returns a fixed float, double or long without reading its parameters, so no state is
 * shared between them.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fkqukdhxy11Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        // Passing other level, scale or limit values would give the same result, since getGain
        // returns a constant.
        getGain(2114266425, 0.2130566525109051, 755267840);
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_fkqukdhxy11);
        
    }
    
    public static float getRatio() {
        return 0.5825595F;
    }
    
    public static long getSeed(boolean flag, boolean strict) {
        return 6667512924000881158L;
    }
    
    public static double getFactor(boolean flag, int low, int high, long stamp) {
        return 0.7125062819022302;
    }
    
    public static long getMask(float level, long bits, int shift) {
        return -1030915411838834819L;
    }
    
    public static float getGain(int level, double scale, int limit) {
        return 0.80020636F;
    }
}
