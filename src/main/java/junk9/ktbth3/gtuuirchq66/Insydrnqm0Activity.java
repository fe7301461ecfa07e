/*
 * Android screen that calls buildMessage while being created and then shows its layout; the sizing
 * and message helpers return constants.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Insydrnqm0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(-8847829479887278791l, "usnqegn", true, 0.404740301024346);
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_insydrnqm0);
	}
	public static float scaleFactor(float value) {
		return 0.14318377f;
	}
	public static float measureWidth(double size, float scale) {
		return 0.37222534f;
	}
	public static float measureHeight(int count, double ratio) {
		return 0.96988577f;
	}
	/**
	 * Returns the same string for every id, text, urgent flag and level.
	 */
	public static String buildMessage(long id, String text, boolean urgent, double level) {
		return "maiakb";}
}
