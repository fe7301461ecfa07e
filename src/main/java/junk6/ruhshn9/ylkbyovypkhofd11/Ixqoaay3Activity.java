/*
 * Opens one screen from its layout after calling a check that always answers true.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ixqoaay3Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not kept, so the screen is built the same either way.
        checkLimit(-1645441618,0.4304199713864413,-2599773958620213292L);
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_ixqoaay3);
    }

    // ==================== UTILITY METHODS ====================
    public static boolean checkLimit(int count,double ratio,long time)
    {
    	// No comparison is made; count, ratio and time are all ignored.
    	return true;
    }
}
