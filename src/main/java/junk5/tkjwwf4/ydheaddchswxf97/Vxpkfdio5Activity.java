/*
 * Sets its layout and then calls encodeWindow, and its four helpers ignore their parameters and
 * return constants.
 */
package junk5.tkjwwf4.ydheaddchswxf97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vxpkfdio5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tkjwwf4_ydheaddchswxf97_activity_vxpkfdio5);
        encodeWindow(0.8118776743584213, true, false);
    }

    /**
     * open and closed are not checked against each other, so true with false, or both true, give
     * the same long.
     */
    public static long encodeWindow(double start, boolean open, boolean closed) {
        return -1862629809606591940L;
    }

    /**
     * seed and label are ignored, so the drift is constant.
     */
    public static double measureDrift(float seed, String label) {
        return 0.14189202969815007;
    }

    /**
     * Returns one int for any steps, reverse flag, boost or gain.
     */
    public static int pickThreshold(int steps, boolean reverse, float boost, float gain) {
        return -1363182039;
    }

    /**
     * reset is not read, so the count is the same whether or not a reset is requested.
     */
    public static int countRetries(boolean reset) {
        return -937664385;
    }
}
