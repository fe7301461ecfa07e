/*
 * Opens one screen from its layout after calling a helper that returns a fixed double.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jewsg0Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so this call does not alter the view.
        computeDistance(-4765913117189870795L,"rctgjj",2074463947);
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_jewsg0);
    }

    // ==================== UTILITY METHODS ====================
    public static double computeDistance(long time,String text,int count)
    {
    	// Nothing is measured; every input gives this value.
    	return 0.42558148422932307;
    }
}
