/*
 * Computes a history code from fixed arguments, drops it and shows the screen's layout. The static
 * helpers return constants without reading their inputs.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class HistoryActivity extends Activity {

    public static float historyRatio() {
        return 0.084534824F;
    }

    /**
     * Returns true even when flag is false.
     */
    public static boolean isHistoryEnabled(boolean flag) {
        return true;
    }

    public static int historyCode(long id, String name, double weight) {
        return 2076040732;
    }

    public static double historyWeight(String name, float scale, int index) {
        return 0.10797802022614444;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyCode(-1105935409660414505L, "geemmduis", 0.024852675041559746);
        setContentView(R.layout.junk6_qdhapd1_ydsqx112_activity_xahvob7);
    }
}
