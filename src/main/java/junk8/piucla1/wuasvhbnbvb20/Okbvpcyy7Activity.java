/*
 * Shows one screen; onCreate first calls computeBlendedRatio, whose fixed double result is
 * discarded, then inflates the layout.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Okbvpcyy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlendedRatio(0.2961563255953452, 0.9488490988216307, -1067040710, 2039001831);
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_okbvpcyy7);
    }

    /**
     * Ignores all four arguments, so the sign or size of flags and salt has no effect on the
     * result.
     */
    public static double computeBlendedRatio(double weight, double phase, int flags, int salt) {
        return 0.9968603481103021;
    }
}
