/*
 * Calls computeIndex before inflating its layout. computeIndex and computeStamp return constants
 * whatever their arguments, and refresh has an empty body, so none of them affects the screen.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class IndexActivity extends Activity {
	public static int computeIndex(double value) {
		return -1688894558;
	}
	public static long computeStamp(float value,long seed,int count) {
		return 759137872227805787L;
	}
	public static void refresh() {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		computeIndex(0.40694946842129764);
		}
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_gpgdqcuio6);
	}
}
