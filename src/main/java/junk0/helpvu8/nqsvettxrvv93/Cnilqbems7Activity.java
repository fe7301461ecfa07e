/*
 * Displays one fixed layout on creation. The five static helpers alongside it take arguments, but
 * each returns a constant or nothing, and none is called from onCreate.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cnilqbems7Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_cnilqbems7);
        
    }
    
    /**
     * Returns the same double for every input, so callers cannot vary the weight through base,
     * name or label.
     */
    public static double computeWeight(double base, String name, String label) {
        return 0.9153984086105328;
    }
    
    public static String getLabel(long start, int index, long end, double scale) {
        return "kabc";
    }
    
    public static boolean isEnabled(int index, boolean flag, int count, String name) {
        return false;
    }
    
    public static long getDuration(float speed) {
        return 9150431795632558634L;
    }
    
    public static void applySettings(long stamp, int mode) {
        return;
    }
}
