/*
 * Activity that inflates its layout in onCreate after calling weighValue; each of the five static
 * helpers ignores its parameters and returns a literal, so no result depends on seed, flag or any
 * other input.
 */
package junk3.wwrmmq2.oseusgsjdblwic16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gpstfdyp9Activity extends Activity {

    public static String formatKey(int index, float width, String icon, double limit) {
        return "pmgjcm";
    }

    public static long mixSeed(long seed, int flag) {
        return 9159725408437463935L;
    }

    public static long rollOffset(long seed, double offset) {
        return -2493589045640935997L;
    }

    public static float sampleRate(long seed, String icon) {
        return 0.2673766f;
    }

    public static long weighValue(long seed, boolean flag, int threshold, float limit) {
        return 2709534921496096061L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored, so this call has no effect on the activity.
        weighValue(33053678019763015L,false,-1686349427,0.47236866f);
        setContentView(R.layout.junk3_wwrmmq2_oseusgsjdblwic16_activity_gpstfdyp9);
    }
}
