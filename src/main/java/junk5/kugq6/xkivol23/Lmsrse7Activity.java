/*
 * Calls an empty reset helper before inflating its layout, so startup only sets the content view.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lmsrse7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters();
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_lmsrse7);
    }

    public static void resetCounters() {
    }
}
