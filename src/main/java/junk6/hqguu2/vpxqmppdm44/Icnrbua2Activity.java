/*
 * Activity that only sets its layout on creation; its static isReady reports true for any value
 * passed.
 */
package junk6.hqguu2.vpxqmppdm44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Icnrbua2Activity extends Activity {

	public static boolean isReady(double value) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_hqguu2_vpxqmppdm44_activity_icnrbua2);
	}

}
