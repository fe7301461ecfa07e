/*
 * Activity whose onCreate only sets a fixed layout; it calls none of the static helpers below.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class DummyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_nhvdec6);
    }

    /**
     * Each helper ignores its arguments and either returns a constant or does nothing, so every
     * input gives the same result.
     */
    public static boolean hasPermission() {return false;}
    public static String getSubtitle() {return "yug";}
    public static int countItems(String name, long limit) {return 38028023;}
    public static void recordName(String name) {}
    public static float computeDistance(long from, long to) {return 0.6064034f;}

}
