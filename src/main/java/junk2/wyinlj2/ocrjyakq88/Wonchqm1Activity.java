/*
 * onCreate calls logLevel, then inflates its layout. logLevel and resetBuffers have empty bodies,
 * while labelFor, isAllowed and sampleDelay each return a fixed literal without reading their
 * parameters.
 */
package junk2.wyinlj2.ocrjyakq88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wonchqm1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logLevel(-687596645, 0.19741907569714323);
        setContentView(R.layout.junk2_wyinlj2_ocrjyakq88_activity_wonchqm1);
    }

    public static void resetBuffers(long p, long d, int y, long ts) {
    }

    public static String labelFor(double x, int y, boolean val, int b) {
        return "eltdijn";
    }

    /**
     * Returns true for any a and b, null included, and for any limit or radius.
     */
    public static boolean isAllowed(String a, long limit, float radius, String b) {
        return true;
    }

    public static void logLevel(int name, double total) {
    }

    public static long sampleDelay(double p, boolean ts, float s, boolean flag) {
        return 9180509114106338868L;
    }
}
