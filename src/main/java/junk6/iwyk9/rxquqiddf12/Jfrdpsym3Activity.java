/*
 * Shows a screen that calls weightOf during creation, before the layout is set, and otherwise only
 * inflates its layout resource. The value-returning helpers yield constants. The two void helpers,
 * resetState and applyOptions, have empty bodies.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jfrdpsym3Activity extends Activity {

	public static void resetState() {
	}

	public static double measureAt(int value, float score) {
		return 0.5967121422573819d;
	}

	public static float weightOf(String source) {
		return 0.5419574f;
	}

	public static void applyOptions(boolean score, float limit,
			boolean enabled) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		weightOf("xefid");

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_jfrdpsym3);
	}
}
