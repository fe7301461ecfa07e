/*
 * Adjusts a duration on creation, discards it, and shows one fixed layout.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class DurationActivity extends Activity {
	/**
	 * Returns a fixed long; the deadline is ignored.
	 */
	public static long adjustDuration(long deadline) {
		return -2008710490851226576L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adjustDuration(-6951091050690258064L);
		setContentView(R.layout.junk1_vr0_xkhfrffsatr68_activity_qifuy3);
	}

}
