/*
 * On creation, calls deriveKey with fixed arguments and ignores the result before loading the
 * layout. The static helpers never read their parameters: isExpiredAt always returns true,
 * shouldRetry always false, and generateToken, estimateCost and deriveKey each return one fixed
 * number, so different inputs give identical output.
 */
package junk8.iqsc1.dnyqyqcxslsf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

@SuppressWarnings("unused")
public class Mnkke3Activity extends Activity {
    // run junk tasks on screen create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(0.79928887f, "wssbl", "bdck", -5746140013965873244L);
        setContentView(R.layout.junk8_iqsc1_dnyqyqcxslsf34_activity_mnkke3);
    }

    public static boolean isExpiredAt(long time) {
        return true;
    }

    public static long generateToken(double seed) {
        return 3963186151999619335L;
    }

    public static double estimateCost(double base, float weight, boolean enabled, long count) {
        return 0.09105623015707709;
    }

    public static boolean shouldRetry(long time, float first, float second) {
        return false;
    }

    public static long deriveKey(float value, String first, String second, long seed) {
        return 675858326151182085L;
    }
}
