/*
 * onCreate calls weighValue before inflating the layout. weighValue and formatKey return fixed
 * values that do not depend on their arguments.
 */
package junk2.wtxoi3.gmifabd42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sbehnmfwa3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(0.8563526561680287, false);
        setContentView(R.layout.junk2_wtxoi3_gmifabd42_activity_sbehnmfwa3);
    }

    /**
     * Returns 0.9126915F for every limit and ratio.
     */
    public static float weighValue(double limit, boolean ratio) {
        return 0.9126915F;
    }

    public static String formatKey(long count, long k, int val) {
        return "hoy";
    }
}
