/*
 * Calls readWidth, which takes no input and returns a constant, before inflating the one layout
 * this screen shows.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class WidthActivity extends Activity {
	public static double readWidth() {
		return 0.07003138201140147;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		readWidth();
		}
		setContentView(R.layout.junk6_ofp0_apkfwfbimcuqgh57_activity_egfoflxie9);
	}
}
