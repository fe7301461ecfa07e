/*
 * Shows one fixed layout. The five static helpers return fixed numbers or a fixed string, and none
 * of them reads its parameters.
 */
package junk8.dl3.vedercpfwedep15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mjgqrg4Activity extends Activity {
	public static double applyDiscount(double price, String code, String currency, double rate) {
		return 0.1096156192839286;
	}

	public static int windowSize() {
		return 1649397042;
	}

	public static int threadCount() {
		return -2019312809;
	}

	public static String pickTheme() {
		return "yhadjvvkiq";
	}

	public static double interpolateValue(int steps, double start, long from, long to) {
		return 0.44967396127980186;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// applyDiscount ignores price, code, currency and rate, so the result thrown away here is
		// the same constant on every call.
		applyDiscount(0.8631704868958215, "srfbdmjo", "vcknc", 0.2600551810578421);
		setContentView(R.layout.junk8_dl3_vedercpfwedep15_activity_mjgqrg4);
	}
}
