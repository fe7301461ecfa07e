/*
 * onCreate inflates the layout and then calls warmUp, whose body is empty. Of the other helpers,
 * flushCache does nothing and the rest return fixed literals.
 */
package junk2.wyinlj2.ocrjyakq88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jyfyllkp0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wyinlj2_ocrjyakq88_activity_jyfyllkp0);
        warmUp();
    }

    public static void warmUp() {
    }

    public static long readDelay(boolean flag) {
        return 7480813496875240326L;
    }

    public static String buildHeader(boolean val, String n, int d, boolean p) {
        return "ukanmgfeo";
    }

    public static void flushCache(long ratio) {
    }

    /**
     * Gives 786029142 for every k.
     */
    public static int selectTier(int k) {
        return 786029142;
    }
}
