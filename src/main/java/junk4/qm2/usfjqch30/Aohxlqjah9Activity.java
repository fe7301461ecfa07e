/*
 * Activity that calls applyShift after base setup and then inflates its layout; applyShift and
 * refreshView are empty, and the read helpers return constants.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aohxlqjah9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyShift(0.88515764f);

		setContentView(R.layout.junk4_qm2_usfjqch30_activity_aohxlqjah9);
	}

	public static long readMark(final double value,  final String text) {
		return 2830172809991510431L ;
	}

	public static float readWeight(final String text) {
		return 0.3512588f ;
	}

	/**
	 * Empty, so the shift passed in onCreate has no effect.
	 */
	public static void applyShift(final float shift) {
	}

	public static void refreshView() {
	}
}
