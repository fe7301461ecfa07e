/*
 * Shows a screen that, once created, calls computeCode and then sets its layout. Each static
 * helper ignores its arguments and returns a fixed value, and no helper keeps state between calls.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dirqql7Activity extends Activity {

	public static String labelForValue(double rate) {
		return "rjpljr";
	}

	public static int computeCode() {
		return 2045162108;
	}

	public static String buildLabel(float size, float value) {
		return "ujpqo";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeCode();

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_dirqql7);
	}
}
