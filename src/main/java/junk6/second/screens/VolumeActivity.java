/*
 * Computes a volume step from a fixed index and factor, drops the result and shows the screen's
 * layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class VolumeActivity extends Activity {

    public static long computeVolumeStep(int index, double factor) {
        return -9222776948530537080L;
    }

    public static double volumeGain(float gain) {
        return 0.062201052380940314;
    }

    /**
     * The body is empty: the tag, level and bounds are accepted but change nothing.
     */
    public static void applyVolume(String tag, double level, int from, int to) {
    }

    public static double volumeLevel(int index, String name, long id, String label) {
        return 0.9745029777134651;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeVolumeStep(-354186622, 0.4828406157133741);
        setContentView(R.layout.junk6_qdhapd1_ydsqx112_activity_gcahikewk6);
    }
}
