/*
 * Opens one screen from its layout after calling a helper that returns a fixed negative int.
 */
package junk6.sf9.tesmhbckjqps61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Txonrkg12Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is not kept, so placing this before setContentView does not matter.
        readRetries();
        setContentView(R.layout.junk6_sf9_tesmhbckjqps61_activity_txonrkg12);
    }

    // ==================== UTILITY METHODS ====================
    public static int readRetries()
    {
    	return -2014249726;
    }
}
