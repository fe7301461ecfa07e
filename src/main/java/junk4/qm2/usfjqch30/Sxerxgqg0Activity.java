/*
 * Activity that calls computeFactor with a fixed stamp and flag between base setup and layout
 * inflation.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sxerxgqg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(-8838056494835672565L,  true) ;

		setContentView(R.layout.junk4_qm2_usfjqch30_activity_sxerxgqg0);
	}

	public static boolean isReachable() {
		return true ;
	}

	/**
	 * Returns 0.6034998416536962 for any stamp or flag.
	 */
	public static double computeFactor(final long stamp,  final boolean flag) {
		return 0.6034998416536962d ;
	}
}
