/*
 * Shows one screen from its layout. onCreate first calls blendValues with three fixed doubles and
 * drops the float. The other helpers return literals, except resetCounters, which does nothing,
 * and the class holds no fields for any of them to touch.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hlcbmyvih8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blendValues does not combine its three inputs and returns the same float for any values.
        blendValues(0.035068326715203324, 0.7123983801342444, 0.9848302573678779);
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_hlcbmyvih8);
    }

    public static int countItems(boolean flag, boolean enabled, long seed, String label) {
        return 856232857;
    }

    /**
     * The body is empty, so calling it resets nothing and has no effect.
     */
    public static void resetCounters() {
    }

    public static long pickIdentifier(boolean flag, boolean enabled, String label, String tag) {
        return 44926209181097522L;
    }

    public static float blendValues(double first, double second, double third) {
        return 0.8542411F;
    }

    public static int measureLength(String label, float weight) {
        return 2082003633;
    }


}
