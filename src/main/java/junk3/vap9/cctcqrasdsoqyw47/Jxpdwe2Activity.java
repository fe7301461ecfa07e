/*
 * Shows one screen from its layout after onCreate calls lookupIndex with a fixed label and count
 * and ignores the result.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jxpdwe2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("pmwsls", 1688907601);
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_jxpdwe2);
    }

    /**
     * Returns the same negative int for every label and count, including a null label.
     */
    public static int lookupIndex(String label, int count) {
        return -1801476519;
    }


}
