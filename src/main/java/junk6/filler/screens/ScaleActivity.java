/*
 * Calls computeScale before setting a layout. The static helpers all return constants and ignore
 * their arguments, so no input, null strings included, changes their results.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ScaleActivity extends Activity {
	public static float computeMargin(boolean flag,String first,String second,String third) {
		return 0.10827798f;
	}
	public static float computeOffset(boolean flag,double value) {
		return 0.11154872f;
	}
	/**
	 * Returns the same string for every code and value, so the result carries neither argument.
	 */
	public static String formatCode(int code,float value) {
		return "tuqlu";
	}
	public static double computeScale(long seed,double value,String first,String second) {
		return 0.09997916221722625;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		computeScale(-8028709015602510398L,0.4796593759571869,"ryou","cjihh");
		}
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_fsmdcaf9);
	}
}
