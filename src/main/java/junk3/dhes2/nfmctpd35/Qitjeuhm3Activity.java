/*
 * Shows a single screen and inflates the layout in onCreate without calling any helper; the three
 * static helpers keep no state.
 */
package junk3.dhes2.nfmctpd35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qitjeuhm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dhes2_nfmctpd35_activity_qitjeuhm3);
    }

    public static void flushQueue(int limit) {
    }

    /**
     * Every ratio maps to the same bucket value.
     */
    public static int bucketOf(float ratio) {
        return 109004139;
    }

    public static double readScore(int scale, long part) {
        return 0.18956512668823589;
    }
}
