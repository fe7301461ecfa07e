/*
 * onCreate inflates its layout first and only then calls isReady, so the view already exists
 * during that call. Every static helper here returns a fixed literal without reading its
 * parameters.
 */
package junk2.wtxoi3.gmifabd42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nyscbsyv2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wtxoi3_gmifabd42_activity_nyscbsyv2);
        isReady();
    }

    public static String makeCaption(int ts, double seed, double ts2, double level) {
        return "rflt";
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * A null factor is accepted, since factor is never read.
     */
    public static double scoreText(String factor, int flags) {
        return 0.3348950509587597;
    }

    public static double rateItem(long ratio, float ts, int name, float s) {
        return 0.3338880411527181;
    }
}
