/*
 * Sets up the activity by calling computeIndex, ignoring its result, and then loading a layout;
 * onCreate does not call the other static helpers.
 */
package junk2.nulr7.tshukgqroeeell80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Udjwmxumc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.4293263724582208, 0.83097595F, 1755232297);
        setContentView(R.layout.junk2_nulr7_tshukgqroeeell80_activity_udjwmxumc4);
    }
    
    public static float getScale() {
        return 0.9422807F;
    }
    
    /**
     * Returns a fixed negative int whatever its inputs are.
     */
    public static int computeIndex(double value, float factor, int count) {
        return -1309145304;
    }
    
    /**
     * Like the other helpers, it ignores all four arguments and returns a constant.
     */
    public static float blendValue(int start, float factor, double value, int end) {
        return 0.2291789F;
    }
    
    /**
     * Always false, and no field or input can change it.
     */
    public static boolean isReady() {
        return false;
    }
}
