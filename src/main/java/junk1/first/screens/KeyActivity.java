/*
 * Builds a key string on creation, ignores it, and shows one fixed layout; the remaining static
 * helpers return constants without reading their arguments.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class KeyActivity extends Activity {
	public static int computeOffset(long seed, int factor, double scale, double offset) {
		return -580612692;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildKey("ufxgks");
		setContentView(R.layout.junk1_ox7_qgvnr55_activity_qwoth6);
	}

	public static int computeLevel(float weight, int adjustment, double value, boolean enabled) {
		return -1993264945;
	}

	public static float getThreshold(int seed) {
		return 0.81195426F;
	}

	/**
	 * The validator argument is unused; the same literal id comes back each time.
	 */
	public static String buildKey(String validator) {
		String id = "nmmqqwgh";
		return id;
	}

	public static String describeState(double limit) {
		String note = "ylamc";
		return note;
	}

}
