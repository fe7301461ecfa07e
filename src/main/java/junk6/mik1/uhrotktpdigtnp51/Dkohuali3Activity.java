/*
 * Inflates a single layout when the activity is created, then calls prepare, whose body is empty,
 * so the screen shows only what that layout declares.
 */
package junk6.mik1.uhrotktpdigtnp51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dkohuali3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_mik1_uhrotktpdigtnp51_activity_dkohuali3);
		prepare();
	}
	public static void prepare() { }
	public static double getRatio() { return 0.7820218592821316; }
	/**
	 * Returns true for every argument combination, including a null age.
	 */
	public static boolean isReady(float scale, String age, float factor, long count) { return true; }
	public static int computeCode(String age, String age1, float factor) { return 1271428058; }
}
