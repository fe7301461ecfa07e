/*
 * Sets the content view first and then calls shouldRetry with fixed arguments, discarding its true
 * result; the helpers share no state and each returns a constant or does nothing.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Uvarjo11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_uvarjo11);
		shouldRetry(0.014643073F, "sgqxskqsq", -2341996412296554435L, 4000781726701753895L);
	}
	public static double computeWeight(float alpha, double ratio, String label, double factor) { return 0.877565731399233; }
	public static void updateStatus(boolean enabled, double value) { }
	/**
	 * Returns true for any elapsed and start values.
	 */
	public static boolean shouldRetry(float value, String grade, long elapsed, long start) { return true; }
	public static double computeScore(float width, String tag, double amount, long offset) { return 0.7977509714637802; }
}
