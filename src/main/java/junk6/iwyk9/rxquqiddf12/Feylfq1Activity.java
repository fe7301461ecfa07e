/*
 * Shows a screen whose onCreate calls seedFor and then inflates its layout. Every static helper
 * returns a constant whatever its parameters are. The result of one call therefore never depends
 * on an earlier call.
 */
package junk6.iwyk9.rxquqiddf12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Feylfq1Activity extends Activity {

	public static double scoreFor(String name, float ratio) {
		return 0.9820983693689526d;
	}

	public static int codeFor(boolean enabled) {
		return 423706501;
	}

	public static long seedFor(boolean enabled, boolean visible) {
		return 6506259687119561577l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		seedFor(true, false);

		setContentView(R.layout.junk6_iwyk9_rxquqiddf12_activity_feylfq1);
	}
}
