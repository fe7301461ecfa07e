/*
 * Shows a single screen and only inflates the layout in onCreate; isMatch returns false for any
 * input and resetState has an empty body.
 */
package junk3.dhes2.nfmctpd35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pfmsm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dhes2_nfmctpd35_activity_pfmsm8);
    }

    public static boolean isMatch(int basis, double ratio, int value) {
        return false;
    }

    public static void resetState(float scale, boolean flag, boolean score, long part) {
    }
}
