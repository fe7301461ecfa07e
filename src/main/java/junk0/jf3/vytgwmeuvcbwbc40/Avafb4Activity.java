/*
 * Loads the activity's layout and then calls getAngle with fixed arguments, ignoring its result;
 * getDistance is not called here.
 */
package junk0.jf3.vytgwmeuvcbwbc40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Avafb4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_jf3_vytgwmeuvcbwbc40_activity_avafb4);
        
        getAngle(-1182558613, 121259782, "epi", "nvnnp");
    }
    
    /**
     * Returns one double whatever the coordinates or strings, so the angle does not depend on x or
     * y.
     */
    public static double getAngle(int x, int y, String name, String label) {
        return 0.07602627108769366;
    }
    
    public static double getDistance(int start, double scale, float factor, int end) {
        return 0.8216700147050963;
    }
}
