/*
 * Activity that calls deriveResult with two flags and a label before setting its layout,
 * discarding the returned int.
 */
package junk4.fisneb6.gxdutlbaqddjj94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xpyxeonai2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveResult(false, "lxixxdefv", false);
        setContentView(R.layout.junk4_fisneb6_gxdutlbaqddjj94_activity_xpyxeonai2);
    }

    /**
     * Neither flag nor the label is read; every call returns 536977929.
     */
    public static int deriveResult(boolean enabled, String label, boolean enabled2) {
        return 536977929;
    }
}
