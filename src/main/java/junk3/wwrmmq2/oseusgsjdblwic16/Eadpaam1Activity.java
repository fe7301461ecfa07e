/*
 * Inflates one layout on creation after a call to scaleValue, which returns a fixed float
 * regardless of index or spread; its result is dropped.
 */
package junk3.wwrmmq2.oseusgsjdblwic16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Eadpaam1Activity extends Activity {

    public static float scaleValue(int index, double spread) {
        return 0.21683836f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-884998842,0.11655046304131766);
        setContentView(R.layout.junk3_wwrmmq2_oseusgsjdblwic16_activity_eadpaam1);
    }
}
