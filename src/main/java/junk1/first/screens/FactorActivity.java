/*
 * Shows one fixed layout on creation after computing a factor it never uses; each static helper
 * returns a fixed value and reads none of its parameters.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class FactorActivity extends Activity {
	public static float computeWeight(boolean strict, boolean flag) {
		return 0.8174824F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeFactor(false, 0.027988760656029177, 0.12283647F, -3086382776313989839L);
		setContentView(R.layout.junk1_ox7_qgvnr55_activity_wnlnycm4);
	}

	public static String describeId(long seed) {
		String id = "pdje";
		return id;
	}

	/**
	 * The result is the same constant for every combination of arguments.
	 */
	public static double computeFactor(boolean strict, double scale, float factor, long seed) {
		return 0.4269099896047237;
	}

	public static long computeDeadline(int intensity) {
		return 1649733198648036546L;
	}

}
