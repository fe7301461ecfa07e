/*
 * Activity that calls isReady after base setup and before inflating its layout; the static helpers
 * hold no state and return fixed values.
 */
package junk4.ogwvi0.hqxeqvwwufx110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Osirlecw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isReady returns false every time, and that value is not checked here.
		isReady() ;

		setContentView(R.layout.junk4_ogwvi0_hqxeqvwwufx110_activity_osirlecw6);
	}

	public static int readCode(final int count,  final boolean flag,  final float scale) {
		final int result = -119260096;
		return result;
	}

	public static int readCount() {
		return 1551330316 ;
	}

	/**
	 * Empty body; level has no effect.
	 */
	public static void applyLevel(final int level) {
	}

	public static boolean isReady() {
		return false ;
	}
}
