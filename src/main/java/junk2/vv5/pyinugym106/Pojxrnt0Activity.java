/*
 * onCreate calls fetchCount, which returns a fixed negative int, then inflates the layout.
 */
package junk2.vv5.pyinugym106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pojxrnt0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCount();
        setContentView(R.layout.junk2_vv5_pyinugym106_activity_pojxrnt0);
    }

    /**
     * Takes no input and keeps no state.
     */
    public static int fetchCount() {
        return -353104082;
    }
}
