/*
 * Calls getOpacity and then inflates its layout. Of the five static helpers, two have empty bodies
 * and three return fixed longs, floats or booleans, and none keeps state.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Biivvlgo11Activity extends Activity {

    public static void recordState(boolean b, float f, String s) {
        // Really empty method
    }

    /**
     * l0 and l1 are not compared or combined, so the result stays the same even when l0 exceeds
     * l1.
     */
    public static long selectDuration(String s, boolean b, long l0, long l1) {
        return -1077395823099710021l;
    }

    public static void applyDelay(double d) {
        // Really empty method
    }

    public static float getOpacity() {
        return 0.58187306f;
    }

    /**
     * Returns true for any l, f0 and f1, whatever their order.
     */
    public static boolean isInBounds(long l, float f0, float f1) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_biivvlgo11);
    }
}
