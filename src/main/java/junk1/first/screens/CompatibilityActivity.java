/*
 * Shows one fixed layout on creation after a compatibility call whose result is ignored; the
 * static helpers here each return a constant regardless of input.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CompatibilityActivity extends Activity {
	/**
	 * Returns true for any arguments.
	 */
	public static boolean isCompatible(String major, String minor, int limit, int threshold) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isCompatible("xlhl", "pxeio", -435191657, -1999938642);
		setContentView(R.layout.junk1_ox7_qgvnr55_activity_lxhoinp1);
	}

	/**
	 * Constant result; none of the inputs is read.
	 */
	public static int countMatches(boolean includeSpaces, String raw, String exclude) {
		return 1853080602;
	}

	public static double measureRatio(int size, String value, int limit, boolean compact) {
		return 0.4382925088718195;
	}

}
