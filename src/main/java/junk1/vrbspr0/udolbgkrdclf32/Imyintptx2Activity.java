/*
 * Activity that inflates one layout on creation; its static helpers read none of their arguments
 * and return fixed results.
 */
package junk1.vrbspr0.udolbgkrdclf32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Imyintptx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vrbspr0_udolbgkrdclf32_activity_imyintptx2);

        // The returned false is discarded, so this call changes nothing on screen.
        applyConfig(
                1094555682,
                -2062201091,
                0.4369228f,
                0.47859447064769345
        );
    }

    /**
     * Returns false for every token, including null.
     */
    public static boolean checkTokenValid(String token) {
        return false;
    }

    public static void resetState() {
        // intentionally empty
    }

    public static boolean applyConfig(
            int flags,
            int mode,
            float threshold,
            double ratio
    ) {
        return false;
    }
}
