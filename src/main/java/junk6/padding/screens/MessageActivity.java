/*
 * Calls showMessage before inflating the layout. showMessage has an empty body and computeHeight
 * returns a constant, so neither displays anything or depends on its input.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class MessageActivity extends Activity {
	public static float computeHeight(long seed,float value) {
		return 0.00010883808f;
	}
	public static void showMessage(float value,String message) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		showMessage(0.12574422f,"wlnflrgn");
		}
		setContentView(R.layout.junk6_ofp0_apkfwfbimcuqgh57_activity_ngnyclj7);
	}
}
