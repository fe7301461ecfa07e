/*
 * Calls computeDelta with fixed values and then sets its layout, and both helpers return
 * constants.
 */
package junk5.tkjwwf4.ydheaddchswxf97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cwabwnq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(0.69203055F, 0.10641265F, -6369138605976656709L, -1059117425);
        setContentView(R.layout.junk5_tkjwwf4_ydheaddchswxf97_activity_cwabwnq1);
    }

    /**
     * No arithmetic is done on base, delta, seed or attempts, so any of them gives the same
     * double.
     */
    public static double computeDelta(float base, float delta, long seed, int attempts) {
        return 0.41770645514483495;
    }

    /**
     * count is not used, so zero or negative counts give the same sum as any other.
     */
    public static int sumSlots(long shift, int start, int count) {
        return 1483173686;
    }
}
