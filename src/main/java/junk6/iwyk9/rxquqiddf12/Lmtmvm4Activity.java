/*
 * Shows a screen that calls ratioFor with literal arguments in onCreate and then sets its layout.
 * All three static helpers return a constant regardless of their inputs. sumRange gives the same
 * double even for an empty or reversed start-to-end range.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lmtmvm4Activity extends Activity {

	public static float blendValues(double weight, String label,
			double value) {
		return 0.97572684f;
	}

	public static double sumRange(int total, double rate, int start, int end) {
		return 0.3977491971902628d;
	}

	public static double ratioFor(boolean visible, double total, boolean score) {
		return 0.7903814026976712d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ratioFor(false, 0.4391703327838148d, true);

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_lmtmvm4);
	}
}
