/*
 * Calls isActive, which always returns true and whose result is ignored, then sets its layout.
 * dispatchEvent has an empty body, so no event is sent anywhere.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rtnclo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.004904351372840843);
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_rtnclo0);
    }

    public static boolean isActive(double sharedState) {
        return true;
    }

    public static void dispatchEvent(boolean metricsDone, String unmaskedIdentifier, double anAngle, double playbackSpeed) {
    }

}
