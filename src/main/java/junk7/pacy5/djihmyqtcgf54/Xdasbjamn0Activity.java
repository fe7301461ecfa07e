/*
 * Calls calculateDelay before inflating its layout. Of the five static helpers, notifyListeners
 * does nothing and the rest return fixed floats, booleans, longs or strings, with no shared
 * fields.
 */
package junk7.pacy5.djihmyqtcgf54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xdasbjamn0Activity extends Activity {

    public static void notifyListeners(int i, String s, String s0) {
        // Really empty method
    }

    public static float calculateDelay(int i, long l) {
        return 0.4936911f;
    }

    public static boolean isSupported(String s) {
        return true;
    }

    /**
     * Returns a constant long, and nothing here converts it to a unit.
     */
    public static long getTimeout() {
        return 7067914069198543886l;
    }

    /**
     * Yields the same literal for any inputs, and s may be null.
     */
    public static String buildKey(long l, int i, double d, String s) {
        return "aiuoyilj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateDelay(-1467030839, -5755819042810977793l);

        setContentView(R.layout.junk7_pacy5_djihmyqtcgf54_activity_xdasbjamn0);
    }
}
