/*
 * Displays one screen: onCreate sets the layout first, then calls mapCoordinate and drops the
 * float.
 */
package junk1.jxjb7.owrfshopnsf10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uhevjrjg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jxjb7_owrfshopnsf10_activity_uhevjrjg7);
        mapCoordinate(0.05640913307724382d, -124290884374151685L, 0.40935289597425295d, 0.289932130728887d);
    }

    /**
     * Returns the same float for any x, y and scales; y is a long while x is a double, and neither
     * is read.
     */
    public static float mapCoordinate(double x, long y, double scaleX, double scaleY) { return 0.36045825f; }

    public static double interpolateValue(double value, long seed, String tag, boolean invert) { return 0.9377056289961255d; }
}
