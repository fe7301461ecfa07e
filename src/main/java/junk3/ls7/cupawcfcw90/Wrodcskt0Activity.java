/*
 * Shows a fixed layout. Beforehand, onCreate calls computeStamp, which returns the same negative
 * long for any ratio and factor.
 */
package junk3.ls7.cupawcfcw90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wrodcskt0Activity extends Activity {
    public static float computeRadius(long value) {
        return 0.070955396F;
    }

    /**
     * Reports false on every call, since there is no state for it to inspect.
     */
    public static boolean isEmpty() {
        boolean result = false;
        return result;
    }

    /**
     * The result is not derived from start and end: computeMidpoint(2, 0f, 10f) still gives
     * 0.46778715F rather than 5.
     */
    public static float computeMidpoint(int count, float start, float end) {
        float result = 0.46778715F;
        return result;
    }

    public static long computeStamp(float ratio, double factor) {
        long result = -7157316876036555479L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.5759687F,0.18994002060163773);
        setContentView(R.layout.junk3_ls7_cupawcfcw90_activity_wrodcskt0);
    }

}
