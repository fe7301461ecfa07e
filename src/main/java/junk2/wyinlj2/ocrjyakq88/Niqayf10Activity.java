/*
 * onCreate calls checkFlags before inflating its layout. checkFlags and nextSeed return fixed
 * values.
 */
package junk2.wyinlj2.ocrjyakq88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Niqayf10Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(false, "uhdruvnk", 0.6967787F, true);
        setContentView(R.layout.junk2_wyinlj2_ocrjyakq88_activity_niqayf10);
    }

    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean checkFlags(boolean n, String name, float flags, boolean enabled) {
        return false;
    }

    public static long nextSeed() {
        return 4794868100901111371L;
    }
}
