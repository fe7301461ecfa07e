/*
 * Shows a screen that calls recordEvent with literal arguments and then sets its layout.
 * recordEvent has an empty body, so nothing is recorded, and isWithin returns true for any pair of
 * longs.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xjspwwbhj0Activity extends Activity {

	public static boolean isWithin(long total, long score) {
		return true;
	}

	public static void recordEvent(String source, int amount, long score) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		recordEvent("fevw", -1214033596, -4579004210095623297l);

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_xjspwwbhj0);
	}
}
