/*
 * Inflates a fixed layout, then calls getTimeout and discards its constant result; the other
 * helpers ignore their arguments and return fixed values or nothing.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dwdqby5Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_dwdqby5);
        // This runs after setContentView, but getTimeout only returns a constant, so the order has
        // no visible effect.
        getTimeout(0.94568014F, "kqi", true);
        
    }
    
    public static void applyTheme(float size, String name, String style, int color) {
        return;
    }
    
    public static boolean isReady(String name, boolean flag, boolean strict) {
        return false;
    }
    
    public static long getTimeout(float factor, String name, boolean flag) {
        return 3355633820163562822L;
    }
}
