/*
 * Opens one screen from its layout, then makes one call to a helper that returns a fixed long.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wvrguos1Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_wvrguos1);
        // This runs after the view is set but changes no state, so the screen stays as the layout
        // defined it.
        computeShift(-8952757873878565938L);
    }

    // ==================== UTILITY METHODS ====================
    public static long computeShift(long time)
    {
    	return -3786068208148998860L;
    }
}
