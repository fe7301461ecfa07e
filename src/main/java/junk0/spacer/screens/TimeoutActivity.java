/*
 * Activity that calls computeTimeout with fixed arguments and then shows its layout;
 * computeTimeout and getDelay return constants unaffected by their inputs.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TimeoutActivity extends Activity {

    /**
     * The returned long is negative and identical for every lock flag, count, time and scale.
     */
    public static long computeTimeout(boolean locked, long count, double time, double scale) {
        return -3580262686909260517L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(false, -2682917284642223119L, 0.9369242748475657, 0.26341178155536926);
        setContentView(R.layout.junk0_gim9_tuugjkpgi17_activity_kijwxffhk0);
    }

    public static double getDelay(int state) {
        return 0.5830861835996061;
    }
}
