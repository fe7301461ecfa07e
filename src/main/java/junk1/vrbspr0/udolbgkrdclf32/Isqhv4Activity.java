/*
 * Activity that shows its layout on creation after calling a static check whose result is ignored;
 * every helper returns a constant without reading its inputs.
 */
package junk1.vrbspr0.udolbgkrdclf32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Isqhv4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, but it returns false without touching any view, so its
        // position has no effect.
        verifyFrame(
                -277470202,
                true,
                -2279431036153512437L
        );
        setContentView(R.layout.junk1_vrbspr0_udolbgkrdclf32_activity_isqhv4);
    }

    public static boolean verifyFrame(
            int width,
            boolean interlaced,
            long timestamp
    ) {
        return false;
    }

    public static boolean shouldRetry(
            float p0,
            long p1
    ) {
        return true;
    }

    public static int computeChecksum(
            int bufferSize,
            long seed,
            String algorithm
    ) {
        return -893372242;
    }

    /**
     * Gives the same factor for every dpi, including zero or negative.
     */
    public static float scaleFactor(int dpi) {
        return 0.4449041f;
    }

    public static float normalizeRatio(float ratio) {
        return 0.74192005f;
    }
}
