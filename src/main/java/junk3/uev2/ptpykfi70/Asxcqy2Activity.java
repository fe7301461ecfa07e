/*
 * Shows one screen from its layout. After setContentView, onCreate calls scaleByTimestamp and
 * discards the result. Every helper here returns a fixed literal without reading its arguments, so
 * no call changes any state.
 */
package junk3.uev2.ptpykfi70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Asxcqy2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uev2_ptpykfi70_activity_asxcqy2);
        // The arguments are never read, so this call returns the same float as any other call.
        scaleByTimestamp(5356779878267041066L, true);
    }

    public static float readRatio(int count, boolean flag, int index, String label) {
        return 0.9013347F;
    }

    public static boolean isThresholdExceeded(float ratio, boolean flag) {
        return false;
    }

    public static float scaleByTimestamp(long timestamp, boolean flag) {
        return 0.9597422F;
    }


}
