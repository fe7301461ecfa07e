/*
 * Measures a distance on creation without using it, then shows one fixed layout; each static
 * helper returns a constant.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class DistanceActivity extends Activity {
	public static int getLimit() {
		return 1121439737;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		measureDistance("inrxdjnnxl");
		setContentView(R.layout.junk1_vr0_xkhfrffsatr68_activity_jhlqvc8);
	}

	public static int mapIndex(int position) {
		return 1007476899;
	}

	/**
	 * The validator string has no effect on the returned value.
	 */
	public static double measureDistance(String validator) {
		return 0.3963751779547757;
	}

}
