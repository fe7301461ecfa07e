/*
 * Displays one screen: onCreate calls estimateLoad, throws away the float, then inflates the
 * layout.
 */
package junk1.jut0.tijcpcordbmwm76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tmtplngig1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateLoad(0.8188794791090055d, "foemy");
        setContentView(R.layout.junk1_jut0_tijcpcordbmwm76_activity_tmtplngig1);
    }

    public static float estimateLoad(double value, String tag) { return 0.70711786f; }

    /**
     * Gives the same negative int whatever the flag, keys or offset, so flipping reverse does not
     * change the result.
     */
    public static int rankItems(boolean reverse, String key, long offset, String label) { return -490545649; }

    public static int countHits(boolean verbose, String seed) { return 1880255697; }

    /**
     * Reports false for any label and limit, even a limit of zero.
     */
    public static boolean hasQuota(String label, long limit) { return false; }
}
