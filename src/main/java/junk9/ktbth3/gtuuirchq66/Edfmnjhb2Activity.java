/*
 * Android screen that calls resolveCode during creation and then inflates its layout.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Edfmnjhb2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveCode(178681159040520459l, -8798761707897644112l, 1054304592572592713l, 562189468);
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_edfmnjhb2);
	}
	/**
	 * Returns the constant held in rem; the three longs and count are never read.
	 */
	public static int resolveCode(long first, long second, long third, int count) {
		int rem = 1970184505;
		return rem;
	}
}
