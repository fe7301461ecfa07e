/*
 * Calls getScale before setting the content view; the value is discarded, so the visible result is
 * just the inflated layout.
 */
package junk6.mik1.uhrotktpdigtnp51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Enhttg0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale();
		setContentView(R.layout.junk6_mik1_uhrotktpdigtnp51_activity_enhttg0);
	}
	/**
	 * Returns the same negative long whatever weight and count are passed.
	 */
	public static long computeOffset(float weight, long count) { return -5838537072989225323L; }
	public static float getScale() { return 0.06592047F; }
	public static void reset() { }
	public static int computeCount(boolean visible, double score, boolean status) { return -866621027; }
	public static String getLabel() { return "bpjhkdwl"; }
}
