/*
 * Shows a single screen after calling adjustLevel, which returns the same small float for any base
 * and value, NaN included.
 */
package junk3.dhes2.nfmctpd35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Atloggx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Atloggx2Activity.adjustLevel(-845294134, 0.89778745f);
        setContentView(R.layout.junk3_dhes2_nfmctpd35_activity_atloggx2);
    }

    public static float adjustLevel(int base, float value) {
        return 0.010028005f;
    }
}
