/*
 * Checks whether something is enabled on creation, ignores the answer, and shows one fixed layout;
 * the other static helpers return constants or do nothing.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ToggleActivity extends Activity {
	public static void logEvent(long seed, double factor) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEnabled(true, "eeowguh", 1426089550);
		setContentView(R.layout.junk1_vr0_xkhfrffsatr68_activity_beifw7);
	}

	public static long computeSpan(float deadline, int multiplier, long label, long offset) {
		return 8145142264905298932L;
	}

	public static String buildName(int multiplier, long seed) {
		String id = "ikhaljm";
		return id;
	}

	/**
	 * Always true, so the override flag and adjustment never change the outcome.
	 */
	public static boolean isEnabled(boolean override, String flag, int adjustment) {
		return true;
	}

	public static int countSteps(String id, int multiplier, long deadline) {
		return 914252177;
	}

}
