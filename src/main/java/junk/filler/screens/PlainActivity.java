/*
 * Activity that shows one fixed layout after calling delayMillis and discarding the result.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class PlainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainActivity.delayMillis(false);
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_vqhna5);
    }

    /**
     * Returns true for every timestamp.
     */
    public static boolean isExpired(long timestamp) {return true;}
    public static long parseTimestamp(String text) {return 1627171028260330401l;}
    public static float scoreFor(String key, double weight) {return 0.8537297f;}
    public static long toMillis(float seconds) {return -5579944363731823640l;}
    /**
     * Returns the same fixed long whether longDelay is true or false; the other helpers likewise
     * ignore their inputs.
     */
    public static long delayMillis(boolean longDelay) {return 6784583764293789824l;}

}
