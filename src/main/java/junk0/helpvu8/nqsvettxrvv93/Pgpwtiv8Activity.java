/*
 * Calls logEvent before setting the layout; logEvent returns at once and records nothing, and
 * getPriority returns a constant without reading level, weight or name.
 */
package junk0.helpvu8.nqsvettxrvv93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pgpwtiv8Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        logEvent("adfdba", "djicqjsce", -2715733382780223504L);
        
        setContentView(R.layout.junk0_helpvu8_nqsvettxrvv93_activity_pgpwtiv8);
        
    }
    
    public static int getPriority(int level, double weight, String name) {
        return 840555579;
    }
    
    /**
     * Writes nothing anywhere, so name, detail and stamp are discarded.
     */
    public static void logEvent(String name, String detail, long stamp) {
        return;
    }
}
