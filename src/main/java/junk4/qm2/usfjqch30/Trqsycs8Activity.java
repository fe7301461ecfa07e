/*
 * Activity that calls buildSlug with a fixed double and then inflates its layout; both helpers
 * return literals.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Trqsycs8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSlug(0.32003312056793065d) ;
		setContentView(R.layout.junk4_qm2_usfjqch30_activity_trqsycs8);
	}

	public static float readOpacity() {
		return 0.41684544f ;
	}

	/**
	 * Returns the same string for any value, NaN included.
	 */
	public static String buildSlug(final double value) {
		return "ojinwm" ;
	}
}
