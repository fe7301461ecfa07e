/*
 * Activity that only inflates its layout in onCreate; its static helpers are not called here, and
 * each either returns a constant or does nothing, whatever the arguments.
 */
package junk3.wwrmmq2.oseusgsjdblwic16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Clymm6Activity extends Activity {

    public static void applyOffsets(float a, float b, boolean flag) {
    }

    public static long computeCode(String s, long token, double ratio) {
        return -6068491665695855809L;
    }

    public static boolean isReady(double f, float val) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wwrmmq2_oseusgsjdblwic16_activity_clymm6);
    }
}
