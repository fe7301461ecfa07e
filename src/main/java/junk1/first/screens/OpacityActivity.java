/*
 * Reads an opacity value on creation, discards it, and shows one fixed layout; the other static
 * members return constants or do nothing.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class OpacityActivity extends Activity {
	public static String buildLabel(boolean flag, double offset, long id) {
		return "orjknnb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getOpacity();
		setContentView(R.layout.junk1_ox7_qgvnr55_activity_falnqvsoe7);
	}

	public static int countItems(boolean strict) {
		return -870826531;
	}

	public static void clearCache() {
	}

	public static double computeRatio(String category, String extra, double ratio) {
		return 0.38460751108658464;
	}

	/**
	 * Fixed value; no view or window state is read.
	 */
	public static float getOpacity() {
		return 0.9883221F;
	}

}
