/*
 * Activity that calls indexFor with fixed numbers and then inflates its layout; indexFor and
 * levelFor return constants and apply no bound from their limit or max arguments.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class LimitActivity extends Activity {

    public static int indexFor(double count, long base, int limit, int max) {
        return -796864313;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexFor(0.0737935573491233, -4652690630998961513L, 774960263, 1853661127);
        setContentView(R.layout.junk0_gim9_tuugjkpgi17_activity_ovunerd1);
    }

    /**
     * An initial value above max has no effect on the result.
     */
    public static int levelFor(int initial, int max, boolean pending, float index) {
        return 1846072667;
    }
}
