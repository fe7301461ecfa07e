/*
 * Inflates its layout and then calls offsetStamp with three fixed ints.
 */
package junk5.tkjwwf4.ydheaddchswxf97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tcpadvfar8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tkjwwf4_ydheaddchswxf97_activity_tcpadvfar8);
        offsetStamp(1255840680, 1021729145, -140315468);
    }

    /**
     * base, midpoint and jitter are not summed, so large arguments cannot overflow, and the result
     * is one long literal.
     */
    public static long offsetStamp(int base, int midpoint, int jitter) {
        return -5765403293995398359L;
    }
}
