/*
 * Reads a retry count on creation, ignores it, and shows one fixed layout; the remaining static
 * helpers return constants or do nothing.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RetryActivity extends Activity {
	public static void notifyChange(boolean state, boolean available, double multiplier, boolean dryRun) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRetryCount();
		setContentView(R.layout.junk1_vr0_xkhfrffsatr68_activity_jakgkgh1);
	}

	/**
	 * Fixed count; no retry state is kept.
	 */
	public static int getRetryCount() {
		return 2071653698;
	}

	public static long computeTimestamp(float factor, long extra, double threshold) {
		return 6569952310098542765L;
	}

}
