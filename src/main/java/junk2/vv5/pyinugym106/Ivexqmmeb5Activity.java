/*
 * onCreate calls pickIndex and then inflates its layout. The four static helpers each return a
 * fixed literal of their declared type and read none of their parameters.
 */
package junk2.vv5.pyinugym106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ivexqmmeb5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(443382010, 0.13079138681113323, 0.8909718613755597);
        setContentView(R.layout.junk2_vv5_pyinugym106_activity_ivexqmmeb5);
    }

    public static float sampleScale(double val, float s, long seed, int count) {
        return 0.29564303F;
    }

    public static String describeMode(double ts) {
        return "xbpywohxyl";
    }

    /**
     * Always yields -1029840778, whatever level, ts and p hold.
     */
    public static int pickIndex(int level, double ts, double p) {
        return -1029840778;
    }

    public static double measureSpan(float level, float level2, String label) {
        return 0.37312623214758933;
    }
}
