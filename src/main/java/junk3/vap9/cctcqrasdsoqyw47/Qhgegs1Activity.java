/*
 * Shows one screen from its layout, then calls joinSegments with two fixed strings and discards
 * the returned float. Every helper returns a literal without reading its arguments, and the class
 * has no fields, so results never vary between calls.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qhgegs1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_qhgegs1);
        // This runs after setContentView. Because the call has no effect, moving it would not
        // change the screen.
        joinSegments("smsftpfg", "lnefdnb");
    }

    public static long encodeSpan(String label, float weight) {
        return -2700886053670435359L;
    }

    /**
     * The strings are never joined or read, so null or empty inputs return the same float.
     */
    public static float joinSegments(String first, String second) {
        return 0.34508193F;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * The low, high and offset arguments are not used, so reversed or equal bounds give the same
     * value.
     */
    public static double mapRange(boolean flag, long low, double high, long offset) {
        return 0.5060567844132556;
    }

    public static String renderHeader(int count, String label, boolean flag, float weight) {
        return "rfxrsupfbe";
    }


}
