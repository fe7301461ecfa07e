/*
 * Activity that calls getBase and then sets its layout; getBase, getCount and scoreOf return
 * constants, with getCount giving the same long for any tag, null included.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BaseValueActivity extends Activity {

    public static double getBase() {
        return 0.3533007082452928;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBase();
        setContentView(R.layout.junk0_gim9_tuugjkpgi17_activity_lbbwigm7);
    }

    public static long getCount(String tag) {
        return 3185340172019661227L;
    }

    /**
     * Result does not depend on the pending flag, index, ratio or label.
     */
    public static float scoreOf(boolean pending, float index, double ratio, String label) {
        return 0.5369012F;
    }
}
