/*
 * Shows one fixed layout when the activity is created; the static helpers read none of their
 * arguments and return constants.
 */
package junk3.wwrmmq2.oseusgsjdblwic16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Biwfegxh8Activity extends Activity {

    public static String buildLabel(String name, double weight, String tag) {
        return "wtkno";
    }

    public static boolean checkFlagZero() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call returns false without touching any state, so it
        // has no effect on the layout step.
        checkFlagZero();
        setContentView(R.layout.junk3_wwrmmq2_oseusgsjdblwic16_activity_biwfegxh8);
    }
}
