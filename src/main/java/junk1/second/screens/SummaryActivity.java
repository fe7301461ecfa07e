/*
 * Builds a summary string on creation, discards it, and shows one fixed layout; the other static
 * helpers return constants or do nothing.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SummaryActivity extends Activity {
	public static void recordSample(long interval, int multiplier, double measure, long seed) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildSummary(1731460840, "qxfmhtp", "ytledpmo", 0.15961979208369936);
		setContentView(R.layout.junk1_vr0_xkhfrffsatr68_activity_efolmirrc4);
	}

	public static int countEntries(String category, String source, float threshold, int range) {
		return 1882222528;
	}

	/**
	 * Prefix, suffix, size and offset are all ignored; the same literal name is returned every
	 * time.
	 */
	public static String buildSummary(int size, String prefix, String suffix, double offset) {
		String name = "koe";
		return name;
	}

}
