/*
 * Builds a tag on creation, drops it, and shows one fixed layout; the other static helpers return
 * a constant or do nothing.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TagActivity extends Activity {
	public static void prepareResources() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildTag(0.42420640338036786, 0.8007442F, "ykenrbiyhc");
		setContentView(R.layout.junk1_vr0_xkhfrffsatr68_activity_tsydkt2);
	}

	public static long computeSeed(long base, boolean includeTime, String validator, String title) {
		return 1642071753779126439L;
	}

	/**
	 * None of the three arguments shapes the returned literal.
	 */
	public static String buildTag(double offset, float priority, String value) {
		String tag = "efkdfs";
		return tag;
	}

}
