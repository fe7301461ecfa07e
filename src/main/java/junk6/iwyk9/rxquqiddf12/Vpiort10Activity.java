/*
 * Shows a screen that calls gainFor with literal arguments before inflating its layout. gainFor
 * returns the same float whatever it is given, so the large negative longs passed in are never
 * used in arithmetic. logEntry has an empty body.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vpiort10Activity extends Activity {

	public static boolean isActive() {
		return true;
	}

	public static float gainFor(boolean enabled, String limit,
			long total, long value) {
		return 0.9537432f;
	}

	public static void logEntry(boolean weight, String score,
			double weight2, boolean amount) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gainFor(false, "lnhosflybd", -3847010379753821599l, -3979275893203434907l);

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_vpiort10);
	}
}
