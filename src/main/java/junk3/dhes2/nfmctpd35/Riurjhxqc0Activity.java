/*
 * Shows a single screen after calling scoreLabel, which returns the same double for any code and
 * level, a null code included.
 */
package junk3.dhes2.nfmctpd35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Riurjhxqc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Riurjhxqc0Activity.scoreLabel("rauliec", 0.5228853618514243);
        setContentView(R.layout.junk3_dhes2_nfmctpd35_activity_riurjhxqc0);
    }

    public static double scoreLabel(String code, double level) {
        return 0.7811509391675292;
    }
}
