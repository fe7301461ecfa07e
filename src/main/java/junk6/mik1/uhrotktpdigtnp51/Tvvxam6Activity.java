/*
 * Runs checkBounds on fixed values before inflating the layout; its true result is discarded, so
 * the screen appears the same whatever the bounds.
 */
package junk6.mik1.uhrotktpdigtnp51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tvvxam6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkBounds(0.04392135F, 0.020752406119137534, 0.7218665038422752, true);
		setContentView(R.layout.junk6_mik1_uhrotktpdigtnp51_activity_tvvxam6);
	}
	/**
	 * Rejects every name, including null, by always returning false.
	 */
	public static boolean isValid(String name) { return false; }
	public static boolean checkBounds(float speed, double width, double height, boolean active) { return true; }
	public static double getFactor() { return 0.1341178093841071; }
}
