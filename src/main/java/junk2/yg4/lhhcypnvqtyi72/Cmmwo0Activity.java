/*
 * Shows a single screen: onCreate calls a static helper with a fixed ratio, then inflates the
 * layout. Neither static helper keeps state or acts on its argument.
 */
package junk2.yg4.lhhcypnvqtyi72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cmmwo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cmmwo0Activity.applyRatio(0.21086338383977232);
        setContentView(R.layout.junk2_yg4_lhhcypnvqtyi72_activity_cmmwo0);
    }

    public static void applyIndex(int idx) {
    }

    public static void applyRatio(double ratio) {
    }
}
