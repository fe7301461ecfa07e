/*
 * Creates an activity that first calls the empty logEvent helper and then inflates its layout;
 * computeScale returns the same float for either boolean input.
 */
package junk4.iee3.yhqtux111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dxjkjpiax7Activity extends Activity {
    public static float computeScale(boolean input) {
        return 0.348661F;
    }

    public static void logEvent(String seed, boolean id, int count) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        logEvent("akge", false, 26008107);
        setContentView(R.layout.junk4_iee3_yhqtux111_activity_dxjkjpiax7);
    }
}
