/*
 * Shows a single screen after reading a fixed level from readLevel; each static helper returns a
 * hard-coded value and shares no state with the others.
 */
package junk3.dhes2.nfmctpd35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qjwjv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qjwjv4Activity.readLevel();
        setContentView(R.layout.junk3_dhes2_nfmctpd35_activity_qjwjv4);
    }

    public static String labelFor(boolean flag, String label) {
        return "jnreiww";
    }

    /**
     * The result is the same negative long for any input string, phase or offset.
     */
    public static long stampFor(String input, double phase, double offset) {
        return -8806853532271226192L;
    }

    public static int countHits(boolean valid, float value) {
        return 1404535946;
    }

    public static int readLevel() {
        return -2127575307;
    }
}
