/*
 * Activity whose onCreate runs base setup, calls scaleValue, then inflates its layout; both static
 * helpers return constants independent of their arguments.
 */
package junk4.ogwvi0.hqxeqvwwufx110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kgrfs1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(9064694027943465760L) ;

		setContentView(R.layout.junk4_ogwvi0_hqxeqvwwufx110_activity_kgrfs1);
	}

	/**
	 * Gives 0.6966408038591212 for every long passed in, zero or negative included.
	 */
	public static double scaleValue(final long value) {
		final  double result = 0.6966408038591212d;
		return result;
	}

	public static String buildText(final String text,  final long stamp,  float scale) {
		return "qoxxwaqmw" ;
	}
}
