/*
 * Activity that calls computeSeed with fixed arguments and then inflates its layout; computeSeed
 * ignores both parameters and returns one constant.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SeedActivity extends Activity {

    /**
     * Same result for any scale and either lock flag.
     */
    public static long computeSeed(long scale, boolean locked) {
        return 3052364979095342246L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(8117603179576586147L, true);
        setContentView(R.layout.junk0_efflgw6_atvpykqdnqyac69_activity_afrqyktt6);
    }
}
