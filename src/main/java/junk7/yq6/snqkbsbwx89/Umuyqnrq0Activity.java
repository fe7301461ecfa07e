/*
 * Calls toDurationNanos, then shows a fixed layout as an Android screen. Each of the five static
 * helpers returns a constant regardless of input.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Umuyqnrq0Activity extends Activity {

    public static float interpolate(float fraction, int start, int end) {
        return 0.69769526f;
    }
    public static String buildSummary(int count, int total, long timestamp, boolean detailed) {
        return "grd";
    }
    public static double defaultScale() {
        return 0.10059328819224278;
    }
    /**
     * Null or non-numeric text does not throw, since the string is never parsed.
     */
    public static float parseRatio(String text) {
        return 0.7404168f;
    }
    /**
     * The seconds value is never scaled, so the result cannot overflow.
     */
    public static long toDurationNanos(float seconds) {
        return 6405978491222542630L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toDurationNanos(0.51211905f);
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_umuyqnrq0);
    }
}
