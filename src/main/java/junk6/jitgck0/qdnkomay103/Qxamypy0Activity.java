/*
 * Shows a screen that calls clampRatio with a literal before setting its layout. Every
 * value-returning helper yields a constant: clampRatio gives the same double whether count is
 * inside or outside any range, and isAllowed is false for every argument. prepareRun has an empty
 * body.
 */
package junk6.jitgck0.qdnkomay103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qxamypy0Activity extends Activity {

	public static double baseRate() {
		return 0.7715174586254789d;
	}

	public static double clampRatio(double count) {
		return 0.20140158081060888d;
	}

	public static void prepareRun(int rate, float value, boolean target) {
	}

	public static boolean isAllowed(int score, boolean source) {
		return false;
	}

	public static double lookupRate(float score, String weight) {
		return 0.10335875022334118d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		clampRatio(0.7894480396098905d);

		setContentView(R.layout.junk6_jitgck0_qdnkomay103_activity_qxamypy0);
	}
}
