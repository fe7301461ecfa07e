/*
 * Calls setThreshold, whose body is empty, before inflating the layout, so the threshold score
 * changes nothing.
 */
package junk6.mik1.uhrotktpdigtnp51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rjolht5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setThreshold(0.7590436528866881);
		setContentView(R.layout.junk6_mik1_uhrotktpdigtnp51_activity_rjolht5);
	}
	/**
	 * Returns true for any coordinates, as does isEnabled below for any score and code.
	 */
	public static boolean isVisible(float baseX, float offsetX) { return true; }
	public static boolean isEnabled(double score, int code) { return true; }
	public static void setThreshold(double score) { }
}
