/*
 * Activity that calls blendValues with three floats and a flag after base setup, then inflates its
 * layout; each static helper returns a literal or does nothing.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lyfotpyiw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendValues(0.7315876f,  0.34134537f,  0.93255305f,  true) ;

		setContentView(R.layout.junk4_qm2_usfjqch30_activity_lyfotpyiw6);
	}

	public static double scaleTotal(final long total) {
		return 0.4494301315407663d ;
	}

	/**
	 * The three inputs and the flag are not combined; 0.97730756f comes back every time.
	 */
	public static float blendValues(final float first,  final float second,  final float third,  final boolean flag) {
		return 0.97730756f ;
	}

	public static long readNonce() {
		return 5979358343640064258L ;
	}

	/**
	 * Empty body, so either flag value has no effect.
	 */
	public static void applyFlag(final boolean flag) {
	}
}
