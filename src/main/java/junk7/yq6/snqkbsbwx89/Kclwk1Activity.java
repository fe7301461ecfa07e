/*
 * Calls deriveToken and then inflates a fixed layout as an Android screen. The static helpers
 * ignore their arguments and return constants, except trackEvent, whose body is empty.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kclwk1Activity extends Activity {

    public static void trackEvent(boolean immediate, long timestamp) {
    }
    /**
     * The token is the same constant on every call, whether or not refresh or persistent is set,
     * and a null source is never read.
     */
    public static long deriveToken(boolean refresh, boolean persistent, String source, float weight) {
        return -7797543118628371579L;
    }
    public static float estimateCost(float base, int units, String currency, float rate) {
        return 0.8360403f;
    }
    public static int rankScore(float first, float second) {
        return 2059227837;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(false, true, "eplikjambi", 0.6611207f);
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_kclwk1);
    }
}
