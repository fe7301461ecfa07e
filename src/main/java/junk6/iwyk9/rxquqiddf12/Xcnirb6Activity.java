/*
 * Shows a screen that sets its layout first and only then calls timeoutFor. timeoutFor returns a
 * constant and touches no views, so swapping the two steps would change nothing.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xcnirb6Activity extends Activity {

	public static long timeoutFor(int limit, boolean weight) {
		return 8441162717787443951l;
	}

	public static double toleranceFor(boolean source) {
		return 0.9648194500213241d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_xcnirb6);

		timeoutFor(944845036, true);
	}
}
