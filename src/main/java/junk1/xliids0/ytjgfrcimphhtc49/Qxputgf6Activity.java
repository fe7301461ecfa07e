/*
 * Activity that passes a key and id to an empty storage helper, then shows its layout.
 */
package junk1.xliids0.ytjgfrcimphhtc49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qxputgf6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // storeRecord has an empty body, so this call keeps no record.
        storeRecord(
                "hvw",
                -2261357974306649825L
        );
        setContentView(R.layout.junk1_xliids0_ytjgfrcimphhtc49_activity_qxputgf6);
    }

    public static void storeRecord(
            String key,
            long id
    ) {
        // intentionally empty
    }
}
