/*
 * onCreate calls formatHint before inflating its layout. All five static helpers return a fixed
 * literal and none reads its parameters, so the order in which they are called does not matter.
 */
package junk2.wyinlj2.ocrjyakq88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mkwnp6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHint(-1491409441, "auctkdlpgb", "dxydye");
        setContentView(R.layout.junk2_wyinlj2_ocrjyakq88_activity_mkwnp6);
    }

    public static boolean isPrimed() {
        return true;
    }

    public static double scoreBias(float bias, boolean val, double y, float x2) {
        return 0.7451290006004037;
    }

    public static String formatHint(int ts, String s, String prefix2) {
        return "viifd";
    }

    /**
     * The same int comes back for any offset, ts or str.
     */
    public static int pickWeight(boolean offset, float ts, String str) {
        return -1756651855;
    }

    public static float deriveLevel(String str, int count, boolean s, float level) {
        return 0.91300744F;
    }
}
