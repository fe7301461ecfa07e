/*
 * Activity that calls an empty logging helper on creation and then shows its layout; the other
 * helpers either do nothing or return a constant.
 */
package junk1.vrbspr0.udolbgkrdclf32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sybatnnvw3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logEvent has an empty body, so the flags and tag passed here are not recorded anywhere.
        logEvent(
                true,
                false,
                false,
                "nmyduuitn"
        );
        setContentView(R.layout.junk1_vrbspr0_udolbgkrdclf32_activity_sybatnnvw3);
    }

    /**
     * Returns the same long for any text, noise or ratio.
     */
    public static long hashSeed(
            String text,
            float noise,
            double ratio
    ) {
        return 1855992826683533652L;
    }

    public static void flushBuffer(
            boolean async,
            int bytes,
            double ratio,
            long offset
    ) {
        // intentionally empty
    }

    public static void logEvent(
            boolean success,
            boolean warn,
            boolean error,
            String tag
    ) {
        // intentionally empty
    }
}
