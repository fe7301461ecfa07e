/*
 * onCreate calls ratioFor and then inflates its layout. Four static helpers return fixed literals
 * without reading their parameters, and emitMetric has an empty body.
 */
package junk2.wyinlj2.ocrjyakq88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gqpyrq2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(true);
        setContentView(R.layout.junk2_wyinlj2_ocrjyakq88_activity_gqpyrq2);
    }

    public static int bufferSize() {
        return 1393589376;
    }

    public static long hashOffset(float n) {
        return -7091952746596783374L;
    }

    public static double ratioFor(boolean flag) {
        return 0.6121018758501269;
    }

    /**
     * Returns true for any count and pos, including equal or negative values.
     */
    public static boolean isOverflow(int count, int pos) {
        return true;
    }

    public static void emitMetric(String name, double seed, double s) {
    }
}
