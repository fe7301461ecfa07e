/*
 * Shows one screen from its layout after onCreate calls adjustBias and ignores the returned float.
 * setVerbose is empty, and the class stores no verbosity flag.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nbafv4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBias(false, 0.6383418F);
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_nbafv4);
    }

    public static void setVerbose(boolean verbose) {
    }

    /**
     * The bias argument is not used. Every call returns the same constant, so feeding a result
     * back in does not change it.
     */
    public static float adjustBias(boolean flag, float bias) {
        return 0.8814666F;
    }


}
