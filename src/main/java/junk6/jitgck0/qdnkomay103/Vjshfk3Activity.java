/*
 * Shows a screen that calls describeState with literal arguments before setting its layout. None
 * of the helpers shares state. describeState, readScore and calcWeight return fixed values,
 * isPositive returns true even for a negative or NaN label, and storeValue does nothing.
 */
package junk6.jitgck0.qdnkomay103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vjshfk3Activity extends Activity {

	public static double calcWeight(boolean value, String amount,
			long target, int rate) {
		return 0.652290328301907d;
	}

	public static void storeValue(long start, double name) {
	}

	public static float readScore(long source, String start) {
		return 0.27090412f;
	}

	public static boolean isPositive(float label) {
		return true;
	}

	public static String describeState(float limit, int name, double value) {
		return "fcpaquwj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		describeState(0.18663317f, 1016525457, 0.011848699180873612d);

		setContentView(R.layout.junk6_jitgck0_qdnkomay103_activity_vjshfk3);
	}
}
