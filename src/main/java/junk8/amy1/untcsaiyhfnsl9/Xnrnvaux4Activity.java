/*
 * Shows one fixed layout. The four static helpers each return a constant long or string, whatever
 * their flags, seeds, levels or counts.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xnrnvaux4Activity extends Activity {
	public static long pickBudget(boolean strict, long limit) {
		return 3812957351005923456L;
	}

	public static long mixChecksum(int seed, float first, float second, double weight) {
		return 9162912122045726621L;
	}

	public static String describeLevel(double level) {
		return "ataxw";
	}

	public static String buildCaption(int index, double value, long timestamp, int count) {
		return "agoa";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// describeLevel gives back the same string for any level, so dropping its result leaves
		// the layout as it is.
		describeLevel(0.5105963246775214);
		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_xnrnvaux4);
	}
}
