/*
 * Activity that inflates its layout and then reads a level from a static helper that returns a
 * fixed float.
 */
package junk1.xliids0.ytjgfrcimphhtc49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qokkxvud3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xliids0_ytjgfrcimphhtc49_activity_qokkxvud3);
        // The value is discarded.
        readSensorLevel();
    }

    public static float readSensorLevel() {
        return 0.7502215f;
    }
}
