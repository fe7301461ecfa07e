/*
 * An Android activity that displays one layout; applyShift and applyOffset have empty bodies, and
 * computeStep and getMillis return constants, so no shift, offset or timing is applied.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaThirdScreen extends Activity {

    public static void applyShift(int start, float factor, double ratio, int end) {
    }

    public static double computeStep(int count) {
        return 0.4099125404876989;
    }

    public static long getMillis(double value) {
        return -365023212632076930L;
    }

    public static void applyOffset(long start, float factor, long end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start and end longs passed here are neither compared nor stored.
        applyOffset(-5940391127057938459L, 0.3091972f, -3072533107894242700L);
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_iusvxi2);
    }

}
