/*
 * Loads its layout on creation and does nothing else; pickIndex is not called here and returns the
 * same int for any arguments.
 */
package junk8.evfeej6.yfmegoi73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Ppnbikgar7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_evfeej6_yfmegoi73_activity_ppnbikgar7);
    }

    public static int pickIndex(double first, boolean flag, double second) {
        return 767581538;
    }
}
