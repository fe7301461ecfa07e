/*
 * Calls getBudget before loading the activity's layout and discards its long. The helpers share no
 * state; each returns one fixed value without using its arguments.
 */
package junk0.jf3.vytgwmeuvcbwbc40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qagrpous10Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getBudget(5088400461161928378L, 0.88683975F, true, -5178023769793517324L);
        
        setContentView(R.layout.junk0_jf3_vytgwmeuvcbwbc40_activity_qagrpous10);
        
    }
    
    public static float getRotation() {
        return 0.84545416F;
    }
    
    public static String getSuffix(float factor, String name, double scale, int count) {
        return "kepibmu";
    }
    
    public static String getPrefix(boolean flag) {
        return "rhas";
    }
    
    /**
     * The start and end values are not subtracted or compared, so the result is the same even if
     * end precedes start.
     */
    public static long getBudget(long start, float factor, boolean flag, long end) {
        return -3879496331231112815L;
    }
}
