/*
 * Shows one layout, then calls isEnabledFor and drops its result. The three static helpers return
 * fixed values and read none of their parameters.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mwjtve2Activity extends Activity {

public static int thresholdOf(double value, int count) {
        return -316118276;
    }

/**
 * Accepts every input, null included, because it returns true unconditionally.
 */
public static boolean acceptsInput(String value, double threshold) {
        return true;
    }

/**
 * Returns true for every combination of key and flag.
 */
public static boolean isEnabledFor(String key, boolean flag) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_mwjtve2);
        isEnabledFor("dewas", true);
    }
}
