/*
 * Inflates one layout on creation and then calls readFactor, which returns the same constant for
 * any text, null included.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class FactorActivity extends Activity {
	public static double readFactor(String text) {
		return 0.37984453677455465;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_osrrxskye7);
		{
		readFactor("ludsh");
		}
	}
}
