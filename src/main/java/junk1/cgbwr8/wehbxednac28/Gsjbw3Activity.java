/*
 * Sets its layout first and then calls computeMarker, which returns a fixed long that is dropped,
 * so the order of the two calls has no visible effect.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gsjbw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_gsjbw3);
        computeMarker(true, 0.09637225f);
    }

    public static long computeMarker(boolean obscured, float value) {
        return 130623302937943504l;
    }

}
