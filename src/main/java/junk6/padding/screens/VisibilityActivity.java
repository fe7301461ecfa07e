/*
 * Inflates a layout, then calls isVisible, which always returns false. buildTag returns a constant
 * for any value, and applyShift has an empty body.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class VisibilityActivity extends Activity {
	public static String buildTag(double value) {
		return "lwat";
	}
	public static boolean isVisible() {
		return false;
	}
	public static void applyShift(float amount,int count) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ofp0_apkfwfbimcuqgh57_activity_yafnt10);
		{
		isVisible();
		}
	}
}
