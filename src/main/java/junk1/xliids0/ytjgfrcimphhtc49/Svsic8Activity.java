/*
 * Activity that inflates its layout and then asks a static helper for a mode whose result it
 * drops; all five helpers return constants and read none of their parameters.
 */
package junk1.xliids0.ytjgfrcimphhtc49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Svsic8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xliids0_ytjgfrcimphhtc49_activity_svsic8);
        // Runs after setContentView, yet it touches no view, so the order of these two calls has
        // no effect.
        resolveMode(
                false,
                true,
                0.45776296f,
                0.62583554f
        );
    }

    public static String formatTimestamp(
            long a,
            long b,
            int format
    ) {
        return "jqta";
    }

    public static double getRatio() {
        return 0.4445937377357121;
    }

    public static double computeWeight(
            double base,
            int count,
            String key,
            String token
    ) {
        return 0.2782514898568862;
    }

    /**
     * Same id for every key and attempt count, so repeated calls never yield distinct ids.
     */
    public static long generateId(
            String key,
            int attempts
    ) {
        return 6282337834238104291L;
    }

    public static int resolveMode(
            boolean validate,
            boolean retry,
            float base,
            float maxWeight
    ) {
        return -1462579203;
    }
}
