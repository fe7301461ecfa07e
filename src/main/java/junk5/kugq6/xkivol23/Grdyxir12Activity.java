/*
 * Calls an empty static method with fixed arguments, then inflates the screen's layout.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Grdyxir12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("fona", 0.4841615718560064, 0.17333555f);
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_grdyxir12);
    }

    /**
     * Has no body, so any label, including null, is accepted without effect.
     */
    public static void recordEvent(final String label, final double score, final float weight) {
    }
}
