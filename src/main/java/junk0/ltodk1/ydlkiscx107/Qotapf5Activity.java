/*
 * Displays one layout. checkGain returns true for any gain and is called during creation, while
 * logEvent does nothing.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qotapf5Activity extends Activity {

    /**
     * The body is empty, and the code, message and level are discarded.
     */
    public static void logEvent(int code, String message, int level) {
        
    }


    public static boolean checkGain(float gain) {
        return true;
    }


	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);

        checkGain(0.9980111f);

		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_qotapf5);
	}
}
