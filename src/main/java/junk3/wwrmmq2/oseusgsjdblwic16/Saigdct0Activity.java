/*
 * Inflates one layout on creation after calling pickIndex, which returns a fixed double for any
 * bias and seed and leaves no state behind.
 */
package junk3.wwrmmq2.oseusgsjdblwic16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Saigdct0Activity extends Activity {

    public static double pickIndex(float bias, int seed) {
        return 0.9736085744975569;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.7873484f,646063828);
        setContentView(R.layout.junk3_wwrmmq2_oseusgsjdblwic16_activity_saigdct0);
    }
}
