/*
 * Shows one fixed layout. The static helpers return constants or, for flushBuffer, do nothing, and
 * none of them reads its parameters.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ounpqde6Activity extends Activity {
	public static float blendRatio(float first, long weight, float second) {
		return 0.96954036F;
	}

	/**
	 * The body is empty, so no size value, even zero or a negative one, changes any state.
	 */
	public static void flushBuffer(long size) {
	}

	public static int countSteps(double start, double end, String label, boolean inclusive) {
		return 1629727147;
	}

	public static double sampleWeight(boolean first, boolean second, String label, boolean third) {
		return 0.7824845191427564;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The count this returns is thrown away, and it would be the same constant for any start,
		// end, label or inclusive flag.
		countSteps(0.37799504821990293, 0.3087704218145, "tfkmbtbr", false);
		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_ounpqde6);
	}
}
