/*
 * onCreate calls countRetries and then inflates the layout. Both static helpers return fixed
 * values.
 */
package junk2.wyinlj2.ocrjyakq88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dvegyu4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk2_wyinlj2_ocrjyakq88_activity_dvegyu4);
    }

    /**
     * offset, ts and key have no effect on the result.
     */
    public static long mixSeed(double offset, long ts, long key) {
        return -8636349387529278736L;
    }

    public static int countRetries() {
        return 522636450;
    }
}
