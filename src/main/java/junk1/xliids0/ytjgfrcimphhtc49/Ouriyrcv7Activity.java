/*
 * Activity that runs a range check, ignores its answer, and shows its layout; each helper returns
 * a fixed value regardless of arguments.
 */
package junk1.xliids0.ytjgfrcimphhtc49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ouriyrcv7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidRange(
                0.9103533432741464,
                -1306896879,
                "ptojgltkgp"
        );
        setContentView(R.layout.junk1_xliids0_ytjgfrcimphhtc49_activity_ouriyrcv7);
    }

    /**
     * Returns one fixed string for every prefix and index, so distinct inputs share a key.
     */
    public static String buildKey(
            String prefix,
            int index,
            String s,
            int j
    ) {
        return "fyrywjhet";
    }

    public static boolean isValidRange(
            double value,
            int offset,
            String label
    ) {
        return false;
    }

    /**
     * Negative constant whatever the flag.
     */
    public static int pickIndex(boolean flag) {
        return -3103458;
    }
}
