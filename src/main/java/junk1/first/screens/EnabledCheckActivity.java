/*
 * Shows one fixed layout on creation after calling an enabled check whose result goes unused;
 * every static helper here returns a constant or does nothing.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class EnabledCheckActivity extends Activity {
	public static double measureWidth(String label) {
		return 0.3958491456881448;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkEnabled(true, false);
		setContentView(R.layout.junk1_ox7_qgvnr55_activity_deywlpti5);
	}

	/**
	 * Always false, for any flags.
	 */
	public static boolean checkEnabled(boolean force, boolean flag) {
		return false;
	}

	public static void applyLabel(String tag, boolean dryRun) {
	}

	public static void resetState() {
	}

}
