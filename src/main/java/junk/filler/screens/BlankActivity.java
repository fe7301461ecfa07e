/*
 * Activity that shows a single fixed layout. configureLayout runs before setContentView, but it
 * ignores its ratio and flag and returns false, and onCreate discards that result.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BlankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BlankActivity.configureLayout(0.22569466f, false);
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_gmmwg9);
    }

    public static boolean isFlagged() {
        return false;
    }
    public static boolean configureLayout(float ratio, boolean enabled) {
        return false;
    }

}
