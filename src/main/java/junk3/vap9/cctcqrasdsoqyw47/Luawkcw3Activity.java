/*
 * Shows one screen from its layout after onCreate passes fixed arguments to flushBuffer. Both
 * helpers have empty bodies, so nothing is buffered or released.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Luawkcw3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(true, -591948882, "ihcp", true);
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_luawkcw3);
    }

    /**
     * No argument is read, so any count is accepted, including the negative one passed from
     * onCreate.
     */
    public static void flushBuffer(boolean flag, int count, String label, boolean enabled) {
    }

    public static void releaseSlot(int slot) {
    }


}
