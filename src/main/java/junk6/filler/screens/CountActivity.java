/*
 * Calls computeCount with a literal before setting a layout. Every static helper returns a
 * constant and ignores its arguments, so the call order does not change the screen.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CountActivity extends Activity {
	public static float readThreshold() {
		return 0.78379023f;
	}
	public static int computeCount(int value) {
		return 1156180457;
	}
	public static int computeTotal(boolean flag,String text,double value) {
		return -1852279071;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		computeCount(2118043460);
		}
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_lehqxfxta10);
	}
}
