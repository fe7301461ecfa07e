/*
 * Computes a rate on creation, discards it, and shows one fixed layout; the other static helpers
 * each return a constant and read none of their arguments.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RateActivity extends Activity {
	public static boolean isExpired(long stamp) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRate(-1080467190, false, -854657780, 8236079058791857378L);
		setContentView(R.layout.junk1_vr0_xkhfrffsatr68_activity_oyodkeqn0);
	}

	/**
	 * Same value for every size, capacity and stamp, negated or not.
	 */
	public static double computeRate(int size, boolean negated, int capacity, long stamp) {
		return 0.6700396728576475;
	}

	public static String describeLevel(double limit) {
		String result = "itkprss";
		return result;
	}

	public static float getPriority(String id) {
		return 0.73499787F;
	}

	public static int computeBudget(int size, boolean reuse, double limit, boolean override) {
		return -1913108484;
	}

}
