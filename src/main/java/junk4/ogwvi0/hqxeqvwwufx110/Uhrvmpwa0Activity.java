/*
 * Activity that inflates its layout and then calls scaleRatio with fixed arguments; both static
 * helpers return literals unaffected by input.
 */
package junk4.ogwvi0.hqxeqvwwufx110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uhrvmpwa0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ogwvi0_hqxeqvwwufx110_activity_uhrvmpwa0);
		scaleRatio(0.62206f,  1230601433) ;

	}

	/**
	 * Gives 0.33400685f for any scale and count, zero or negative count included.
	 */
	public static float scaleRatio(final float scale,  final int count) {
		return 0.33400685f ;
	}

	public static String readName() {
		return "wnsglarkl" ;
	}
}
