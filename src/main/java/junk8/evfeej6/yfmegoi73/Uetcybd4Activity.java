/*
 * Sets the layout, then calls measureLoad and drops its result. All static methods ignore their
 * arguments: adjustVolume does nothing, while estimateBuffer and measureLoad each hand back one
 * constant.
 */
package junk8.evfeej6.yfmegoi73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Uetcybd4Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_evfeej6_yfmegoi73_activity_uetcybd4);
        measureLoad(true, true);
    }

    public static void adjustVolume(double level, boolean muted) {
    }

    public static float estimateBuffer(long size, int count) {
        return 0.5736504f;
    }

    public static double measureLoad(boolean first, boolean second) {
        return 0.38410971443766284;
    }
}
