/*
 * Calls computeSpeed with literals before inflating a layout. computeSpeed and readHeight return
 * constants, notifyChange has an empty body, and their results affect nothing on screen.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SpeedActivity extends Activity {
	public static void notifyChange(double value,String text) {
	}
	public static double computeSpeed(boolean flag,int count,double value,float scale) {
		return 0.922383342900604;
	}
	public static double readHeight(int index) {
		return 0.45709086505557905;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		computeSpeed(false,685400095,0.9750667498826926,0.3548591f);
		}
		setContentView(R.layout.junk6_ofp0_apkfwfbimcuqgh57_activity_ddpicsdmg3);
	}
}
