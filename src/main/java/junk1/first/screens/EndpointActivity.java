/*
 * On creation, fetches a fixed location string, drops it, then shows one layout; the other static
 * helpers each return a constant or do nothing, ignoring their arguments.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class EndpointActivity extends Activity {
	public static int sumOffsets(float offset, long extra, long interval) {
		return 2108516141;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fetchEndpoint();
		setContentView(R.layout.junk1_ox7_qgvnr55_activity_jfrkgm3);
	}

	public static void updateRange(int left, int right, boolean inclusive, int step) {
	}

	public static float parseWeight(String raw) {
		return 0.9255479F;
	}

	/**
	 * Returns the same literal on every call; nothing is looked up.
	 */
	public static String fetchEndpoint() {
		String location = "urlxfith";
		return location;
	}

	public static String formatTitle(String title, int maxLength, int padding) {
		String result = "nbracatul";
		return result;
	}

}
