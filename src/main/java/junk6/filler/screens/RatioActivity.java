/*
 * Calls computeRatio with two literals and then sets a layout. computeRatio and readDelta return
 * constants, reset does nothing, and no member holds state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RatioActivity extends Activity {
	public static void reset() {
	}
	public static double computeRatio(float first,float second) {
		return 0.1182590699697108;
	}
	public static float readDelta() {
		return 0.8441422f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		computeRatio(0.6769377f,0.3443265f);
		}
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_mavll8);
	}
}
