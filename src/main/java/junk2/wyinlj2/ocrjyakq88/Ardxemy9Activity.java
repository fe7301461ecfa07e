/*
 * onCreate calls calcFactor before inflating its layout. calcFactor returns a fixed double, and
 * logEvent has an empty body.
 */
package junk2.wyinlj2.ocrjyakq88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ardxemy9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcFactor(-3839209955802808154L, 0.30349374F);
        setContentView(R.layout.junk2_wyinlj2_ocrjyakq88_activity_ardxemy9);
    }

    public static double calcFactor(long val, float level) {
        return 0.22741921502181328;
    }

    /**
     * The body is empty, so it records nothing and has no effect for any name or flag.
     */
    public static void logEvent(String name, boolean flag) {
    }
}
