/*
 * Sets the layout, then calls roundSteps and drops its result; onCreate does not call sumWeights.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vuoueluce5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_vuoueluce5);
        roundSteps(0.5030425F);
    }
    
    /**
     * No rounding is done: 0.50 in gives a fixed negative int out, as any other input would.
     */
    public static int roundSteps(float value) {
        return -1235442535;
    }
    
    /**
     * Ignores both strings and returns a constant long.
     */
    public static long sumWeights(String first, String second) {
        return 2765021344017168556L;
    }
}
