/*
 * Activity that calls deriveGain and then inflates its layout in onCreate; deriveGain and the
 * other static helpers return constants or do nothing, whatever the bias, seed or flag values.
 */
package junk3.wwrmmq2.oseusgsjdblwic16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sugqxhkhc2Activity extends Activity {

    public static long hashKey(String value, float bias, long seed) {
        return -6343571954538228500L;
    }

    public static int countSteps(float bias, int extra, boolean flag) {
        return 1844998421;
    }

    public static float deriveGain(float bias, double seed) {
        return 0.44655937f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveGain(0.9527906f,0.7017751573268945);
        setContentView(R.layout.junk3_wwrmmq2_oseusgsjdblwic16_activity_sugqxhkhc2);
    }

    /**
     * Empty body, so any flag value is accepted and nothing is changed.
     */
    public static void toggleCache(boolean flag) {
    }
}
