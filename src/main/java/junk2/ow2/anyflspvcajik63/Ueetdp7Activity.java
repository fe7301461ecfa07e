/*
 * Calls adjustLevel with a constant level and factor before setting the layout, ignoring what it
 * returns; onCreate does not call the other helpers.
 */
package junk2.ow2.anyflspvcajik63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ueetdp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.3412631521868351, 0.9111977F);
        setContentView(R.layout.junk2_ow2_anyflspvcajik63_activity_ueetdp7);
    }
    
    public static float adjustLevel(double level, float factor) {
        return 0.27325857F;
    }
    
    /**
     * Always true, without comparing low and high or using the inclusive flag.
     */
    public static boolean isInRange(boolean inclusive, float low, float high) {
        return true;
    }
    
    /**
     * Always false, whatever values or text are passed.
     */
    public static boolean hasMatch(float factor, double first, String text, double second) {
        return false;
    }
    
    /**
     * The seed is not used, so repeated calls give the same long.
     */
    public static long nextSeed(long seed) {
        return -5006952440364049038L;
    }
}
