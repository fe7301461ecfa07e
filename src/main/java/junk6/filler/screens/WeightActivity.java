/*
 * Calls readWeight, which takes no input and returns a constant, before inflating the single
 * layout this screen shows.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class WeightActivity extends Activity {
	public static double readWeight() {
		return 0.8051492091991551;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		readWeight();
		}
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_nsbqy1);
	}
}
