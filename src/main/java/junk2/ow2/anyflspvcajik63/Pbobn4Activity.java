/*
 * Sets the layout and then calls scoreItem with fixed values, ignoring the score; onCreate does
 * not call formatLabel.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pbobn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_pbobn4);
        scoreItem(-1252994831, 0.7529275970324167, -2704048751789349270L, 2083468711);
    }
    
    /**
     * Returns a fixed string whatever float is passed.
     */
    public static String formatLabel(float value) {
        return "occscxo";
    }
    
    /**
     * The four arguments are never read, so every call yields the same float.
     */
    public static float scoreItem(int start, double value, long stamp, int end) {
        return 0.5932088F;
    }
}
