/*
 * Shows a screen that calls baseCount while it is being created, then inflates its layout. Each
 * helper returns a constant. parseRate never reads its string argument, so it returns the same
 * double for any input, including null.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lxdqgft5Activity extends Activity {

	public static double parseRate(String input) {
		return 0.5581584807607879d;
	}

	public static int baseCount() {
		return 878924941;
	}

	public static int adjustCount(int total, double rate, float score,
			int weight) {
		return 1216850462;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		baseCount();

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_lxdqgft5);
	}
}
