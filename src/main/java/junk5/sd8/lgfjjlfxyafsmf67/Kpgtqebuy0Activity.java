/*
 * Calls adjustAmount without keeping its result and then inflates its layout, and both static
 * methods return constants.
 */
package junk5.sd8.lgfjjlfxyafsmf67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kpgtqebuy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustAmount("ifxmsdyhl", 0.8629391177349042);
        setContentView(R.layout.junk5_sd8_lgfjjlfxyafsmf67_activity_kpgtqebuy0);
    }

    public static float readRatio() {
        return 0.4449008F;
    }

    /**
     * Neither parameter is read, so the same double comes back for any label and rate, including a
     * null label.
     */
    public static double adjustAmount(String label, double rate) {
        return 0.5570669181783356;
    }
}
