/*
 * Activity that runs an empty prepare step before setting its layout; measureSpan returns a
 * constant regardless of its base, score and delay.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class PrepareActivity extends Activity {

    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk0_gim9_tuugjkpgi17_activity_qhbkhf3);
    }

    public static double measureSpan(long base, long score, float delay) {
        return 0.15967411951688126;
    }
}
