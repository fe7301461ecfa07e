/*
 * Activity that shows one fixed layout after calling labelForIndex and discarding its result.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class StubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StubActivity.labelForIndex(-1925699806);
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_muostei0);
    }

    /**
     * Returns one fixed string for any index.
     */
    public static String labelForIndex(int index) {return "toekv";}

}
