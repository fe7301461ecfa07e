/*
 * Shows one screen from its layout. Before that, onCreate calls isEnabled, which always returns
 * true, and ignores the result.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ftyxa7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing in onCreate branches on this return value.
        isEnabled();
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_ftyxa7);
    }

    public static boolean isEnabled() {
        return true;
    }


}
