/*
 * Activity that calls a distance helper, discards its result, and then inflates its layout; both
 * helpers return constants.
 */
package junk1.vrbspr0.udolbgkrdclf32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xthrhfsll0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is ignored, and it would be the same for any formula, unit or seed.
        measureDistance(
                "gfmfvced",
                "ljqtqpwtlj",
                3858706754887036276L
        );
        setContentView(R.layout.junk1_vrbspr0_udolbgkrdclf32_activity_xthrhfsll0);
    }

    /**
     * Returns a negative constant for every weight and timestamp.
     */
    public static int countItems(
            double weight,
            long ts
    ) {
        return -738234325;
    }

    public static double measureDistance(
            String formula,
            String unit,
            long seed
    ) {
        return 0.1848355568032406;
    }
}
