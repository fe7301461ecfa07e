/*
 * Sets a layout on creation and then calls readCode. computeLoad, isActive and readCode all return
 * constants without reading their parameters.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CodeActivity extends Activity {
	public static double computeLoad(boolean first,boolean second,double value) {
		return 0.9966228429292009;
	}
	/**
	 * Reports false for every combination of arguments.
	 */
	public static boolean isActive(boolean flag,int count,double value,String text) {
		return false;
	}
	public static int readCode(String text) {
		return 1391343442;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ofp0_apkfwfbimcuqgh57_activity_qowesjf5);
		{
		readCode("hcscr");
		}
	}
}
