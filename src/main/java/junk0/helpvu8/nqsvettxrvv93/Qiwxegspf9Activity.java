/*
 * Only sets the activity's layout on creation. Its five static helpers are not called from
 * onCreate, and each ignores its parameters, returning one fixed value or, for resetLayout,
 * returning without effect.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qiwxegspf9Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_qiwxegspf9);
        
    }
    
    public static float getWeight(int index, String name, String label, int count) {
        return 0.4058922F;
    }
    
    /**
     * Reports true for every x and y, including NaN, since neither is compared.
     */
    public static boolean isEdge(float x, double y) {
        return true;
    }
    
    public static long getSpan(int count, double start, double end) {
        return 6410483454329370797L;
    }
    
    public static double getRadius(long stamp, boolean first, boolean second, boolean third) {
        return 0.49203497184868417;
    }
    
    public static void resetLayout(long stamp, boolean flag, int mode, double scale) {
        return;
    }
}
