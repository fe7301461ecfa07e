/*
 * Shows one screen from its layout after onCreate calls readLastOffset and drops its value.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Laaqd9Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLastOffset();
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_laaqd9);
    }

    /**
     * Nothing is read. The method returns the same negative long on every call, with no stored
     * offset behind it.
     */
    public static long readLastOffset() {
        return -3718953189292042947L;
    }


}
