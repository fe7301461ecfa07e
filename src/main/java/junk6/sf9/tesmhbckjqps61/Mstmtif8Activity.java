/*
 * Sets its layout, then calls applyOffset, whose body is empty.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mstmtif8Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_mstmtif8);
        // This runs after setContentView, but the arguments reach no view or field, so the screen
        // is unchanged.
        applyOffset(-10753898,0.11199725f,0.4709469713601445);
    }

    // ==================== UTILITY METHODS ====================
    public static void applyOffset(int count,float scale,double ratio)
    {
    }
}
