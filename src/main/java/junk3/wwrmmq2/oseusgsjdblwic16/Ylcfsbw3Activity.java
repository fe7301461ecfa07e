/*
 * Activity that inflates its layout and then calls interpolate, dropping its result; the static
 * helpers return literals or do nothing, so lo, hi, stamp, count and the other inputs never affect
 * any output.
 */
package junk3.wwrmmq2.oseusgsjdblwic16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ylcfsbw3Activity extends Activity {

    /**
     * Returns one fixed float; lo, hi and flag are not read.
     */
    public static float interpolate(float lo, float hi, boolean flag) {
        return 0.087323904f;
    }

    public static String buildTag(int index, long offset, String label, double seed) {
        return "fwuy";
    }

    public static int readStamp(long stamp) {
        return -301085529;
    }

    public static long sumWeights(int count, int val, double scale) {
        return 1683272053676131209L;
    }

    public static void flagPair(boolean left, boolean right) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wwrmmq2_oseusgsjdblwic16_activity_ylcfsbw3);
        interpolate(0.20588487f,0.3959186f,false);
    }
}
